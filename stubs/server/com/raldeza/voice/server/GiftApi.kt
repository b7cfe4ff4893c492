// Part of the API server stand-in (see StandInServer.kt): gifts, gold, wallet, top-up orders (never
// paid here: payment belongs to the billing services), grades and nobility.
package com.raldeza.voice.server

private fun ouser(u: User) = mapOf("display_id" to u.displayId, "head_icon" to u.headIcon, "name" to u.name, "user_id" to u.id)

private fun obtain(g: Gift, num: Int, parts: List<Gift>? = null, bot: Int = 0): Map<String, Any> = mapOf(
    "gift_level" to 1, "gift_name" to g.name, "gift_num" to num, "gift_picture" to g.picture, "id" to g.id,
    "show_top" to if (g.price * num >= 520) 20 else 0, "show_bot" to bot,
    "suit_detail" to (parts?.map { obtain(it, num) + ("gift_vfx" to "") } ?: listOf<Any>()))

/** The gift push the app's MQTTListener reads (1001 gift, 1012 suit, 1011 lucky draw). */
private fun StandInServer.giftMessage(r: Room?, from: User, to: User, main: Map<String, Any>, all: List<Map<String, Any>>, game: Gift? = null) {
    val g = store.gifts[main["id"] as Int]!!
    val event = if (game != null) 1011 else if (g.suit != null) 1012 else 1001
    publishRaw("basic_notice_topic", mapOf("event" to event, "info" to mapOf(
        "ex_room_id" to (r?.exId ?: 0), "picture" to g.picture, "top_picture" to "", "template_type" to 1,
        "detail_info" to mapOf("obtain_gift_info" to main, "obtain_user_info" to ouser(to), "operate_user_info" to ouser(from),
            "is_float" to if (all.any { it["show_top"] == 20 }) 1 else 0, "room_id" to (r?.id ?: 0),
            "user_info" to mapOf("user_id" to from.id, "display_id" to from.displayId, "name" to from.name, "head_icon" to from.headIcon),
            "game_info" to mapOf("game_name" to (game?.name ?: ""), "game_id" to (game?.id ?: 0), "game_url" to ""),
            // Only a draw lists its prizes; the app reads a plain gift from obtain_gift_info.
            "obtain_gift_infos" to if (game != null) all else null),
        "user_id" to from.id, "user_name" to from.name, "game_name" to (game?.name ?: ""), "head_icon" to from.headIcon,
        "gift_info" to mapOf("gift_name" to g.name, "gift_num" to main["gift_num"], "gift_picture" to g.picture, "gift_price" to g.price))))
}

/** What a receiver gets from a gift: charm, gains, the record, and the seat's heart value. */
private fun StandInServer.deliver(r: Room?, from: User, to: User, micNum: Int, g: Gift, num: Int) {
    val value = g.price * num
    to.charmExp += value; to.gains += value
    store.book(to, 3, 1, value, "收到${g.name}x$num", "来自${from.name}", from)
    store.giftRecords.add(GiftRecord(now(), r?.id ?: 0, from.id, to.id, g.id, num, value, r?.seatOf(to.id)?.num ?: micNum))
    if (r != null) {
        r.hot += value
        if (r.heart != 2) r.seatOf(to.id)?.let { it.heart += value; it.hearts.merge(from.id, value, Long::plus) }
    }
}

private fun StandInServer.spend(u: User, total: Long, eventType: Int, topic: String) {
    if (total <= 0) return
    if (u.gold < total) fail(103001, "余额不足，请先充值")
    u.gold -= total; u.wealthExp += total
    store.book(u, 1, eventType, -total, topic, topic)
}

private fun Call.giftRoom(): Room? = int("room_id").takeIf { it > 0 }?.let { store.room(it) }

