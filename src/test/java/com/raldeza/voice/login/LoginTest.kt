/*
 * Covers each way into the app against the test server under Robolectric: one-click login, SMS
 * code with its resend countdowns, password login, password reset, restoring an account pending
 * deletion, and the new-user profile form with avatar upload and nickname check. Each test accepts
 * the privacy terms, launches a login screen, walks the screens with next() and checks the login
 * request the server recorded and the user info the app stored. later() advances the main looper's
 * clock, so countdowns of a minute run at once; toCompInfo is the shared path that signs a new
 * number in by SMS and stops at the profile form.
 */
package com.raldeza.voice.login

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.server.now
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.ui.login.CompInfoActivity
import com.raldeza.voice.ui.login.LoginActivity
import com.raldeza.voice.ui.login.LoginNumberActivity
import com.raldeza.voice.ui.login.LoginSMSActivity
import com.raldeza.voice.ui.login.NewPWDActivity
import com.raldeza.voice.ui.login.PasswordLoginActivity
import com.raldeza.voice.ui.login.PhoneLoginActivity
import com.raldeza.voice.ui.login.ResetPWDActivity
import com.raldeza.voice.ui.login.UnregisterResultLoginActivity
import com.raldeza.voice.util.getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertArrayEquals
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

class LoginTest : AppTest() {
    /**
     * The fixed prefix followed by i padded to four digits, so phone(1) ends in 0001 and masks to
     * 138****0001 below.
     */
    private fun phone(i: Int) = "1380010%04d".format(i)

    /** A registered user with a name, so a login lands on the main screen. */
    private fun user(i: Int) = server.store.newUser(phone(i)).apply { name = "用户$i" }

