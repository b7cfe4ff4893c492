// Part of the API server stand-in (see StandInServer.kt): the in-memory store that requests fill and
// read, the shapes the app's data classes read from it, and the configuration it starts with.
package com.raldeza.voice.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import javax.imageio.ImageIO

fun now() = System.currentTimeMillis()

/** Seconds, for the few fields the app declares as Int. */
fun secs(ms: Long) = (ms / 1000).toInt()

class User(val id: String, val displayId: Int, var phone: String) {
    var password = ""; var name = ""; var headIcon = ""; var sex = 0; var birthday = 0L
    var city = ""; var job = ""; var sign = ""; val photos = mutableListOf<String>()
    // The IM and TRTC signatures here are fixed strings built from the user id. Tencent Cloud IM
    // and TRTC accept only a UserSig that is signed with the app's secret key and carries an
    // expiry, so real logins to those services would reject these values.
    var token = ""; val imSig = "sig-$id"; val trtcSig = "trtc-$id"
    var teenMode = 0; var teenPassword = ""
    var gold = 0L; var gains = 0L; var wealthExp = 0L; var charmExp = 0L
    var transferPower = 0; var nobleGrade = 0; val nobleAuthOn = mutableSetOf<Int>()
    var logoffTime = 0L; var logoffKey = ""; val createTime = now()
    var roomId = 0
    val follows = LinkedHashSet<String>(); val blocks = LinkedHashSet<String>()
    val devices = LinkedHashMap<String, Pair<String, Long>>()
    var realName = ""; var idcard = ""; var auditStatus = 0
    val bag = LinkedHashMap<Int, IntArray>() // gift id -> [count, locked]
    val goods = LinkedHashMap<Int, Long>() // goods id -> dead time (-1 permanent)
    val wearing = LinkedHashSet<Int>()
    val imAccount get() = "im_$id"
}

class Seat(val num: Int) {
    var userId: String? = null; var lock = 1; var ban = 1; var heart = 0L
    val hearts = LinkedHashMap<String, Long>() // sender -> heart given since the last clear
}

class Room(val id: Int, val exId: Int, var ownerId: String, var name: String, var image: String, val topicId: Int, val guildId: Int) {
    var bulletin = ""; var background = ""; var descTopic = "玩法介绍"; var desc = ""; var hello = ""
    var password = ""; var isChat = 2; var micApply = 1; var heart = 1; var hot = 0L
    val createTime = now()
    val seats = List(9) { Seat(it + 1) }
    val online = LinkedHashSet<String>()
    val admins = LinkedHashSet<String>()
    val blacklist = LinkedHashMap<String, Pair<String, Long>>() // user -> operator, time
    val chatBans = LinkedHashMap<String, LongArray>() // user -> [until, time, minutes]; operator kept apart
    val chatBanBy = HashMap<String, String>()
    val followers = LinkedHashSet<String>()
    val applies = mutableListOf<Triple<Int, String, Long>>() // id, user, time
    val hellos = mutableListOf<MutableMap<String, Any>>()
    fun seatOf(userId: String) = seats.firstOrNull { it.userId == userId }
}

class GiftRecord(val time: Long, val roomId: Int, val from: String, val to: String, val giftId: Int, val num: Int, val value: Long, val micNum: Int)

class Gift(val id: Int, val classId: Int, val name: String, val picture: String, val price: Long, val sort: Int,
           val box: List<Int>? = null, val suit: List<Int>? = null)

class Goods(val id: Int, val categoryId: Int, val name: String, val picture: String, val address: String,
            val prices: List<Pair<Int, Int>>, val labelOne: Int = 1, val status: Int = 1, val isHot: Int = 0, val fontColor: String = "")

class Club(val id: Int, val innerId: Int, var name: String, var avatar: String, var intro: String, val chairman: String) {
    val createdAt = now()
    val members = LinkedHashMap<String, IntArray>() // user -> [member_type]
    val joinedAt = HashMap<String, Long>()
    val joinApplies = LinkedHashMap<String, Long>(); val quitApplies = LinkedHashMap<String, Long>()
}

