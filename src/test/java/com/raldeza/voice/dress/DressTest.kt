/*
 * Exercises the decoration shop, the user's own items, the wealth and charm level pages and the
 * noble privacy switches, against the in-process server from AppTest. Users are seeded with gold
 * and owned goods, and each purchase is checked through u.gold, the expiry time stored in u.goods
 * and the body of the buy request. shop opens the store and waits for its first page loads before
 * anything taps a tab. page, tap, shown and price find views inside the pager's current page or
 * inside a popup, so a lookup does not hit a copy of the same view on a neighbouring page.
 */
package com.raldeza.voice.dress

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.opensource.svgaplayer.SVGAImageView
import com.raldeza.voice.AppTest
import com.raldeza.voice.R
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.server.Goods
import com.raldeza.voice.server.User
import com.raldeza.voice.server.now
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.ui.dress.DressShopDetailsPop
import com.raldeza.voice.ui.dress.DressUpShopActivity
import com.raldeza.voice.ui.mydress.MyDressActivity
import com.raldeza.voice.ui.mydress.MyDressShopDetailsPop
import com.raldeza.voice.ui.mydress.MyShopDetailsPop
import com.raldeza.voice.ui.mygrade.GradeIllustrateActivity
import com.raldeza.voice.ui.mygrade.MyGradeActivity
import com.raldeza.voice.ui.settings.PIMActivity
import com.raldeza.voice.ui.settings.SettingActivity
import com.raldeza.voice.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DressTest : AppTest() {
    /**
     * One day in milliseconds, used to round the expiry of an item to whole days.
     */
    private val day = 86_400_000L

    /**
     * The phone pads i to three digits, so user(2) gets 13800601002. gold starts at the value
     * given.
     */
    private fun user(i: Int, gold: Long = 0) = server.store.newUser("13800601%03d".format(i)).apply { name = "装扮$i"; this.gold = gold }

    /**
     * This signs in, switches to the Mine tab and returns the main activity.
     */
    private fun mine(u: User): MainActivity = signIn(u.phone).also { click(it.findViewById<View>(R.id.tv_tab_mine)) }

    private fun shop(u: User): DressUpShopActivity {
        click(mine(u).findViewById<View>(R.id.iv_my_dress))
        return next(DressUpShopActivity::class.java).also {
            waitUntil("categories") { screen().contains("进场特效") }
            // The pages first load at once from one address, and the app cancels a request whose address is in flight:
            // the user taps a tab once that has settled.
            waitUntil("a page") { server.received("data-api/api/v1/boutique/info/list").isNotEmpty() }
            idle()
        }
    }

    /** Taps the tab [name] of [a]'s tab bar and waits for the page to show [item]. */
    private fun tab(a: android.app.Activity, name: String, item: String) {
        // The tabs come with the categories, which the screen fetches when it opens.
        waitUntil("tab $name") { find(a.findViewById(R.id.tl)) { it is TextView && it.isShown && it.text.toString() == name } != null }
        // Only a visible tab with exactly this label counts, and the wait ends once the chosen
        // page shows a visible item with the expected text.
        click(view(name, a.findViewById(R.id.tl)))
        waitUntil("$item on $name") { find(page(a)) { it is TextView && it.isShown && it.text.toString() == item } != null }
    }

    /** The page that the top screen's pager shows now (the others stay loaded beside it). */
    private fun page(a: android.app.Activity = top): View = a.findViewById<ViewPager>(R.id.vp).let { (it.adapter as ViewPagerAdapter).getItem(it.currentItem).requireView() }

    /** Taps the text [text]: the tap lands on the card or row around it. */
    private fun tap(text: String, root: View = page()) {
        // The search climbs from the text to the nearest ancestor with a click listener, so a
        // label inside a card taps the card itself.
        var v: View = view(text, root)
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /**
     * The lookup is limited to the current page and to shown views, and the !! fails the test when
     * nothing matches.
     */
    private fun shown(id: Int) = find(page()) { it.id == id && it.isShown }!!
    private fun popup(cls: Class<*>) = find(top.window.decorView) { cls.isInstance(it) }
    private fun toast(text: String) = waitUntil("toast $text") { lastToast == text }
    /**
     * The view with id tv_item is looked up in the parent of the price text, which is that price
     * option's own row.
     */
    private fun price(pop: View, text: String) = (view(text, pop).parent as View).findViewById<View>(R.id.tv_item)

    @Test
    fun browseTheShopWithItsEffectPreviews() {
        val shop = shop(user(1))
        val tabs = shop.findViewById<View>(R.id.tl)
        assertEquals(listOf("热门", "头像框", "座驾", "公屏气泡", "麦位音波", "进场特效"), texts(tabs))
        waitUntil("hot rows") { screen().contains("座驾1") }
        // The hot page lists 座驾1 but not 座驾2, and screen(page()) limits the check to that page.
        assertFalse(screen(page()).contains("座驾2"))
        // The shop must have asked for banner type 10.
        assertTrue(server.received("data-api/api/v1/banner/list").any { it["type"].asString == "10" })
        tap("座驾1")
        // Selecting a car plays its effect in the sv view. Further on, an avatar frame plays in
        // iv_show_shop_svg.
        waitUntil("car effect") { (shown(R.id.sv) as SVGAImageView).isAnimating }
        val vp = shop.findViewById<ViewPager>(R.id.vp)
        click(shown(R.id.tv_more1))
        // tv_more1 moves the pager to item 1, the 头像框 tab in the order asserted above.
        assertEquals(1, vp.currentItem)
        waitUntil("frames") { screen().contains("头像框2") }
        tap("头像框2")
        waitUntil("frame effect") { (shown(R.id.iv_show_shop_svg) as SVGAImageView).isAnimating }
        click(shown(R.id.rv_shop_click))
        val pop = popup(DressShopDetailsPop::class.java)!!
        assertEquals("头像框2", view("头像框2", pop).text)
        // Created again, as on a rotation, the shop shows its pages again.
        recreate()
        waitUntil("frames again") { screen().contains("头像框2") }
    }

    @Test
    fun buyAnItemForThirtyDays() {
        val u = user(2, gold = 1000)
        val shop = shop(u)
        tab(shop, "座驾", "座驾2")
        tap("座驾2")
        click(shown(R.id.rv_shop_click))
        val pop = popup(DressShopDetailsPop::class.java) as View
        assertEquals("余额：1000 | 充值", (pop.findViewById<TextView>(R.id.ic_my_balance)).text.toString())
        // The 600 option is the one sent as buy_time 30, and it leaves 1000 − 600 = 400 gold.
        click(price(pop, "600狗粮"))
        click(pop.findViewById<View>(R.id.rv_shop_click))
        toast("购买装扮成功")
        assertEquals(400L, u.gold)
        // Adding half a day before dividing rounds to the nearest day, so an expiry a few
        // milliseconds short of 30 days still counts as 30.
        assertEquals(30L, (u.goods[304]!! - now() + day / 2) / day)
        assertEquals("30", server.received("bags-api/api/v1/decorate/user/buy").last()["buy_time"].asString)
        // After the purchase the app fetches the balance again.
        waitUntil("balance fetched") { server.received.any { it.path.endsWith("gold_info") && it.userId == u.id } }
    }

    @Test
    fun buyingIsRefusedWithoutEnoughGoldOrForItemsNotForSale() {
        val u = user(3, gold = 50)
        // Seeded goods: 398 and 397 carry status 2, and the test expects them not to be sold. 399
        // carries a URL and labelOne 3 and is expected to open that URL. 397 also has isHot 1, so
        // it appears on the hot page.
        server.store.goods[398] = Goods(398, 52, "绝版座驾", "", "", listOf(100 to 7), status = 2)
        server.store.goods[399] = Goods(399, 52, "活动座驾", "", "https://www.voice-app.example/event", listOf(100 to 7), labelOne = 3)
        server.store.goods[397] = Goods(397, 52, "绝版热门", "", "", listOf(100 to 7), status = 2, isHot = 1)
        val shop = shop(u)
        // The hot page: the buy button says 购买, and a not-for-sale item after it keeps no purchase listener.
        waitUntil("hot rows") { screen(page()).contains("座驾1") }
        tap("座驾1")
        assertEquals("购买", (shown(R.id.rv_shop_click) as TextView).text.toString())
        // The hot row scrolls sideways, so its enclosing RecyclerView is scrolled by its own width
        // to bring 绝版热门 into view.
        val row = generateSequence<View>(view("座驾1", page())) { it.parent as? View }.first { it is RecyclerView }
        row.scrollBy(row.width, 0)
        idle()
        tap("绝版热门")
        click(shown(R.id.rv_shop_click))
        // The buy button of an item that is not for sale opens no details popup.
        assertNull(popup(DressShopDetailsPop::class.java))
        tab(shop, "座驾", "活动座驾")
        tap("座驾1")
        click(shown(R.id.rv_shop_click))
        val pop = popup(DressShopDetailsPop::class.java) as View
        click(price(pop, "100狗粮"))
        click(pop.findViewById<View>(R.id.rv_shop_click))
        toast("余额不足，请先充值")
        assertEquals(50L, u.gold)
        // A refused purchase keeps the gold and owned goods unchanged and leaves the popup open.
        assertTrue(u.goods.isEmpty() && pop.isShown)
        (pop as DressShopDetailsPop).dismiss()
        waitUntil("closed") { popup(DressShopDetailsPop::class.java) == null }
        tap("绝版座驾")
        val button = shown(R.id.rv_shop_click) as TextView
        assertEquals("不可购买", button.text.toString())
        click(button)
        assertNull(popup(DressShopDetailsPop::class.java))
        tap("活动座驾")
        assertEquals("https://www.voice-app.example/event", started(WebActivity::class.java).getStringExtra("url"))
        // The same button is reused for each item, and its label follows whichever item was tapped
        // last.
        assertEquals("参与活动领取", button.text.toString())
        tap("座驾1")
        assertEquals("购买", button.text.toString())
    }

    @Test
    fun wearTakeOffAndRenewMyItems() {
        // The user already owns frame 301, which expires seven days from now.
        val u = user(4, gold = 1000).apply { goods[301] = now() + 7 * day }
        click(shop(u).findViewById<View>(R.id.tv_my_dress))
        val mine = next(MyDressActivity::class.java)
        tab(mine, "头像框", "头像框1")
        fun details(): View {
            tap("头像框1"); click(shown(R.id.rv_shop_click))
            return popup(MyShopDetailsPop::class.java) as View
        }
        var pop = details()
        assertEquals("立即佩戴", pop.findViewById<TextView>(R.id.rv_wear).text.toString())
        click(pop.findViewById<View>(R.id.rv_wear))
        // Wearing the item closes the popup and adds 301 to u.wearing.
        waitUntil("worn") { 301 in u.wearing && popup(MyShopDetailsPop::class.java) == null }
        pop = details()
        waitUntil("take off label") { pop.findViewById<TextView>(R.id.rv_wear).text.toString() == "取下装扮" }
        click(pop.findViewById<View>(R.id.rv_wear))
        waitUntil("taken off") { u.wearing.isEmpty() }
        pop = details()
        click(pop.findViewById<View>(R.id.rv_shop_renew))
        val renew = popup(MyDressShopDetailsPop::class.java) as View
        click(price(renew, "100狗粮"))
        click(renew.findViewById<View>(R.id.rv_shop_click))
        toast("购买装扮成功")
        assertEquals(900L, u.gold)
        // A renewal of seven more days for 100 gold gives 7 + 7 = 14 days and leaves 900 gold.
        assertEquals(14L, (u.goods[301]!! - now() + day / 2) / day)
    }

    @Test
    fun levelsFollowWhatTheUserSpent() {
        val u = user(5, gold = 700)
        // The item is bought through the API before any screen opens: 304 for 30 days costs 600,
        // which the wealth page then shows as experience.
        request(u.phone, "bags-api/api/v1/decorate/user/buy", "good_id" to 304, "buy_time" to 30)
        click(mine(u).findViewById<View>(R.id.iv_my_level))
        val grade = next(MyGradeActivity::class.java)
        waitUntil("wealth level") { screen().contains("当前经验值600") }
        assertTrue(screen(), screen().contains("LV.2") && screen().contains("升级所需经验1400") && screen().contains("6%"))
        click(grade.findViewById<View>(R.id.iv_explain))
        val doc = next(GradeIllustrateActivity::class.java)
        waitUntil("explanation") { doc.findViewById<TextView>(R.id.tv_span).text.toString().trim() == "财富等级说明" }
        click(grade.findViewById<View>(R.id.tv_charm))
        // The charm tab reads 0 because this user has only spent.
        waitUntil("charm level") { screen(grade.window.decorView).contains("当前经验值0") }
        click(grade.findViewById<View>(R.id.iv_explain))
        // The explanation opened from the charm tab must carry isType 118.
        assertEquals(118, started(GradeIllustrateActivity::class.java).getIntExtra("isType", 0))
        // Created again, as on a rotation, the pages still show the user's levels.
        back()
        recreate()
        waitUntil("levels again") { screen().contains("当前经验值") }
    }

    @Test
    fun noblePrivilegeSwitchesFollowTheGrade() {
        // Noble grade 1 with privilege 10 switched on, which the 榜单匿名 switch must show as checked.
        val u = user(6).apply { nobleGrade = 1; nobleAuthOn.add(10) }
        // A phone tall enough to show the privacy list's first five rows.
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h1200dp")
        click(mine(u).findViewById<View>(R.id.iv_settings))
        next(SettingActivity::class.java)
        tap("隐私设置", top.window.decorView)
        next(PIMActivity::class.java)
        waitUntil("privileges") { screen().contains("榜单匿名") }
        // Rows beyond what grade 1 allows are not listed.
        assertFalse(screen().contains("展示在线状态") || screen().contains("防被踢"))
        // Each switch is found in the parent row of its label.
        fun switch(row: String) = (view(row).parent as View).findViewById<Switch>(R.id.sw)
        assertTrue(switch("榜单匿名").isChecked)
        assertFalse(switch("隐身访问主页").isChecked)
        // The number of privilege fetches is recorded so the later wait can count two more, one
        // for each change.
        val fetched = server.received("bags-api/api/v1/noble/info").size
        click(switch("榜单匿名"))
        waitUntil("anonymous off") { 10 !in u.nobleAuthOn }
        click(switch("隐身访问主页"))
        // Switching on 隐身访问主页 is expected to add privilege 11.
        waitUntil("invisible visits on") { 11 in u.nobleAuthOn }
        // Each change fetches the privileges again, so a second tap in this visit starts from the server's state.
        waitUntil("fetched again") { server.received("bags-api/api/v1/noble/info").size >= fetched + 2 }
        idle()
        click(switch("榜单匿名"))
        waitUntil("anonymous on again") { 10 in u.nobleAuthOn }
    }
}
