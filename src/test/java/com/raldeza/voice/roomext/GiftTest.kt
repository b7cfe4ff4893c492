/*
 * Drives the room gift panel as the app's user and checks the result both in the server store
 * (gold, charm, seat hearts, bag counts, gift records) and on screen. Each test enters its own
 * room, seats guests through server calls, opens the panel, picks a seat and a gift by their
 * visible text, then taps give. Users of other rooms act only through api calls, so their gifts
 * reach this room as server events alone.
 */
package com.raldeza.voice.roomext

import android.widget.TextView
import com.raldeza.voice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Giving gifts in a room, and gift effects (MQTT 1001/1012/1011). */
class GiftTest : InRoomTest() {

    /**
     * Returns only once the gift list has loaded, detected by one gift name showing on screen.
     */
    private fun openGifts() {
        click(R.id.iv_room_gift)
        waitUntil("gift panel") { screen().contains("玫瑰") }
    }

    @Test
    fun giftToOneSeatCostsGoldAndShowsItsEffectsHere() {
        enter("13800400201")
        me.gold = 1000
        val guest = guest("13800400202", "小红", 2)
        openGifts()
        tapItem("2号麦")
        tapItem("棒棒糖")
        click(R.id.tv_give)
        waitUntil("sent") { lastToast == "赠送成功" }
        val sent = server.received("bags-api/api/v1/gift/send").last()
        assertEquals(guest.id, sent["obtain_users"].asJsonArray[0].asJsonObject["obtain_user_id"].asString)
        // The lollipop costs 10 gold: 1000 - 10 = 990, and the same 10 becomes the guest's charm
        // and the heart value of seats[1], which is seat 2 because the seat list counts from zero.
        assertEquals(990, me.gold)
        assertEquals(10, guest.charmExp)
        assertEquals(10, server.store.rooms[roomId]!!.seats[1].heart)
        waitUntil("balance") { room.findViewById<TextView>(R.id.tv_gold_num).text == "990" }
        waitUntil("gift strip") { screen().contains("送棒棒糖") }
        waitTimed("public-screen line") { screen().contains("送给了 小红") }
        // Two more of the same gift while its strip shows: the strip adds this send's count.
        click(R.id.tvGiftNum)
        // tv2 picks a count of 2 (the next test reads it back from tvGiftNum), so the strip goes
        // from x1 to 1 + 2 = x3.
        click(R.id.tv2)
        click(R.id.tv_give)
        waitUntil("combo") { screen(room.findViewById(R.id.rl_gift_small)).contains("x3") }

        // A gift in another room reaches this room's float banner only.
        val (a, b) = other("13800400203", "阿甲") to other("13800400204", "阿乙")
        val elsewhere = createRoom(a.phone)
        a.gold = 2000
        api(b, "room-api/api/v1/room/join", "room_id" to elsewhere)
        api(a, "bags-api/api/v1/gift/send", "room_id" to elsewhere, "send_type" to 2,
            "obtain_users" to listOf(mapOf("obtain_user_id" to b.id, "mic_id" to -1)),
            "send_gift_info" to listOf(mapOf("send_gift_id" to 5, "send_gift_num" to 1)))
        waitUntil("float banner") { room.findViewById<TextView>(R.id.tv_float_screen).text.contains("阿甲 送给了 阿乙 火箭x1") }
        // Another room's gift may reach the float banner but never this room's gift strip; the
        // screen text serves as the failure message.
        assertTrue(screen(), !screen().contains("送火箭"))
    }

    @Test
    fun giftToSeveralSeatsWithACount() {
        enter("13800400205")
        me.gold = 5000
        val guests = listOf(guest("13800400206", "一号", 2), guest("13800400207", "二号", 3))
        openGifts()
        click(R.id.iv_select_user_all)
        tapItem("跑车")
        click(R.id.tvGiftNum)
        click(R.id.tv2)
        assertEquals("2", room.findViewById<TextView>(R.id.tvGiftNum).text)
        click(R.id.tv_give)
        waitUntil("sent") { lastToast == "赠送成功" }
        // Two guests × count 2 × 520 gold: 5000 - 2080 = 2920 left, and each guest gains 2 × 520 =
        // 1040 charm.
        assertEquals(5000 - 2 * 2 * 520, me.gold.toInt())
        guests.forEach { assertEquals(1040, it.charmExp) }
        waitUntil("float banner") { room.findViewById<TextView>(R.id.tv_float_screen).text.contains("送给了") }
        waitTimed("public-screen lines") { screen().contains("送给了 一号") && screen().contains("送给了 二号") }
    }

    @Test
    fun giftWithoutEnoughGoldIsRefusedAndChangesNothing() {
        enter("13800400208")
        me.gold = 5
        val guest = guest("13800400209", "小绿", 2)
        openGifts()
        tapItem("2号麦")
        tapItem("棒棒糖")
        // Counted before the tap so that only events published after it are checked below.
        val events = server.published.size
        click(R.id.tv_give)
        waitUntil("refused") { lastToast == "余额不足，请先充值" }
        assertEquals(5, me.gold)
        assertEquals(0, guest.charmExp)
        assertEquals(0, server.store.giftRecords.count { it.from == me.id })
        assertTrue(server.published.drop(events).none { it.first == "basic_notice_topic" })
    }

    @Test
    fun bagGiftsLowerTheBagAndLockedOnesStay() {
        enter("13800400210")
        // A bag entry is [count, lock flag], as the asserts below read it: three pieces of gift 1
        // and two of gift 2, none locked.
        me.bag[1] = intArrayOf(3, 0)
        me.bag[2] = intArrayOf(2, 0)
        val guest = guest("13800400211", "小蓝", 2)
        openGifts()
        tapItem("背包")
        waitUntil("bag") { screen().contains("x3") }
        tapItem("2号麦")
        click(R.id.tv_give)
        waitUntil("bag count") { screen().contains("x2") && !screen().contains("x3") }
        assertEquals(2, me.bag[1]!![0])
        assertEquals(1, server.received("bags-api/api/v1/gift/send").last()["send_type"].asInt)

        // The locked rose stays when the whole bag is given.
        click(R.id.tv_gift_lock)
        waitUntil("locked") { me.bag[1]!![1] == 1 }
        // Giving the whole bag empties gift 2 but leaves the locked gift 1 at 2.
        click(R.id.tv_sendAll)
        waitUntil("bag given") { me.bag[2]!![0] == 0 }
        assertEquals(2, me.bag[1]!![0])
        // One charm from the single piece of gift 1 given earlier, plus 20 from the two pieces of
        // gift 2.
        assertEquals(1 + 20, guest.charmExp)
    }

    @Test
    fun aMagicBoxShowsItsPrizesOnTheBannerAndPublicScreen() {
        enter("13800400212") { gold = 1000 }
        guest("13800400213", "小紫", 2)
        openGifts()
        tapItem("宝箱")
        waitUntil("box") { screen().contains("幸运宝箱") }
        tapItem("2号麦")
        server.store.random.setSeed(2066) // the draw opens the rocket, worth a float banner
        click(R.id.tv_give)
        waitUntil("sent") { lastToast == "赠送成功" }
        // The box costs 20 gold: 1000 - 20 = 980.
        assertEquals(980, me.gold)
        // enter names the user 我 plus the phone's last two digits, here 12.
        waitTimed("draw line") { screen().contains("我12 在游戏 幸运宝箱 中获得了") }
        waitUntil("float banner") { room.findViewById<TextView>(R.id.tv_float_screen).text.contains("在 幸运宝箱 中获得 火箭x1") }
    }
}