private fun Call.receivers(key: String, idKey: String, micKey: String) = arr(key).map {
    val o = it.asJsonObject
    store.user(o[idKey].str()) to (o[micKey]?.str()?.toIntOrNull() ?: -1)
}.ifEmpty { fail(103003, "请选择收礼人") }

internal fun StandInServer.giftApi() {
    fun gift(g: Gift, count: Int = 0, locked: Int = 0) = mapOf("gift_num" to count, "id" to g.id, "is_box" to (g.box != null),
        "gift_name" to g.name, "name" to g.name, "gift_picture" to g.picture, "picture" to g.picture, "gift_price" to g.price, "price" to g.price,
        "sort" to g.sort, "tag" to listOf<Any>(), "is_user_lock" to locked,
        "banner" to (g.box ?: g.suit)?.let { ids ->
            val parts = ids.mapNotNull { store.gifts[it] }.map { mapOf("gift_name" to it.name, "gift_picture" to it.picture, "gift_price" to it.price, "id" to it.id) }
            mapOf("background" to g.picture, "banner_mode" to 1, "data_magic_box" to if (g.box != null) parts else null,
                "data_gift_set" to if (g.suit != null) parts else null, "extra" to 0, "jump_url" to "")
        })
    on("data-api/api/v2/obj/class", auth = false) { store.giftClasses }
    on("data-api/api/v2/obj/info", auth = false) { store.gifts.values.filter { it.classId == int("obj_id") }.sortedBy { it.sort }.map { gift(it) } }
    on("bags-api/api/v1/gift/user/gift-bags") {
        user.bag.filter { it.value[0] > 0 }.mapNotNull { (id, v) -> store.gifts[id]?.let { gift(it, v[0], v[1]) } }
    }
    on("bags-api/api/v1/gift/lock_bag_gift") {
        (user.bag[int("gift_id")] ?: fail(103004, "背包中没有该礼物"))[1] = if (int("is_lock") == 1) 1 else 0
        null
    }
    on("bags-api/api/v1/gift/send") {
        val r = giftRoom()
        val to = receivers("obtain_users", "obtain_user_id", "mic_id")
        val sent = arr("send_gift_info").map {
            val o = it.asJsonObject
            (store.gifts[o["send_gift_id"].str().toIntOrNull() ?: 0] ?: fail(103005, "礼物不存在")) to (o["send_gift_num"].str().toIntOrNull() ?: 0)
        }.filter { it.second > 0 }.ifEmpty { fail(103006, "请选择礼物") }
        if (sent.any { it.first.box != null || it.first.suit != null }) fail(103005, "礼物不存在")
        if (int("send_type") == 1) {
            sent.forEach { (g, n) ->
                val item = user.bag[g.id]
                if (item == null || item[1] == 1 || item[0] < n * to.size) fail(103007, "背包礼物数量不足")
            }
            sent.forEach { (g, n) -> user.bag[g.id]!![0] -= n * to.size }
        } else spend(user, sent.sumOf { (g, n) -> g.price * n } * to.size, 1, "送出礼物")
        to.forEach { (u, mic) -> sent.forEach { (g, n) ->
            deliver(r, user, u, mic, g, n)
            obtain(g, n).let { giftMessage(r, user, u, it, listOf(it)) }
        } }
        r?.let { publishHot(it) }
        mapOf("operator_user_gold" to mapOf("gains" to user.gains, "gains_lock" to 0, "gold" to user.gold, "gold_lock" to 0,
            "wealth" to store.charm(user.wealthExp, 1)),
            "user_get_gift_infos" to to.map { (u, _) -> mapOf("user_id" to u.id, "send_gift_infos" to sent.map { (g, n) ->
                mapOf("gift_name" to g.name, "gift_num" to n, "gift_picture" to g.picture, "gift_price" to g.price, "gift_vfx" to "", "id" to g.id) }) })
    }
    on("bags-api/api/v1/gift/send_suit") {
        val r = giftRoom()
        val to = receivers("obtain_users", "obtain_user_id", "mic_id")
        val g = store.gifts[int("suit_id")]?.takeIf { it.suit != null } ?: fail(103005, "礼物不存在")
        val n = int("gift_num").takeIf { it > 0 } ?: fail(103006, "请选择礼物")
        spend(user, g.price * n * to.size, 1, "送出套装")
        val parts = g.suit!!.mapNotNull { store.gifts[it] }
        to.forEach { (u, mic) -> deliver(r, user, u, mic, g, n); obtain(g, n, parts).let { giftMessage(r, user, u, it, listOf(it)) } }
        r?.let { publishHot(it) }
        null
    }
    on("game-api/api/v1/magic_box/send_box") {
        val r = giftRoom()
        val to = receivers("send_detail", "uid", "pit_id")
        val box = store.gifts[int("box_game_id")]?.takeIf { it.box != null } ?: fail(103005, "礼物不存在")
        val n = int("box_num").takeIf { it > 0 } ?: fail(103006, "请选择礼物")
        spend(user, box.price * n * to.size, 1, "送出${box.name}")
        val prizes = box.box!!.mapNotNull { store.gifts[it] }
        to.map { (u, mic) ->
            // Each box opens one prize; cheaper prizes come up more often.
            val won = (1..n).map { prizes.let { p -> p[minOf(p.size - 1, (store.random.nextDouble() * store.random.nextDouble() * p.size).toInt())] } }
                .groupingBy { it }.eachCount()
            won.forEach { (g, k) -> deliver(r, user, u, mic, g, k) }
            val infos = won.map { (g, k) -> obtain(g, k, bot = 20) }
            giftMessage(r, user, u, infos.first(), infos, box)
            mapOf("user_id" to u.id, "gifts" to won.map { (g, k) -> mapOf("id" to g.id, "gift_name" to g.name, "gift_num" to k) })
        }.also { r?.let { publishHot(it) } }
    }
    on("bags-api/api/v1/grade/user/send_gold") {
        if (user.transferPower != 1) fail(103002, "您没有转账权限")
        val to = store.user(need("obtain_user_id"))
        if (to.id == user.id) fail(103008, "不能转账给自己")
        val n = long("send_gold_num").takeIf { it > 0 } ?: fail(103009, "请输入正确的数量")
        if (user.gold < n) fail(103001, "余额不足，请先充值")
        user.gold -= n; to.gold += n
        store.book(user, 1, 3, -n, "转给${to.name}", str("reason"), to)
        store.book(to, 1, 4, n, "${user.name}转入", str("reason"), user)
        null
    }
    on("bags-api/api/v1/grade/user/gold_info") { store.goldInfo(user) }
    on("bags-api/api/v1/grade/user") { mapOf("user_grade" to store.userGrade(user)) }
    on("bags-api/api/v1/bags/grade/finance/type") {
        store.walletTypes.filter { it["event"] == int("event") }.map { it - "event" }
    }
    on("bags-api/api/v1/bags/grade/finance/info") {
        val cal = java.util.Calendar.getInstance()
        // The lines of [event] that the request's kind of change, year and month select; the totals are theirs.
        fun lines(event: Int) = store.ledger.filter { e ->
            cal.timeInMillis = e["create"] as Long
            e["user"] == user.id && e["event"] == event && (int("event_type") == 0 || e["event_type"] == int("event_type")) &&
                (!has("year") || cal.get(java.util.Calendar.YEAR) == int("year")) && (!has("month") || cal.get(java.util.Calendar.MONTH) + 1 == int("month"))
        }
        val mine = lines(int("event", 1)).reversed()
        fun sum(event: Int) = lines(event).map { it["change"] as Long }
            .let { c -> mapOf("sum_add" to c.filter { it > 0 }.sum(), "sum_reduce" to -c.filter { it < 0 }.sum()) }
        val size = int("page_size", 20).coerceAtLeast(1)
        mapOf("count" to mine.size, "sum_gold" to sum(1), "sum_gains" to sum(3),
            "infos" to mine.drop((int("page", 1) - 1).coerceAtLeast(0) * size).take(size).map { e ->
                val other = store.users[e["other"] as String]
                mapOf("user_name" to (other?.name ?: ""), "user_display_id" to (other?.displayId ?: 0), "serial_number" to e["serial_number"],
                    "user_id" to (other?.id ?: ""), "src" to (other?.headIcon ?: ""), "apply_status" to 2, "apply_reason" to e["reason"],
                    "topic" to e["topic"], "event" to e["event"], "event_type" to e["event_type"], "profit_num" to 0, "info" to "",
                    "create" to e["create"], "before" to e["before"], "change" to e["change"], "after" to e["after"], "reason" to e["reason"], "recharge_type" to 0)
            })
    }
    on("data-api/api/v1/product/list") { store.products.filter { it["product_type"] == int("product_type", 1) && it["product_status"] == 1 } }
    on("unify-pay-api/api/v1/pay/unify_order") {
        val product = store.products.firstOrNull { it["id"] == int("product_id") } ?: fail(103010, "商品不存在")
        val type = int("pay_type")
        if (type != 10 && type != 20) fail(103011, "不支持的支付方式")
        val no = "ORD${now()}${store.next()}"
        // The order waits for the payment service's notice, which no stand-in sends.
        store.orders.add(mutableMapOf("order_no" to no, "user_id" to user.id, "product_id" to product["id"]!!, "pay_type" to type, "paid" to false))
        // The WeChat fields hold fixed appid and partnerid values, and their sign is the order
        // number's hash code in hex rather than a WeChat Pay signature computed over the fields
        // with a merchant key. The Alipay string below carries no sign parameter, though Alipay
        // requires one in an app payment order string. So neither payment SDK would accept what
        // this returns, whereas a real payment service hands back signed values.
        if (type == 10) mapOf("appid" to "wx-stand-in", "partnerid" to "stand-in", "prepayid" to no, "noncestr" to no.takeLast(8),
            "timestamp" to (now() / 1000).toString(), "package" to "Sign=WXPay", "sign" to no.hashCode().toString(16))
        else "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=$no&total_amount=${product["product_price"]}&subject=${product["product_name"]}"
    }
    on("bags-api/api/v1/noble/info") {
        val level = store.nobleLevels.firstOrNull { it["grade"] == user.nobleGrade } ?: fail(112006, "您还不是贵族")
        val next = store.nobleLevels.firstOrNull { it["grade"] == user.nobleGrade + 1 }
        mapOf("now_noble_name" to level["name"], "now_grade_big_medal" to "", "now_grade_medal" to "", "now_grade_exp" to 0,
            "now_grade_add_wealth" to 0, "keep_exp" to level["keep_value"], "next_noble_name" to (next?.get("name") ?: ""),
            "update_should_exp" to (next?.get("growth_value") ?: 0), "vip_time" to 0, "due_time" to 0, "exp_100" to 0,
            "now_grade_auth" to level["auth"], "user_auth" to user.nobleAuthOn.toList())
    }
    on("data-api/api/v1/grade/nobility/list") { mapOf("detail" to store.nobleLevels) }
    on("data-api/api/v1/grade-auth/list") { store.gradeAuths.filter { it["grade_type"] == int("grade_type") } }
    on("bags-api/api/v1/noble/auth/set") {
        val auth = int("auth")
        val allowed = store.nobleLevels.firstOrNull { it["grade"] == user.nobleGrade }?.get("auth") as List<*>?
        if (allowed == null || auth !in allowed) fail(112008, "您的贵族等级暂无此特权")
        // auth_func is the state the switch showed before the tap (1 on, 2 off): the tap turns it over.
        if (int("auth_func") == 1) user.nobleAuthOn.remove(auth) else user.nobleAuthOn.add(auth)
        null
    }
}
