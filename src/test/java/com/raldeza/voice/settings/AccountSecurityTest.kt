/*
 * Drives the settings' security center through the app's screens against the test server, with one
 * account flow per test: password reset by SMS code, phone rebinding, login devices, real-name
 * checks by face or by manual review, and account deletion. Each test signs in with its own phone
 * number, so its requests can be picked out of the server's shared log. Each test reaches its page
 * through security, which opens the settings, taps the security center row, waits for
 * AccountActivity and then taps the named row. Results are checked in three places: the user
 * record in the server's store, the requests the server received, and the app's locally stored
 * user info.
 */
package com.raldeza.voice.settings

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldeza.voice.R
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.login.LoginActivity
import com.raldeza.voice.ui.settings.AccountActivity
import com.raldeza.voice.ui.settings.BindPhoneActivity
import com.raldeza.voice.ui.settings.BindPhoneActivity2
import com.raldeza.voice.ui.settings.BindPhoneActivity3
import com.raldeza.voice.ui.settings.CheckPhoneActivity
import com.raldeza.voice.ui.settings.CheckRealActivity
import com.raldeza.voice.ui.settings.CheckRealActivity2
import com.raldeza.voice.ui.settings.CheckRealActivity3
import com.raldeza.voice.ui.settings.LoginDevicesActivity
import com.raldeza.voice.ui.settings.SetPasswordActivity
import com.raldeza.voice.ui.settings.UnRegisterActivity
import com.raldeza.voice.ui.settings.UnRegisterResultActivity
import com.raldeza.voice.ui.settings.WriteOffActivity
import com.raldeza.voice.util.getUserIdCardStatus
import com.raldeza.voice.util.getUserInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountSecurityTest : SettingsBase() {

    /** Settings -> 安全中心 -> the row [name]. */
    private fun security(phone: String, name: String, prepare: (User) -> Unit = {}) {
        // prepare edits the server's user after sign-in but before any settings page loads, so
        // every later page reads the changed record.
        openSettings(phone, prepare)
        row("安全中心")
        next(AccountActivity::class.java)
        row(name)
    }

    /**
     * Waits until the list has attached more than i children, then searches child i for id. The
     * index counts attached views, so it equals the adapter position only while the list still
     * shows its first row at the top.
     */
    private fun <T : View> View.item(i: Int, id: Int): T {
        val rv = this as RecyclerView
        waitUntil("row $i") { rv.childCount > i }
        return rv.getChildAt(i).findViewById(id)
    }

    @Test
    fun changeLoginPasswordWithAnSmsCode() {
        val phone = "13800700021"
        security(phone, "登录密码")
        val page = next(SetPasswordActivity::class.java)
        type(page.findViewById(R.id.et1), "newpass88")
        click(page.findViewById<View>(R.id.tv_sms))
        // The code is read back from the server's store rather than from the SMS, so the request
        // must have landed before smsCode(phone) is typed.
        waitUntil("code sent") { server.store.smsCodes[phone] != null }
        type(page.findViewById(R.id.et2), smsCode(phone))
        click(page.findViewById<View>(R.id.tv_submit))
        waitUntil("password reset") { page.isFinishing }
        assertEquals("newpass88", me(phone).password)
        // The last send_code request must carry send_type "1", the value this page sends before a
        // password reset.
        assertEquals("1", server.received("user-api/api/v1/user/send_code").last()["send_type"].asString)
    }

    @Test
    fun changeBoundPhoneAfterTheOldPhoneIsVerified() {
        val phone = "13800700022"
        val newPhone = "13800700122"
        security(phone, "绑定手机")
        val bind = next(BindPhoneActivity::class.java)
        // The page masks the bound number by keeping the first three and last four digits:
        // 13800700022 shows as 138****0022.
        assertTrue(screen(), screen().contains("您已绑定手机号138****0022"))
        click(bind.findViewById<View>(R.id.iv_photo))
        val old = next(BindPhoneActivity2::class.java)
        click(old.findViewById<View>(R.id.tv_sms))
        waitUntil("code to the old phone") { server.store.smsCodes[phone] != null }
        // A wrong code for the old phone is refused and the new phone's page stays closed.
        type(old.findViewById(R.id.et2), if (smsCode(phone) == "111111") "222222" else "111111")
        click(old.findViewById<View>(R.id.tv_submit))
        waitUntil("refused") { lastToast == "验证码错误" }
        // No activity start is queued, so the refused code did not open BindPhoneActivity3.
        assertNull(lastStarted)
        type(old.findViewById(R.id.et2), smsCode(phone))
        click(old.findViewById<View>(R.id.tv_submit))
        val nw = next(BindPhoneActivity3::class.java)
        type(nw.findViewById(R.id.et1), newPhone)
        click(nw.findViewById<View>(R.id.tv_sms))
        waitUntil("code to the new phone") { server.store.smsCodes[newPhone] != null }
        type(nw.findViewById(R.id.et2), smsCode(newPhone))
        click(nw.findViewById<View>(R.id.tv_submit))
        // A successful rebind closes both the new-phone page and the old-phone page.
        waitUntil("phone changed") { nw.isFinishing && old.isFinishing }
        // The server record moves to the new number: it is found by newPhone, the old number finds
        // nothing, and the app's cached user info carries newPhone too.
        assertEquals(newPhone, server.store.userByPhone(newPhone)!!.phone)
        assertNull(server.store.userByPhone(phone))
        assertEquals(newPhone, getUserInfo()!!.info.phone)
    }

    @Test
    fun loginDevicesAreListedAndOneIsDeleted() {
        val phone = "13800700023"
        // Adds a second device keyed "pad-7", with its display name and a login time. Together
        // with the device already on the account, this makes the two rows counted below.
        security(phone, "登录设备") { it.devices["pad-7"] = "平板电脑" to System.currentTimeMillis() }
        val page = next(LoginDevicesActivity::class.java)
        waitUntil("devices") { screen().contains("平板电脑") }
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        assertEquals(2, rv.adapter!!.itemCount)
        // The row order is not fixed by the test, so the tablet's index is looked up among the two
        // rows.
        val i = (0 until 2).first { rv.item<TextView>(it, R.id.tv_name).text == "平板电脑" }
        click(rv.item<View>(i, R.id.iv_delete))
        waitUntil("deleted") { lastToast == "删除设备成功!" && !screen().contains("平板电脑") }
        // Exactly one delete request is sent, and it names the device by its code, not by its
        // display name.
        assertEquals("pad-7", server.received("user-api/api/v1/user/delete_device").single()["device_code"].asString)
        assertEquals(1, me(phone).devices.size)
    }

    @Test
    fun realNameByFaceChecksNameAndIdThenVerifies() {
        val phone = "13800700024"
        security(phone, "实名认证")
        val page = next(CheckRealActivity::class.java)
        click(page.findViewById<View>(R.id.iv_submit))
        // With both fields empty, the name is checked first.
        waitUntil("toast") { lastToast == "请输入姓名" }
        type(page.findViewById(R.id.et_name), "张三")
        // A 10-digit ID number fails the format check before any request is made, as the next
        // assertion confirms.
        type(page.findViewById(R.id.et_idcard), "1101011990")
        click(page.findViewById<View>(R.id.iv_submit))
        waitUntil("toast") { lastToast == "请输入正确的身份证号" }
        assertTrue(server.received("user-api/api/v1/idcard/init_face_verify").isEmpty())
        // An 18-character number ending in X passes, and the face check goes straight through to
        // the result page.
        type(page.findViewById(R.id.et_idcard), "11010119900101123X")
        click(page.findViewById<View>(R.id.iv_submit))
        next(CheckRealActivity3::class.java)
        assertTrue(screen(), screen().contains("认证成功"))
        // After the face path, auditStatus 1 goes with the result text "认证成功", both on the server
        // and in the local status.
        assertEquals(1, me(phone).auditStatus)
        assertEquals("认证成功", getUserIdCardStatus())
        val init = server.received("user-api/api/v1/idcard/init_face_verify").single()
        assertEquals("1", init["mode"].asString)
        // The init request's meta_info string must include the app's package name.
        assertTrue(init["meta_info"].asString.contains(app.packageName))
    }

    @Test
    fun realNameByManualReviewUploadsThreeCheckedPhotos() {
        val phone = "13800700025"
        security(phone, "实名认证")
        val face = next(CheckRealActivity::class.java)
        // tapLink fires the single ClickableSpan that covers the last occurrence of the word in
        // tv_tip's text.
        tapLink(face.findViewById(R.id.tv_tip), "人工审核")
        val page = next(CheckRealActivity2::class.java)
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        type(page.findViewById(R.id.et_name), "李四")
        type(page.findViewById(R.id.et_idcard), "110101199001011234")
        // Only the front and back tiles (0 and 1) get photos. openGallery resets the picker's
        // double-tap guard before each tap, so two taps in a row both open it.
        for (i in 0 until 2) { openGallery(rv.item<ImageView>(i, R.id.iv_img)); pick(picture("id$i.png")) }
        click(page.findViewById<View>(R.id.tv_confirm))
        // Confirming with two of the three photos is refused with this toast.
        waitUntil("toast") { lastToast == "请上传身份证正反面照片及本人手持身份证照片" }
        openGallery(rv.item<ImageView>(2, R.id.iv_img)); pick(picture("hold.png"))
        click(page.findViewById<View>(R.id.tv_confirm))
        next(CheckRealActivity3::class.java)
        assertTrue(screen(), screen().contains("等待审核中"))
        // Manual review leaves auditStatus at 3, shown as "等待审核中", instead of the face path's 1.
        assertEquals(3, me(phone).auditStatus)
        // Each of the three photos is uploaded once with oss_type "12" and image-checked once.
        assertEquals(listOf("12", "12", "12"), mine(phone, "oss-api/upload").map { it["oss_type"].asString })
        assertEquals(3, mine(phone, "ishumei-api/api/v1/shumei/check-image").size)
        val bound = mine(phone, "user-api/api/v1/idcard/bind_idcard").single()
        // bind_idcard sends storage keys, and server.store.files maps them back to the picked
        // files. Front, back and holding must come from tiles 0, 1 and 2 in that order.
        assertEquals(listOf("id0.png", "id1.png", "hold.png"),
            listOf("id_card_front_side_pic", "id_card_back_side_pic", "holding_id_card").map { server.store.files[bound[it].asString]!!.name })
        // Back on the security page, the row shows the new status.
        top.finish(); page.finish(); face.finish()
        // After the three finishes, AccountActivity is on top again, and findRow scrolls its list
        // to find the updated status row.
        returned()
        assertTrue(screen(), findRow("等待审核中") != null)
    }

    @Test
    fun deleteAccountAfterTheChecksAReasonAndAnSmsCode() {
        val phone = "13800700026"
        security(phone, "账号注销")
        val w = next(WriteOffActivity::class.java)
        // The page's state arrives asynchronously, and the agreement and submit controls are
        // tested only once it is set.
        waitUntil("state") { w.mViewModel.logoffState.value != null }
        // Without the agreement ticked the button does nothing, and keeps its style's fill and corners.
        val submit = w.findViewById<View>(R.id.tv_submit)
        // A lambda, so each call rereads background.current, which changes with the view's state
        // after the box is ticked.
        val fill = { submit.background.current as GradientDrawable }
        submit.performClick()
        assertNull(lastStarted)
        assertEquals(0xFFFFD6E4.toInt(), fill().color!!.defaultColor)
        // cornerRadii holds eight floats, an x and a y for each corner. Each must equal 16 dp in
        // pixels, for example 32 at density 2.0.
        assertTrue(fill().cornerRadii!!.all { it == 16 * app.resources.displayMetrics.density })
        click(w.findViewById<View>(R.id.iv_box))
        // Once the agreement is ticked, the fill switches from one solid colour to a two-colour
        // gradient.
        assertArrayEquals(intArrayOf(0xFFAD8CEA.toInt(), 0xFF9390EC.toInt()), fill().colors)
        click(w.findViewById<View>(R.id.tv_submit))
        val reasons = next(UnRegisterActivity::class.java)
        // Picks the reason at child index 2, the third radio button in the list.
        click(reasons.findViewById<View>(R.id.rv).item<View>(2, R.id.rb))
        click(reasons.findViewById<View>(R.id.tv_submit))
        val check = next(CheckPhoneActivity::class.java)
        click(check.findViewById<View>(R.id.tv_sms))
        waitUntil("code sent") { server.store.smsCodes[phone] != null }
        type(check.findViewById(R.id.vcode_input), smsCode(phone))
        click(check.findViewById<View>(R.id.tv_submit))
        val result = next(UnRegisterResultActivity::class.java)
        // A positive logoffTime on the server shows the deletion request was accepted.
        assertTrue(me(phone).logoffTime > 0)
        pressBack(result)
        // Back is ignored on the result page, which stays open.
        assertFalse(result.isFinishing)
        // The server dropped the token: a late request's -1 may log out first and close the screen.
        if (!result.isFinishing) click(result.findViewById<View>(R.id.tv_submit))
        next(LoginActivity::class.java)
        // Landing on LoginActivity goes with the local user info being cleared.
        assertNull(getUserInfo())
        idle(1000)
    }

    @Test
    fun accountWithGoldCannotBeDeleted() {
        val phone = "13800700027"
        // Giving the account 100 gold makes the wallet check fail.
        security(phone, "账号注销") { it.gold = 100 }
        val w = next(WriteOffActivity::class.java)
        val rv = w.findViewById<RecyclerView>(R.id.rv)
        // Row 1's status icon must be the ic_no mipmap; createdFromResId identifies which resource
        // the drawable was loaded from.
        waitUntil("wallet row refused") { shadowOf(rv.item<ImageView>(1, R.id.iv_status).drawable).createdFromResId == R.mipmap.ic_no }
        click(w.findViewById<View>(R.id.iv_box))
        w.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        // Even with the agreement ticked, a failed check keeps submit from starting any activity.
        assertNull(lastStarted)
    }
}
