package com.raldeza.voice

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raldeza.voice.ui.LauncherActivity
import com.raldeza.voice.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun launcherOpensLogin() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println(dump(login.window.decorView))
    }

    fun dump(v: android.view.View, indent: String = ""): String {
        val sb = StringBuilder(indent + v.javaClass.simpleName + (if (v is android.widget.TextView) " '" + v.text + "'" else "") + (if (v.visibility != 0) " (hidden)" else "") + "\n")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) sb.append(dump(v.getChildAt(i), "$indent  "))
        return sb.toString()
    }
}
