package com.raldeza.voice

import android.view.View
import com.raldeza.voice.ui.LauncherActivity
import com.raldeza.voice.ui.login.LoginActivity
import org.junit.Test

/**
 * The host's part of starting the program (`mvn -B test -Dtest=Example`): the stand-ins are up
 * (AppRunner), the app starts from its launcher activity, and each screen's text is printed.
 */
class Example : AppTest() {
    @Test
    fun run() {
        println("API server stand-in: ${server.baseUrl}  MQTT broker: ${server.brokerUrl}")
        launch(LauncherActivity::class.java)
        next(LoginActivity::class.java)
        println("[first run] ${screen()}")
        click("确定")
        println("[login] ${screen()}")
        val main = signIn("13900000000")
        waitUntil("home") { screen().isNotEmpty() }
        println("[main] ${screen()}")
        click(main.findViewById<View>(R.id.tv_tab_mine))
        idle(1000)
        println("[mine] ${screen()}")
    }
}
