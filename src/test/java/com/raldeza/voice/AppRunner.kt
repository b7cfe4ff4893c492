package com.raldeza.voice

import com.raldeza.voice.server.StandInServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric, with the server stand-in running on this machine: one server for the whole JVM,
 * loaded outside the Android sandbox on free ports, and the app's address settings pointed at it.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        val server: StandInServer by lazy {
            StandInServer().start(mqttPort = 0).also {
                System.setProperty("voice.server", it.baseUrl)
                System.setProperty("voice.mqtt.port", it.brokerUrl.substringAfterLast(':'))
            }
        }
    }

    init {
        server
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(AppRunner::class.java.name)
            .doNotAcquireClass(AppRunner.Companion::class.java.name)
            .doNotAcquirePackage("com.raldeza.voice.server")
            .doNotAcquirePackage("com.google.gson")
            .doNotAcquirePackage("io.moquette")
            .doNotAcquirePackage("io.netty")
            .build()
}
