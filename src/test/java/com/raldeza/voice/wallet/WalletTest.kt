package com.raldeza.voice.wallet

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.server.User
import com.raldeza.voice.ui.property.TopUpActivity
import com.raldeza.voice.ui.property.WalletActivity
import com.raldeza.voice.ui.property.WalletDetailsActivity
import com.raldeza.voice.ui.property.WalletDetailsInfosActivity
import com.raldeza.voice.ui.property.WalletDetailsPop
import com.raldeza.voice.util.SimpleTimePicker
import com.raldeza.voice.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WalletTest : AppTest() {
    private fun user(i: Int, gold: Long = 0) = server.store.newUser("13800602%03d".format(i)).apply { name = "钱包$i"; this.gold = gold }

    private fun wallet(u: User): WalletActivity {
        // A phone tall enough to show every package under the payment methods, and a statement row under the filters.
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h800dp")
        val main = signIn(u.phone)
        click(main.findViewById<View>(R.id.tv_tab_mine))
        click(main.findViewById<View>(R.id.tv_account))
        return next(WalletActivity::class.java)
    }

    private fun topUp(u: User): TopUpActivity {
        click(wallet(u).findViewById<View>(R.id.tv_chongzhi))
        return next(TopUpActivity::class.java).also { waitUntil("packages") { screen().contains("2980") } }
    }

    /** Taps the package that gives [gold]. */
    private fun pack(gold: String) = click((view(gold).parent as View).findViewById<View>(R.id.tv_item))
    private fun goldFetches(u: User) = server.received.count { it.path.endsWith("gold_info") && it.userId == u.id }
    private fun orders(u: User) = server.received.filter { it.path.endsWith("pay/unify_order") && it.userId == u.id }.map { it.params }

    @Test
    fun walletShowsWhatTheServerHoldsAfterTransfersAndPurchases() {
        val u = user(1, gold = 1000)
        val friend = user(2, gold = 500).apply { transferPower = 1 }
        request(friend.phone, "bags-api/api/v1/grade/user/send_gold", "obtain_user_id" to u.id, "send_gold_num" to 200, "reason" to "还你")
        request(u.phone, "bags-api/api/v1/decorate/user/buy", "good_id" to 303, "buy_time" to 7)
        val w = wallet(u)
        waitUntil("balance") { w.findViewById<TextView>(R.id.tv1).text.toString() == "1100" }
    }

    @Test
    fun topUpAsksForAPackageThenAMethodThenTheAgreement() {
        val u = user(3)
        val top = topUp(u)
        // The balance that the screen fetches on its return is shown, without any payment.
        u.gold = 66
        leaveAndReturn()
        waitUntil("balance") { top.findViewById<TextView>(R.id.tv_zuanshi_num).text.toString() == "66" }
        val pay = top.findViewById<View>(R.id.rv_wear)
        click(pay)
        assertEquals("亲爱的用户，请选择充值金额哦", lastToast)
        pack("300")
        click(pay)
        assertEquals("亲爱的用户，请选择充值方式", lastToast)
        click(top.findViewById<View>(R.id.cl_ali))
        assertTrue(top.findViewById<RadioButton>(R.id.rb2).isChecked)
        click(pay)
        assertEquals("亲爱的用户，在使用充值服务之前，请详细阅读并同意《用户充值协议》哦", lastToast)
        assertTrue(orders(u).isEmpty())
    }

    @Test
    fun topUpOrdersArePaidOnlyByTheBillingServices() {
        val u = user(4, gold = 10)
        val top = topUp(u)
        pack("300")
        click(top.findViewById<View>(R.id.cl_wechat))
        top.findViewById<CheckBox>(R.id.cb).performClick()
        click(top.findViewById<View>(R.id.rv_wear))
        waitUntil("WeChat order") { orders(u).size == 1 }
        assertEquals(listOf("2", "10"), orders(u)[0].let { listOf(it["product_id"].asString, it["pay_type"].asString) })
        // WeChat (not on this machine) answers through the app's entry screen: the balance is fetched again.
        val asked = goldFetches(u)
        val entry = launch(WXPayEntryActivity::class.java)
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        waitUntil("balance after WeChat") { goldFetches(u) > asked && entry.isFinishing }
        click(top.findViewById<View>(R.id.cl_ali))
        assertFalse(top.findViewById<RadioButton>(R.id.rb1).isChecked)
        val fetched = goldFetches(u)
        click(top.findViewById<View>(R.id.rv_wear))
        waitUntil("Alipay order") { orders(u).size == 2 }
        // Alipay's cashier answers unpaid; the balance is fetched again and no gold has arrived.
        waitUntil("unpaid answer") { lastToast == "支付未完成" && goldFetches(u) > fetched }
        idle()
        assertEquals(10L, u.gold)
        assertEquals("10", top.findViewById<TextView>(R.id.tv_zuanshi_num).text.toString())
    }

    @Test
    fun theStatementListsWhatHappenedToTheGold() {
        val u = user(5, gold = 1000)
        request(u.phone, "bags-api/api/v1/decorate/user/buy", "good_id" to 303, "buy_time" to 7)
        click(wallet(u).findViewById<View>(R.id.tv_details))
        val details = next(WalletDetailsInfosActivity::class.java)
        // Both pages first load at once from one address, and the app cancels a request whose address
        // is in flight, so one page may wait for its tab: the gold tab is tapped once a page has loaded.
        waitUntil("a page") { screen().contains("收入 0 支出") }
        click(view("金币明细", details.findViewById(R.id.tl)))
        waitUntil("gold page") { screen().contains("购买座驾1") }
        assertTrue(screen(), screen().contains("-100") && screen().contains("变动后余额 900") && screen().contains("收入 0 支出 100"))
        val gold = details.supportFragmentManager.fragments.filterIsInstance<WalletDetailsActivity>().first { it.position == 1 }.requireView()
        // The same month a year before holds none of these lines, nor their totals.
        click(gold.findViewById<View>(R.id.iv_time))
        val picker = find(details.window.decorView) { it is SimpleTimePicker && it.isShown }!!
        val year = find(picker) { it is WheelView && it.isShown }!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) year.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 1f, 0))
        click(picker.findViewById<View>(R.id.tv_confirm))
        waitUntil("a year before") { screen(gold).contains("收入 0 支出 0") && !screen(gold).contains("购买座驾1") }
        click(gold.findViewById<View>(R.id.iv_screen_click))
        val pop = find(details.window.decorView) { it is WalletDetailsPop }!!
        // The filter offers the gold page's kinds of change, not the gains page's.
        assertTrue(texts(pop).toString(), texts(pop).containsAll(listOf("购买装扮", "转出", "转入")) && "收礼" !in texts(pop))
        // Created again, as on a rotation, each page keeps the list it shows.
        val again = recreate() as WalletDetailsInfosActivity
        assertEquals(listOf(0, 1), again.supportFragmentManager.fragments.filterIsInstance<WalletDetailsActivity>().map { it.position }.sorted())
    }
}