class StoredFile(val name: String, val type: String, val bytes: ByteArray)

class Store(private val server: StandInServer) {
    val random = Random(7)
    private var seq = 0
    fun next() = ++seq

    val users = LinkedHashMap<String, User>()
    /** The last SMS code sent to each phone. */
    val smsCodes = LinkedHashMap<String, String>()
    /** Keys handed out by validate_code, per phone. */
    val resetKeys = HashMap<String, String>()
    /** Phone numbers the one-click sign-in service reports for a gyuid. */
    val simPhones = HashMap<String, String>()
    val usedGyTokens = HashSet<String>()
    val certifies = HashMap<String, Triple<String, String, String>>() // certify id -> user, name, id no
    val rooms = LinkedHashMap<Int, Room>()
    val joinRecords = mutableListOf<Pair<String, Int>>()
    val visits = mutableListOf<MutableMap<String, Any>>() // from, to, first, last, times
    val giftClasses = mutableListOf<MutableMap<String, Any>>()
    val gifts = LinkedHashMap<Int, Gift>()
    val giftRecords = mutableListOf<GiftRecord>()
    val ledger = mutableListOf<MutableMap<String, Any>>()
    val categories = mutableListOf<MutableMap<String, Any>>()
    val goods = LinkedHashMap<Int, Goods>()
    val clubs = LinkedHashMap<Int, Club>()
    val files = LinkedHashMap<String, StoredFile>()
    val conf = LinkedHashMap<String, String>()
    val articles = LinkedHashMap<Int, MutableMap<String, Any>>()
    val banners = mutableListOf<MutableMap<String, Any>>()
    val roomTopics = mutableListOf<MutableMap<String, Any>>()
    val postTopics = mutableListOf<MutableMap<String, Any>>()
    val versions = mutableListOf<Map<String, Any>>()
    val ads = mutableListOf<Map<String, Any>>()
    val officialNotices = mutableListOf<MutableMap<String, Any>>()
    val officialRead = HashMap<String, Int>() // user -> notices read
    val systemNotices = mutableListOf<MutableMap<String, Any>>() // with "user_id" and "read"
    val feedbacks = mutableListOf<MutableMap<String, Any>>()
    val reports = mutableListOf<MutableMap<String, Any>>()
    val posted = mutableListOf<MutableMap<String, Any>>()
    val products = mutableListOf<MutableMap<String, Any>>()
    val orders = mutableListOf<MutableMap<String, Any>>()
    val nobleLevels = mutableListOf<MutableMap<String, Any>>()
    val gradeAuths = mutableListOf<MutableMap<String, Any>>()
    val walletTypes = mutableListOf<MutableMap<String, Any>>()
    val music = mutableListOf<MutableMap<String, Any>>()