    /**
     * Advances the main looper's clock by the given seconds, running every delayed task due by
     * then, then idles briefly.
     */
    private fun later(seconds: Long) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); idle(100) }

    /** Taps an agreement box (a plain CheckBox: it toggles without a click listener). */
    private fun tick(box: CheckBox) { box.performClick(); idle(100) }

    /**
     * Only the send_code requests for this phone, in the order the server received them.
     */
    private fun sent(phone: String) = server.received("user-api/api/v1/user/send_code").filter { it["phone"].asString == phone }

    @Test
    fun oneClickLoginOfANewUserOpensTheProfileForm() {
        acceptPrivacy()
        val login = launch(LoginActivity::class.java)
        idle()
        tick(login.findViewById(R.id.iv_select))
        click(login.findViewById<View>(R.id.tv_login))
        val phoneLogin = next(PhoneLoginActivity::class.java)
        click(phoneLogin.findViewById<View>(R.id.tv_login))
        // Without the phone login screen's own agreement box ticked, login is refused with this
        // toast.
        assertEquals("请先仔细阅读协议并勾选，然后再点击登录", lastToast)
        tick(phoneLogin.findViewById(R.id.cb))
        click(phoneLogin.findViewById<View>(R.id.tv_login))
        next(CompInfoActivity::class.java)
        val sent = server.received("user-api/api/v2/user/login").last()
        assertEquals("one_click", sent["login_type"].asString)
        // The one-click login carries a non-empty token, and the app stores the phone the server
        // maps to the sent gyuid.
        assertTrue(sent["gy_token"].asString.isNotEmpty())
        assertEquals(server.store.simPhones[sent["gyuid"].asString], getUserInfo()!!.info.phone)
    }

    @Test
    fun smsLoginCountsDownTheResendAndOpensTheMainScreen() {
        val u = user(1)
        acceptPrivacy()
        val number = launch(LoginNumberActivity::class.java)
        type(number.findViewById(R.id.eet_phone), u.phone)
        val send = number.findViewById<TextView>(R.id.tv_login)
        click(send)
        val sms = next(LoginSMSActivity::class.java)
        // A login code is requested with send_type 0; a reset uses 1.
        assertEquals("0", sent(u.phone).single()["send_type"].asString)
        // The number screen counts down from 60 seconds and stays disabled meanwhile.
        assertEquals("60s", send.text.toString())
        assertFalse(send.isEnabled)
        // The middle four digits of the phone are masked on the code screen.
        assertEquals("138****0001", sms.findViewById<TextView>(R.id.tv_phone).text.toString())
        val resend = sms.findViewById<TextView>(R.id.tv_login)
        // The code screen's own countdown already shows 59 seconds left.
        assertEquals("重新获取验证码（59）", resend.text.toString())
        click(resend)
        // Thirty seconds in, the resend tap above has sent nothing: there is still only one code.
        later(30)
        assertEquals(1, sent(u.phone).size)
        // After 61 seconds in all both countdowns have ended, so both buttons offer a new code
        // again.
        later(31)
        assertEquals("重新获取验证码", resend.text.toString())
        assertEquals("发送验证码", send.text.toString())
        assertTrue(send.isEnabled)
        click(resend)
        waitUntil("second code") { sent(u.phone).size == 2 }
        // smsCode reads the code the server issued for this phone, so typing it completes the
        // login.
        type(sms.findViewById(R.id.vcode_input), smsCode(u.phone))
        next(MainActivity::class.java)
        assertEquals("phone", server.received("user-api/api/v2/user/login").last()["login_type"].asString)
        assertEquals(u.id, getUserInfo()!!.info.user_id)
    }

    @Test
    fun smsLoginRejectsAMalformedNumberAndAWrongCode() {
        acceptPrivacy()
        val number = launch(LoginNumberActivity::class.java)
        val field = number.findViewById<TextView>(R.id.eet_phone)
        click(number.findViewById<View>(R.id.tv_login))
        assertEquals("请输入手机号!", lastToast)
        // A ten-digit number and an eleven-digit number starting with 2 are both rejected as
        // malformed, and no code is sent for either.
        for (bad in listOf("1380010000", "23800100002")) {
            type(field, bad)
            click(number.findViewById<View>(R.id.tv_login))
            assertEquals("手机号格式有误!", lastToast)
        }
        assertTrue(server.received("user-api/api/v1/user/send_code").none { it["phone"].asString in listOf("1380010000", "23800100002") })
        type(field, phone(2))
        click(number.findViewById<View>(R.id.tv_login))
        val sms = next(LoginSMSActivity::class.java)
        val hint = sms.findViewById<TextView>(R.id.tv_sms)
        assertFalse(hint.isShown)
        // A wrong six-digit code shows the hint and leaves the user signed out.
        type(sms.findViewById(R.id.vcode_input), "000000")
        waitUntil("wrong code hint") { hint.isShown }
        assertEquals("验证码错误", lastToast)
        assertNull(getUserInfo())
        // Editing the code to five digits hides the hint again.
        type(sms.findViewById(R.id.vcode_input), "00000")
        assertFalse(hint.isShown)
    }

    @Test
    fun passwordLoginOpensTheMainScreenAndAnEmptyPasswordIsRefused() {
        val u = user(3).apply { password = "secret3" }
        acceptPrivacy()
        val number = launch(LoginNumberActivity::class.java)
        click(number.findViewById<View>(R.id.tv_pwd_login))
        val pwd = next(PasswordLoginActivity::class.java)
        type(pwd.findViewById(R.id.eet_phone), u.phone)
        click(pwd.findViewById<View>(R.id.tv_login))
        waitUntil("refusal") { lastToast == "账号或密码错误" }
        // The empty password is still sent, as an empty string, and the server refuses it.
        assertEquals("", server.received("user-api/api/v2/user/login").last()["pass_word"].asString)
        type(pwd.findViewById(R.id.eet_pwd), "secret3")
        click(pwd.findViewById<View>(R.id.tv_login))
        next(MainActivity::class.java)
        assertEquals(u.id, getUserInfo()!!.info.user_id)
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        val u = user(4).apply { password = "old" }
        acceptPrivacy()
        val pwd = launch(PasswordLoginActivity::class.java)
        click(pwd.findViewById<View>(R.id.tv_reset_pwd))
        val reset = next(ResetPWDActivity::class.java)
        type(reset.findViewById(R.id.eet_phone), u.phone)
        click(reset.findViewById<View>(R.id.tv_login))
        val sms = next(LoginSMSActivity::class.java)
        assertEquals("1", sent(u.phone).last()["send_type"].asString)
        type(sms.findViewById(R.id.vcode_input), smsCode(u.phone))
        val newPwd = next(NewPWDActivity::class.java)
        type(newPwd.findViewById(R.id.eet_phone), "new4pwd")
        click(newPwd.findViewById<View>(R.id.tv_confirm))
        // Saving the new password closes the new-password, code and reset screens, while the
        // password login screen stays open.
        waitUntil("reset screens closed") { newPwd.isFinishing && sms.isFinishing && reset.isFinishing }
        assertEquals("new4pwd", u.password)
        assertFalse(pwd.isFinishing)
    }

    @Test
    fun accountPendingDeletionIsRestoredAtLogin() {
        // A non-zero logoffTime marks the account as pending deletion.
        val u = user(5).apply { password = "pw5"; logoffTime = now() }
        acceptPrivacy()
        val pwd = launch(PasswordLoginActivity::class.java)
        type(pwd.findViewById(R.id.eet_phone), u.phone)
        type(pwd.findViewById(R.id.eet_pwd), "pw5")
        click(pwd.findViewById<View>(R.id.tv_login))
        val restore = next(UnregisterResultLoginActivity::class.java)
        click(restore.findViewById<View>(R.id.tv_submit))
        next(MainActivity::class.java)
        val sent = server.received("user-api/api/v2/user/login").last()
        // Restoring logs in with login_type key and the user's phone, and the server clears
        // logoffTime to 0.
        assertEquals("key" to u.phone, sent["login_type"].asString to sent["phone"].asString)
        assertEquals(0L, u.logoffTime)
        assertEquals(u.id, getUserInfo()!!.info.user_id)
    }

    /** A new user signs in by SMS code and lands on the profile form. */
    private fun toCompInfo(phone: String): CompInfoActivity {
        acceptPrivacy()
        val number = launch(LoginNumberActivity::class.java)
        type(number.findViewById(R.id.eet_phone), phone)
        click(number.findViewById<View>(R.id.tv_login))
        type(next(LoginSMSActivity::class.java).findViewById(R.id.vcode_input), smsCode(phone))
        return next(CompInfoActivity::class.java)
    }

    @Test
    fun newUserCompletesTheProfileWithAnAvatar() {
        val comp = toCompInfo(phone(6))
        // The picker ignores a tap within 600 ms of the device clock's previous one; a device has been up longer.
        later(1)
        // Reflection clears the picker's static last-tap time, so the tap below is not dropped as
        // a double tap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        click(comp.findViewById<View>(R.id.iv_camera))
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // The avatar tap starts the picture selector activity.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The picker hands its pick to the listener it was opened with, as after the user chose a picture.
        val png = File(comp.cacheDir, "avatar6.png").apply {
            // Writes a real 8 by 8 RGB PNG, so the upload carries decodable image bytes.
            writeBytes(ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
        }
        val media = LocalMedia().apply { path = png.path; sandboxPath = png.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        type(comp.findViewById(R.id.et_name), "小明六")
        click(comp.findViewById<View>(R.id.tv_boy))
        click(comp.findViewById<View>(R.id.tv_submit))
        next(MainActivity::class.java)
        // The profile update sends the uploaded file's path as head_icon; the server stored the
        // same bytes under that path.
        val path = server.received("user-api/api/v1/user/register_update").last()["head_icon"].asString
        assertArrayEquals(png.readBytes(), server.store.files[path]!!.bytes)
        // The avatar goes to the upload endpoint with oss_type 0, and the image check request
        // names the same path.
        assertEquals("0", server.received("oss-api/upload").last()["oss_type"].asString)
        assertTrue(server.received("ishumei-api/api/v1/shumei/check-image").last()["img_url"].asString.endsWith(path))
        val u = server.store.userByPhone(phone(6))!!
        // The boy button saves sex 1, along with the typed name and the avatar path.
        assertEquals(listOf("小明六", 1, path), listOf(u.name, u.sex, u.headIcon))
        assertEquals("小明六", getUserInfo()!!.info.name)
    }

    @Test
    fun aRejectedNicknameIsNotSavedAndTheFormCanBeSkipped() {
        val comp = toCompInfo(phone(7))
        type(comp.findViewById(R.id.et_name), "赌博大王")
        click(comp.findViewById<View>(R.id.tv_submit))
        // The nickname check refuses the name with this toast, and no profile update carries it.
        waitUntil("refusal") { lastToast == "内容包含违规信息，请修改后重试" }
        assertTrue(server.received("user-api/api/v1/user/register_update").none { it["name"].asString == "赌博大王" })
        click(comp.findViewById<View>(R.id.tv_skip))
        next(MainActivity::class.java)
        // Skipping the form opens the main screen and leaves the user's name empty.
        assertEquals("", server.store.userByPhone(phone(7))!!.name)
    }
}
