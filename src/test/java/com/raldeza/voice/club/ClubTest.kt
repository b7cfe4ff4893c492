package com.raldeza.voice.club

import android.view.View
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.ui.club.ClubCenterActivity
import com.raldeza.voice.ui.club.RealCheckPopup
import org.junit.Assert.assertTrue
import org.junit.Test

class ClubTest : AppTest() {
    private fun phone(i: Int) = "1380060%04d".format(i)

    private fun mine(i: Int, verified: Boolean = true): MainActivity {
        server.store.newUser(phone(i)).apply { name = "会员$i"; if (verified) auditStatus = 1 }
        val main = signIn(phone(i))
        click(main.findViewById<View>(R.id.tv_tab_mine))
        waitUntil("mine page") { server.received("user-api/api/v1/idcard/is_validate_idcard").isNotEmpty() }
        idle()
        return main
    }

    @Test
    fun clubAreaNeedsRealName() {
        val main = mine(1, verified = false)
        click(main.findViewById<View>(R.id.iv_my_club))
        assertTrue(find(main.window.decorView) { it is RealCheckPopup } != null)
        println("SCREEN " + screen())
    }

    @Test
    fun verifiedUserOpensClubCentre() {
        val main = mine(2)
        click(main.findViewById<View>(R.id.iv_my_club))
        val c = next(ClubCenterActivity::class.java)
        println("SCREEN " + screen())
    }
}