    fun userByToken(token: String) = if (token.isEmpty()) null else users.values.firstOrNull { it.token == token }
    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }
    fun userByDisplay(id: Int) = users.values.firstOrNull { it.displayId == id }
    fun user(id: String) = users[id] ?: fail(101404, "用户不存在")
    fun room(id: Int) = rooms[id] ?: fail(102001, "房间不存在")
    fun club(id: Int) = clubs[id] ?: fail(107001, "公会不存在")
    fun clubOf(userId: String) = clubs.values.firstOrNull { it.members.containsKey(userId) }

    fun newUser(phone: String): User {
        val n = users.size + 1
        return User((200000 + n).toString(), 100000 + n, phone).also { users[it.id] = it }
    }

    /** Keeps bytes under files/, served back by the server; returns the path the app stores. */
    fun saveFile(name: String, type: String, bytes: ByteArray): String {
        val ext = name.substringAfterLast('.', "").takeIf { it.length in 1..5 }?.let { ".$it" } ?: ""
        val path = "files/${next()}$ext"
        files[path] = StoredFile(name, type, bytes)
        return path
    }

    /** A plain solid placeholder picture, served like an upload. */
    fun picture(rgb: Int): String {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return saveFile("p.png", "image/png", out.toByteArray())
    }

    /** Gold or gains moved for a user, kept for the wallet statement (event 1 gold, 3 gains: the app shows sum_gains on the event-3 page). */
    fun book(u: User, event: Int, eventType: Int, change: Long, topic: String, reason: String, other: User? = null) {
        val after = if (event == 1) u.gold else u.gains
        ledger.add(mutableMapOf("user" to u.id, "event" to event, "event_type" to eventType, "change" to change,
            "before" to after - change, "after" to after, "topic" to topic, "reason" to reason, "create" to now(),
            "other" to (other?.id ?: ""), "serial_number" to "SN${now()}${next()}"))
    }

    fun systemNotice(userId: String, content: String) {
        systemNotices.add(mutableMapOf("id" to next(), "user_id" to userId, "type" to 0, "content" to content,
            "create_time" to secs(now()), "read" to false))
    }

    // ---- levels ----
    private val levels = longArrayOf(0, 100, 500, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000)

    fun level(exp: Long) = levels.indexOfLast { exp >= it }

    /** Charm / wealth level as the app's Charm class reads it. */
    fun charm(exp: Long, gradeType: Int): Map<String, Any> {
        val g = level(exp)
        val nextAt = levels.getOrElse(g + 1) { levels.last() }
        // Within the level, as the grade page reads them: experience gained in it, and its whole span (0 at the top).
        return mapOf("picture" to "", "badge" to "", "big_medal" to "", "big_medal_vfx" to "", "experience" to exp,
            "grade" to g, "next_grade" to minOf(g + 1, levels.size - 1), "now_experience" to exp,
            "now_grade_experience" to exp - levels[g], "now_need_experience" to nextAt - levels[g],
            "auth" to gradeAuths.filter { it["grade_type"] == gradeType && (it["auth_level"] as Int) <= g })
    }

    fun userGrade(u: User) = mapOf("charm" to charm(u.charmExp, 2), "wealth" to charm(u.wealthExp, 1))

    fun gradeBean(exp: Long) = level(exp).let { mapOf("badge" to "", "now_experience" to exp, "experience" to exp, "grade" to it, "next_grade" to it + 1) }

    fun goldInfo(u: User) = mapOf("gains" to u.gains, "gains_able" to u.gains, "gains_lock" to 0, "gold" to u.gold, "gold_able" to u.gold, "gold_lock" to 0)

    // ---- user shapes ----
    fun online(u: User) = if (u.token.isEmpty()) 0 else 1

    fun baseInfo(u: User): Map<String, Any?> {
        val room = rooms[u.roomId]
        val own = rooms.values.firstOrNull { it.ownerId == u.id && it.guildId == 0 }
        return mapOf("agora_uid" to u.displayId, "birthday" to u.birthday, "display_id" to u.displayId, "display_id_type" to 0,
            "head_icon" to u.headIcon, "head_icon_review_id" to "", "hx_info" to mapOf("nick_name" to u.name, "password" to "", "uid" to u.imAccount),
            "idcard_id" to "", "job" to u.job, "mute_hot_chat" to 0, "mute_private_chat" to 0, "mute_room" to 0,
            "room_id" to (room?.id ?: 0), "name" to u.name, "online" to online(u), "origin_display_id" to u.displayId, "phone" to u.phone,
            "photos" to u.photos.toList(), "register_device_code" to "", "sex" to u.sex, "status" to if (u.logoffTime > 0) 2 else 1,
            "teen_mode" to u.teenMode, "teen_password" to "", "transfer_account_power" to u.transferPower,
            "user_id" to u.id, "user_role" to 0, "voice" to "", "city" to u.city, "create_time" to u.createTime, "passwd" to "",
            "register_city" to "", "register_ip" to "", "sign" to u.sign, "update_time" to now(),
            "exterior_room_id" to (own?.exId ?: 0),
            "tencent_info" to mapOf("im_account" to u.imAccount, "im_sig" to u.imSig, "trtc_sig" to u.trtcSig),
            "is_recommend" to true)
    }

    fun relationship(viewer: User?, other: User): Int = when {
        viewer == null -> 0
        other.id in viewer.blocks -> 30
        other.id in viewer.follows && viewer.id in other.follows -> 20
        other.id in viewer.follows -> 10
        else -> 0
    }

    fun fans(u: User) = users.values.count { u.id in it.follows }

    fun userInRoom(u: User): Map<String, Any> {
        val r = rooms[u.roomId]
        return mapOf("exterior_room_id" to (r?.exId ?: 0), "room_id" to (r?.id ?: 0), "room_name" to (r?.name ?: ""),
            "room_person_num" to (r?.online?.size ?: 0), "user_mic_num" to (r?.seatOf(u.id)?.num ?: -1), "room_image" to (r?.image ?: ""),
            "room_role" to (r?.let { roomRole(it, u.id) } ?: 0), "is_ban_chat" to (r?.let { banChat(it, u.id) } ?: 1),
            "is_ban_mic" to (r?.seatOf(u.id)?.ban ?: 1))
    }

    /** Gifts a user received: kind -> count. */
    fun received(u: User, since: Long = 0) = giftRecords.filter { it.to == u.id && it.time >= since }
        .groupBy { it.giftId }.mapValues { e -> e.value.sumOf { it.num } }

    fun giftInfoList(u: User) = received(u).map { (id, n) ->
        val g = gifts[id]!!
        mapOf("gift_id" to id, "gift_num" to n, "gift_name" to g.name, "gift_vfx" to "", "gift_picture" to g.picture, "gift_price" to g.price)
    }

    fun userBean(u: User, viewer: User?, token: String = "") = mapOf(
        "gold_info" to goldInfo(u), "grade_info" to mapOf("user_grade" to userGrade(u)), "info" to baseInfo(u),
        "key" to "", "logoff_time" to secs(u.logoffTime), "fans" to fans(u), "relationship" to relationship(viewer, u), "token" to token,
        "room_info" to userInRoom(u), "gift_info" to giftInfoList(u).let { mapOf("gift_count" to it.sumOf { g -> g["gift_num"] as Int }, "gift_list" to it) },
        "mic_num" to (rooms[u.roomId]?.seatOf(u.id)?.num ?: -1))

    /** The items a user wears, as the app's Goods class. */
    fun wornGoods(u: User) = u.wearing.mapNotNull { goods[it] }.map { g ->
        mapOf<String, Any>("address" to g.address, "category_id" to g.categoryId, "description" to g.name,
            "dead_time" to (u.goods[g.id] ?: 0L).let { if (it == -1L) -1 else (it / 1000).toInt() },
            "id" to g.id, "is_hot" to g.isHot, "is_suit" to 0, "is_wear" to 1, "label_one" to g.labelOne, "label_three" to 0, "label_two" to 0,
            "name" to g.name, "picture" to g.picture, "position" to 0, "status" to g.status,
            "vfx" to if (g.address.isEmpty()) listOf<Any>() else listOf(mapOf("address" to g.address, "position" to "0")))
    }

    // ---- rooms ----
    /** personal_permission: 1 super manager (the club's chairman in its rooms), 2 owner, 4 everybody else. */
    fun permission(r: Room, userId: String) = when {
        r.ownerId == userId -> 2
        r.guildId != 0 && clubs[r.guildId]?.chairman == userId -> 1
        else -> 4
    }

    /** Room role: 10030 for the room's admins, whom the app treats as managers. */
    fun roomRole(r: Room, userId: String) = if (userId in r.admins) 10030 else 0

    fun isManager(r: Room, userId: String) = permission(r, userId) != 4 || userId in r.admins

    fun banChat(r: Room, userId: String): Int {
        val ban = r.chatBans[userId] ?: return 1
        if (ban[0] > now()) return 2
        r.chatBans.remove(userId); return 1
    }

    fun top3(r: Room) = r.online.mapNotNull { users[it] }.sortedByDescending { it.wealthExp }.take(3)

    fun roomCard(r: Room, viewer: User?): Map<String, Any> {
        val owner = users[r.ownerId]
        return mapOf("ex_room_id" to r.exId, "hot_num" to r.hot, "image" to r.image, "is_beautiful_number" to 1,
            "is_follow" to if (viewer != null && viewer.id in r.followers) 1 else 0, "name" to r.name,
            "owner" to mapOf("owner_id" to (owner?.displayId ?: 0), "owner_image" to (owner?.headIcon ?: ""), "owner_name" to (owner?.name ?: "")),
            "person_num" to r.online.size, "room_id" to r.id, "topic_name" to topicName(r.topicId), "topic_picture" to "",
            "users_image" to top3(r).map { it.headIcon })
    }

    fun topicName(id: Int) = roomTopics.firstOrNull { it["topic_id"] == id }?.get("topic_name") as String? ?: ""

    fun micUser(u: User, r: Room) = mapOf("agora_uid" to u.displayId, "ex_user_id" to u.displayId, "goods" to mapOf("list" to wornGoods(u)),
        "is_ban_chat" to banChat(r, u.id), "is_ban_mic" to (r.seatOf(u.id)?.ban ?: 1), "personal_permission" to permission(r, u.id),
        "sex" to u.sex, "user_id" to u.id, "im_account" to u.imAccount, "user_image" to u.headIcon, "user_name" to u.name)

    /** A seat as the app's Mic class; [funcInt] 1 = the user sits down, 0 = leaves. */
    fun mic(r: Room, s: Seat, funcInt: Int = 1, who: User? = s.userId?.let { users[it] }): Map<String, Any?> = mapOf(
        "heart" to s.heart, "mic_num" to s.num, "func_int" to funcInt, "room_mic_ban" to s.ban, "room_mic_lock" to s.lock,
        "mic_user_info" to (who?.let { micUser(it, r) } ?: mapOf<String, Any>()))

    /** A user in room lists, as the app's UserInfo class. */
    fun roomUser(u: User, r: Room?, viewer: User?, time: Long = 0, banHours: Int = 0, operator: User? = null) = mapOf(
        "ex_user_id" to u.displayId, "user_id" to u.id, "user_image" to u.headIcon, "user_name" to u.name, "user_sex" to u.sex,
        "user_birthday" to u.birthday, "room_role" to (r?.let { roomRole(it, u.id) } ?: 0), "app_role" to (r?.let { permission(it, u.id) } ?: 4),
        "create_time" to if (time == 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(time)), "ban_time" to banHours,
        "operate_id" to (operator?.id ?: ""), "operate_name" to (operator?.name ?: ""), "user_grade" to userGrade(u),
        "relationship" to relationship(viewer, u))

    // ---- time windows for rankings and turnover: 0 today, 1 this week, 2 this month, 6 this hour ----
    fun since(timeType: Int): Long {
        val c = Calendar.getInstance()
        if (timeType == 6) { c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0); return c.timeInMillis }
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0)
        when (timeType) {
            0 -> {}
            1 -> c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
            2 -> c.set(Calendar.DAY_OF_MONTH, 1)
            else -> return 0
        }
        return c.timeInMillis
    }

    fun turnover(roomIds: Collection<Int>, timeType: Int) = since(timeType).let { s -> giftRecords.filter { it.roomId in roomIds && it.time >= s }.sumOf { it.value } }

    // ---- configuration the server starts with ----
    init {
        val red = 0xE53935; val pink = 0xEC407A; val purple = 0x8E24AA; val blue = 0x1E88E5; val teal = 0x00897B
        val green = 0x43A047; val amber = 0xFFB300; val orange = 0xFB8C00; val brown = 0x6D4C41; val grey = 0x546E7A
        listOf(Triple(1, "礼物", 1), Triple(2, "宝箱", 2), Triple(3, "套装", 3)).forEach { (id, name, type) ->
            giftClasses.add(mutableMapOf("id" to id, "obj_name" to name, "obj_type" to type))
        }
        listOf(Triple(1, "玫瑰", 1L), Triple(2, "棒棒糖", 10L), Triple(3, "爱心", 52L), Triple(4, "跑车", 520L), Triple(5, "火箭", 1314L))
            .forEachIndexed { i, (id, name, price) ->
                gifts[id] = Gift(id, 1, name, picture(listOf(red, pink, purple, blue, orange)[i]), price, i + 1)
            }
        gifts[101] = Gift(101, 2, "幸运宝箱", picture(amber), 20, 1, box = listOf(1, 2, 3, 4, 5))
        gifts[201] = Gift(201, 3, "浪漫套装", picture(teal), 600, 1, suit = listOf(3, 4))

        listOf(51 to "头像框", 52 to "座驾", 53 to "公屏气泡", 54 to "麦位音波", 55 to "进场特效").forEach { (id, name) ->
            categories.add(mutableMapOf("category_icon" to "", "category_name" to name, "category_type" to 1, "id" to id, "p_category" to 0))
        }
        var gid = 300
        listOf(51 to green, 52 to brown, 53 to blue, 54 to purple, 55 to orange).forEach { (cat, color) ->
            val name = categories.first { it["id"] == cat }["category_name"]
            // Its effect: a bubble's picture, or a placeholder animation file that the SVGA player fetches.
            val effect = if (cat == 53) picture(color) else saveFile("e.svga", "application/octet-stream", "SVGA $name".toByteArray())
            for (k in 1..2) goods[++gid] = Goods(gid, cat, "$name$k", picture(color), effect,
                listOf(100 * k to 7, 300 * k to 30), isHot = if (k == 1) 1 else 0, fontColor = if (cat == 53) "#FFFFFF" else "")
        }

        conf["pay_method"] = """{"android":{"wexin":1,"ali":1},"ios":{"wexin":1,"ali":1}}"""
        conf["feedback_type"] = """[{"type":1,"name":"功能异常","desc":"功能无法使用或报错"},{"type":2,"name":"产品建议","desc":"希望增加或改进的功能"},{"type":3,"name":"其他问题","desc":"其他想说的"}]"""
        conf["about_us"] = """{"app_url":"https://www.voice-app.example/","app_wx":"voice_app","href":"https://www.voice-app.example/","company_name":"语音派对"}"""
        conf["background_list"] = server.gson.toJson(listOf("星空" to blue, "森林" to green, "晚霞" to orange).mapIndexed { i, (n, c) ->
            mapOf("id" to i + 1, "image" to picture(c), "name" to n) })
        conf["show_game_push"] = "0"
        conf["inform_room"] = """[{"type":1,"name":"色情低俗"},{"type":2,"name":"政治敏感"},{"type":3,"name":"诈骗广告"},{"type":4,"name":"辱骂攻击"},{"type":5,"name":"其他"}]"""
        conf["job_id_list"] = """[{"name":"学生"},{"name":"互联网"},{"name":"教师"},{"name":"医生"},{"name":"自由职业"},{"name":"其他"}]"""
        conf["charm_exclusive_right"] = """[]"""

        val docs = mapOf(1 to "权限说明", 2 to "个人信息收集清单", 3 to "后台持续在房设置指引", 7 to "儿童隐私政策", 8 to "未成年人保护",
            9 to "第三方SDK目录", 10 to "隐私政策", 11 to "用户协议", 13 to "公会入驻协议", 14 to "充值协议", 64 to "公会创建协议",
            116 to "账号注销协议", 117 to "财富等级说明", 118 to "魅力等级说明", 119 to "贵族说明", 127 to "礼物榜说明", 128 to "传奇榜说明")
        docs.forEach { (id, name) ->
            articles[id] = mutableMapOf("id" to id, "article_name" to name, "category_id" to 1, "sub_category_id" to 0,
                "content" to "<p>$name</p>", "thumb_img" to "", "state" to 1, "create_time" to 0, "update_time" to 0)
        }
        listOf(Triple("1", 0, grey), Triple("6", 0, pink), Triple("6", 0, purple), Triple("7", 1, amber), Triple("8", 2, teal),
            Triple("8", 3, orange), Triple("10", 0, blue)).forEachIndexed { i, (type, pos, color) ->
            banners.add(mutableMapOf("explain_img_url" to picture(color), "id" to i + 1, "img_url" to picture(color), "link_url" to "",
                "sort" to i + 1, "position" to pos, "title" to "活动${i + 1}", "type" to type.toInt()))
        }
        listOf(Triple(4, 1, "交友"), Triple(4, 2, "聊天"), Triple(4, 3, "唱歌"), Triple(1, 4, "情感"), Triple(1, 5, "电台"), Triple(1, 6, "娱乐"))
            .forEach { (pid, id, name) ->
                roomTopics.add(mutableMapOf("category_id" to pid, "sort" to id, "sub_category_id" to 0, "topic_background" to "",
                    "topic_color" to "#FF7A9C", "topic_icon" to "", "topic_id" to id, "topic_name" to name, "topic_picture" to "",
                    "topic_state" to 1, "topic_type" to pid))
            }
        listOf("今日份快乐", "声音日记", "交个朋友").forEachIndexed { i, n ->
            postTopics.add(mutableMapOf("id" to i + 1, "name" to n, "count" to 0, "topic_content" to n, "label" to 0))
        }
        versions.add(mapOf("app_type" to 1, "update_type" to 0, "version_num" to "1.0.0", "update_content" to "", "update_address" to ""))
        ads.add(mapOf("ad_link" to "", "id" to 1, "topic_icon" to picture(pink), "topic_name" to "开屏", "version" to "1"))
        officialNotices.add(mutableMapOf("id" to 1, "type" to 0, "content" to "欢迎来到语音派对，请文明聊天。", "create_time" to now()))
        listOf(Triple(1, 6.0, 60), Triple(1, 30.0, 300), Triple(1, 98.0, 980), Triple(1, 298.0, 2980), Triple(2, 30.0, 300), Triple(2, 98.0, 980))
            .forEachIndexed { i, (type, price, gold) ->
                products.add(mutableMapOf("id" to i + 1, "product_type" to type, "product_name" to if (type == 1) "${gold}狗粮" else "贵族${i - 3}",
                    "product_price" to price, "product_status" to 1, "exchange_gold" to gold, "create_time" to 0, "update_time" to 0))
            }
        listOf("骑士", "子爵", "伯爵").forEachIndexed { i, n ->
            nobleLevels.add(mutableMapOf("id" to i + 1, "grade" to i + 1, "name" to n, "growth_value" to 1000 * (i + 1), "keep_value" to 500 * (i + 1),
                "downgrade_value" to 300 * (i + 1), "medal" to "", "pop_bonus" to 0, "exp_bonus" to 0, "auth" to (10..(11 + 2 * i)).toList(), "big_medal" to ""))
        }
        listOf(10 to "榜单隐身", 11 to "访问隐身", 12 to "专属标识", 13 to "进房隐身", 14 to "在线状态", 15 to "防禁言", 16 to "防踢").forEach { (id, n) ->
            gradeAuths.add(mutableMapOf("id" to id, "grade_type" to 3, "auth_name" to n, "auth_level" to 1, "description" to n, "image" to "", "level" to 1, "status" to 1))
        }
        listOf(1 to "专属财富徽章", 2 to "专属魅力徽章").forEach { (type, n) ->
            gradeAuths.add(mutableMapOf("id" to 100 + type, "grade_type" to type, "auth_name" to n, "auth_level" to 3, "description" to n, "image" to "", "level" to 3, "status" to 1))
        }
        listOf(1 to listOf(1 to "送礼", 2 to "购买装扮", 3 to "转出", 4 to "转入", 5 to "充值"), 3 to listOf(1 to "收礼")).forEach { (event, types) ->
            types.forEach { (t, n) ->
                walletTypes.add(mutableMapOf("event" to event, "event_type" to t, "content" to n, "icon" to listOf(mapOf("id" to 0, "name" to n, "image" to ""))))
            }
        }
        val silence = wav()
        listOf("夏日晚风" to "乐队A", "星河" to "歌手B", "旧时光" to "歌手C").forEachIndexed { i, (t, a) ->
            music.add(mutableMapOf("songId" to i + 1, "title" to t, "author" to a, "link" to "", "playUrl" to saveFile("m.wav", "audio/wav", silence)))
        }
    }

    /** One second of silence, the music catalogue's placeholder sound. */
    private fun wav(): ByteArray {
        val n = 8000
        val b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(n)
        repeat(n) { b.put(128.toByte()) }
        return b.array()
    }
}
