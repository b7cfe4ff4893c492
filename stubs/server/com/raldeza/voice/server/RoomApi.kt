// Part of the API server stand-in (see StandInServer.kt): voice rooms, seats, room management and
// the MQTT room events (1002-1010, 1014, 1015) they cause.
package com.raldeza.voice.server

import java.util.Calendar

internal fun StandInServer.roomInfoBean(r: Room, u: User): Map<String, Any?> {
    val s = store
    val club = s.clubs[r.guildId]
    return mapOf("exterior_room_id" to r.exId, "image" to r.image, "people_num" to r.online.size,
        "personal_permission" to s.permission(r, u.id), "room_bulletin" to r.bulletin, "room_hot" to r.hot,
        "is_beautiful_number" to 1, "room_name" to r.name,
        "top_3_user_info" to s.top3(r).map { mapOf("exterior_user_id" to it.displayId, "user_image" to it.headIcon) },
        "chat_id" to "group_${r.id}", "is_ban_chat" to s.banChat(r, u.id), "is_follow" to if (u.id in r.followers) 1 else 0,
        "is_heart" to r.heart, "user_wear_goods" to mapOf("list" to s.wornGoods(u)), "role" to s.roomRole(r, u.id),
        "is_mic_apply" to r.micApply, "room_background_image" to r.background, "room_id" to r.id, "room_is_chat" to r.isChat,
        "mic_apply_num" to r.applies.size, "room_description_topic" to r.descTopic, "room_description" to r.desc,
        "room_hello_text" to r.hello, "is_texiao_show" to true,
        "guild_role" to mapOf("UserId" to u.id, "guild_id" to r.guildId, "guild_inner_id" to (club?.innerId ?: 0),
            "auth_create_room" to 0, "member_type" to (club?.members?.get(u.id)?.get(0) ?: 0)))
}

internal fun StandInServer.joinEvent(u: User, r: Room, type: Int) = mapOf(
    "charm_badge" to "", "charm_grade" to store.level(u.charmExp), "display_id" to u.displayId, "role" to store.roomRole(r, u.id),
    "room_id" to r.id, "room_role" to store.permission(r, u.id), "type" to type, "user_id" to u.id, "user_image" to u.headIcon,
    "user_name" to u.name, "wealth_badge" to "", "wealth_grade" to store.level(u.wealthExp),
    "goods" to mapOf("list" to store.wornGoods(u)), "grade_info" to mapOf("user_grade" to store.userGrade(u)))

internal fun StandInServer.publishHot(r: Room) = publish(roomTopic(r.id), 1009, mapOf("people_num" to r.online.size,
    "room_hot" to r.hot, "room_id" to r.id, "is_update_user_image" to 1, "user_image" to store.top3(r).map { it.headIcon }))

internal fun StandInServer.micFunc(r: Room, event: Int, micNum: Int, type: Int, funcInt: Int, funcString: String = "", heart: Long = 0) =
    publish(roomTopic(r.id), event, mapOf("heart_num" to heart, "type" to type, "func_int" to funcInt, "func_string" to funcString,
        "mic_num" to micNum, "room_id" to r.id))

internal fun StandInServer.sit(r: Room, s: Seat, u: User) {
    r.seatOf(u.id)?.let { stand(r, it) }
    s.userId = u.id
    publish(roomTopic(r.id), 1003, store.mic(r, s, 1))
    if (r.applies.removeIf { it.second == u.id }) applyCount(r)
}

internal fun StandInServer.stand(r: Room, s: Seat) {
    val u = store.users[s.userId ?: return]
    s.userId = null
    publish(roomTopic(r.id), 1003, store.mic(r, s, 0, u))
}

private fun StandInServer.applyCount(r: Room) =
    publish(roomTopic(r.id), 1014, mapOf("room_id" to r.id, "apply_person_num" to r.applies.size))

/** Takes a user out of the room they are in; [type] 3 = left, 2 = put out by a manager. */
internal fun StandInServer.leaveRoom(u: User, type: Int) {
    val r = store.rooms[u.roomId] ?: return
    r.seatOf(u.id)?.let { stand(r, it) }
    if (r.applies.removeIf { it.second == u.id }) applyCount(r)
    r.online.remove(u.id); u.roomId = 0
    publish(roomTopic(r.id), 1002, joinEvent(u, r, type))
    publishHot(r)
}

/** The platform closes a room (an operator's action, no app endpoint): everybody in it is told by 1007 sub-type 8. */
fun StandInServer.deleteRoom(roomId: Int) {
    val r = store.rooms.remove(roomId) ?: return
    r.online.mapNotNull { store.users[it] }.forEach { it.roomId = 0 }
    micFunc(r, 1007, 0, 8, 0)
}

private fun Call.room() = store.room(int("room_id"))

private fun Call.managed(): Room = room().also { if (!store.isManager(it, user.id)) fail(102020, "您没有权限进行此操作") }

/** A target of a manager's action; the owner and the club's chairman can't be acted on. */
private fun Call.target(r: Room): User = store.user(need("user_id")).also {
    if (it.id == user.id) fail(102021, "不能对自己操作")
    if (store.permission(r, it.id) != 4) fail(102022, "无法对房主进行此操作")
}

private fun Call.roomPage(rooms: List<Room>) = mapOf(
    "rooms" to rooms.drop(int("page_offset")).take(int("page_num", 20).coerceAtLeast(1)).map { store.roomCard(it, me) }, "count" to rooms.size)

private fun Store.period(timeType: Int, back: Boolean): Pair<Long, Long> {
    val start = since(timeType)
    if (!back) return start to Long.MAX_VALUE
    if (start == 0L) return 0L to 0L
    val c = Calendar.getInstance().apply {
        timeInMillis = start
        add(when (timeType) { 6 -> Calendar.HOUR_OF_DAY; 0 -> Calendar.DAY_OF_MONTH; 1 -> Calendar.WEEK_OF_YEAR; else -> Calendar.MONTH }, -1)
    }
    return c.timeInMillis to start
}

internal fun StandInServer.roomApi() {
    fun hot() = store.rooms.values.sortedWith(compareByDescending<Room> { it.hot }.thenByDescending { it.online.size }.thenBy { it.id })
    on("room-api/api/v1/room/info/list") {
        roomPage(hot().filter { !has("topic_id") || int("topic_id") == 0 || it.topicId == int("topic_id") })
    }
    on("room-api/api/v1/room/info/user/s") {
        roomPage(store.rooms.values.filter {
            when (int("room_flag")) { 3 -> user.id in it.followers; 2 -> user.id in it.admins; else -> it.ownerId == user.id }
        })
    }
    on("room-api/api/v1/room/info/join-record/list") {
        roomPage(store.joinRecords.filter { it.first == user.id }.reversed().mapNotNull { store.rooms[it.second] })
    }
    on("room-api/api/v1/room/info/roll/list") {
        roomPage(store.rooms.values.sortedByDescending { r -> store.turnover(listOf(r.id), 0) }.take(10))
    }
    on("room-api/api/v1/room/info/mic/user/num") { roomPage(hot().sortedByDescending { r -> r.seats.count { it.userId != null } }) }
    on("room-api/api/v1/room/info/create") {
        if (store.rooms.values.any { it.ownerId == user.id && it.guildId == 0 }) fail(102010, "您已创建过房间")
        createRoom(this, 0).id
    }
    on("room-api/api/v1/room/join") {
        val r = room()
        if (user.id in r.blacklist) fail(102003, "您已被移出该房间")
        if (r.password.isNotEmpty() && !store.isManager(r, user.id) && str("room_password") != r.password) {
            fail(102006, if (str("room_password").isEmpty()) "该房间已上锁，请输入密码" else "房间密码错误")
        }
        if (user.roomId != r.id) {
            leaveRoom(user, 3)
            user.roomId = r.id; r.online.add(user.id)
            store.joinRecords.removeIf { it == user.id to r.id }; store.joinRecords.add(user.id to r.id)
            if (13 !in user.nobleAuthOn) publishJoin(user.id, r.id, joinEvent(user, r, 1))
            publishHot(r)
        }
        roomInfoBean(r, user)
    }
    on("room-api/api/v1/room/retry/join") {
        val r = room()
        if (user.id in r.blacklist) fail(102003, "您已被移出该房间")
        if (user.roomId != r.id) { leaveRoom(user, 3); user.roomId = r.id; r.online.add(user.id); publishHot(r) }
        null
    }
    on("room-api/api/v1/room/exit") { leaveRoom(user, 3); null }
    on("room-api/api/v1/room/random/join") {
        val topic = int("room_topic_id")
        val open = store.rooms.values.filter { it.password.isEmpty() && user.id !in it.blacklist && (topic == 0 || it.topicId == topic) && it.id != user.roomId }
        val pick = open.filter { it.online.isNotEmpty() }.ifEmpty { open }
        if (pick.isEmpty()) fail(102002, "暂无可加入的房间")
        roomInfoBean(pick[store.random.nextInt(pick.size)], user)
    }
    on("room-api/api/v1/room/follow") {
        val r = room()
        if (int("follow_type") == 1) r.followers.add(user.id) else r.followers.remove(user.id)
        null
    }

    // ---- seats ----
    on("room-api/api/v1/room/mic/list") { room().let { r -> mapOf("count" to r.seats.size, "mic" to r.seats.map { store.mic(r, it) }, "room_id" to r.id) } }
    on("room-api/api/v1/room/mic/set") {
        val r = room()
        val u = if (str("user_id").isEmpty()) user else store.user(str("user_id"))
        val manager = store.isManager(r, user.id)
        if (u.id != user.id && !manager) fail(102020, "您没有权限进行此操作")
        val s = r.seats.getOrNull(int("room_mic_num") - 1) ?: fail(102017, "麦位不存在")
        if (u.roomId != r.id) fail(102011, "该用户不在房间内")
        if (s.userId != null) fail(102012, "该麦位已有人")
        if (s.lock == 2 && !manager) fail(102013, "该麦位已上锁")
        if (r.micApply == 2 && !manager) fail(102014, "当前为申请上麦模式，请先申请")
        sit(r, s, u)
        null
    }
    on("room-api/api/v1/room/mic/abdication") {
        val r = room()
        val u = if (str("user_id").isEmpty()) user else store.user(str("user_id"))
        if (u.id != user.id && !store.isManager(r, user.id)) fail(102020, "您没有权限进行此操作")
        stand(r, r.seatOf(u.id) ?: fail(102015, "该用户不在麦上"))
        null
    }
    on("room-api/api/v1/room/mic/heart/list") {
        val r = room()
        val s = r.seats.getOrNull(int("room_mic_num") - 1) ?: fail(102017, "麦位不存在")
        mapOf("list" to s.hearts.entries.sortedByDescending { it.value }.mapNotNull { (id, n) ->
            store.users[id]?.let { mapOf("mic_heart_num" to n, "user_birthday" to secs(it.birthday), "user_grade" to store.userGrade(it),
                "user_image" to it.headIcon, "user_name" to it.name, "user_sex" to it.sex) }
        })
    }
    on("room-api/api/v1/room/mic/update/heart/0") {
        val r = room()
        val num = int("room_mic_num")
        val seats = if (num == -1) r.seats else listOf(r.seats.getOrNull(num - 1) ?: fail(102017, "麦位不存在"))
        if (!store.isManager(r, user.id) && seats.any { it.userId != user.id }) fail(102020, "您没有权限进行此操作")
        seats.forEach { it.heart = 0; it.hearts.clear() }
        micFunc(r, 1005, num, 0, 0)
        null
    }
    on("room-api/api/v1/room/mic/update/lock") {
        val r = managed()
        val s = r.seats.getOrNull(int("room_mic_num") - 1) ?: fail(102017, "麦位不存在")
        s.lock = if (int("room_mic_lock") == 2) 2 else 1
        micFunc(r, 1006, s.num, 0, s.lock)
        null
    }
    on("room-api/api/v1/room/mic/update/ban") {
        val r = managed()
        val s = r.seats.getOrNull(int("room_mic_num") - 1) ?: fail(102017, "麦位不存在")
        s.ban = if (int("room_mic_ban") == 2) 2 else 1
        micFunc(r, 1010, s.num, 0, s.ban)
        null
    }
    on("room-api/api/v1/room/mic/apply/list") {
        val r = room()
        mapOf("applys" to r.applies.mapNotNull { (id, uid, t) -> store.users[uid]?.let {
            mapOf("apply_time" to t / 1000, "ex_user_id" to it.displayId, "id" to id, "mic_num" to -1, "user_image" to it.headIcon,
                "user_name" to it.name, "user_grade" to store.userGrade(it)) } },
            "count" to r.applies.size, "is_apply" to if (r.applies.any { it.second == user.id }) 1 else 0)
    }
    on("room-api/api/v1/room/mic/apply") {
        val r = room()
        if (user.roomId != r.id) fail(102011, "您不在该房间内")
        if (r.seatOf(user.id) != null) fail(102018, "您已在麦上")
        if (r.applies.any { it.second == user.id }) fail(102019, "您已申请上麦")
        r.applies.add(Triple(store.next(), user.id, now()))
        applyCount(r)
        null
    }
    on("room-api/api/v1/room/mic/apply/cancel") {
        val r = room()
        if (!r.applies.removeIf { it.second == user.id }) fail(102023, "您没有上麦申请")
        applyCount(r)
        null
    }
    fun StandInServer.grant(r: Room, apply: Triple<Int, String, Long>, accept: Boolean) {
        val u = store.users[apply.second]?.takeIf { accept && it.roomId == r.id }
        val seat = u?.let { r.seats.drop(1).firstOrNull { it.userId == null && it.lock != 2 } ?: fail(102016, "暂无空闲麦位") }
        r.applies.remove(apply)
        if (u != null && seat != null) sit(r, seat, u)
    }
    on("room-api/api/v1/room/mic/apply/handle") {
        val r = managed()
        grant(r, r.applies.firstOrNull { it.first == int("apply_id") } ?: fail(102024, "申请不存在"), int("apply_state") == 3)
        applyCount(r)
        null
    }
    on("room-api/api/v1/room/mic/apply/handle/all") {
        val r = managed()
        try { r.applies.toList().forEach { grant(r, it, int("apply_state") == 3) } } finally { applyCount(r) }
        null
    }

    // ---- people ----
    on("room-api/api/v1/room/user/online/list") {
        val r = room()
        val list = r.online.mapNotNull { store.users[it] }.sortedBy { store.permission(r, it.id) - if (it.id in r.admins) 1 else 0 }
        mapOf("count" to list.size, "userInfos" to list.map { store.roomUser(it, r, user) })
    }
    on("room-api/api/v1/room/user/ban/list") {
        val r = room()
        val list = r.chatBans.keys.toList().filter { store.banChat(r, it) == 2 }.mapNotNull { id ->
            store.users[id]?.let { val b = r.chatBans[id]!!; store.roomUser(it, r, user, b[1], ((b[2] + 59) / 60).toInt(), store.users[r.chatBanBy[id] ?: ""]) }
        }
        mapOf("count" to list.size, "userInfos" to list)
    }
    on("room-api/api/v1/room/user/set/ban") {
        val r = managed()
        val u = target(r)
        val ban = int("is_ban_chat") == 2
        if (ban) {
            if (15 in u.nobleAuthOn) fail(102025, "对方开启了防禁言特权")
            val minutes = long("keep_time_min", 60)
            r.chatBans[u.id] = longArrayOf(now() + minutes * 60000, now(), minutes); r.chatBanBy[u.id] = user.id
        } else r.chatBans.remove(u.id)
        publish(roomTopic(r.id), 1004, mapOf("room_id" to r.id, "user_id" to u.id, "ex_user_id" to u.displayId, "func_int" to if (ban) 2 else 1, "notice" to 1))
        null
    }
    on("room-api/api/v1/room/kick/black/list") {
        val r = room()
        val list = r.blacklist.mapNotNull { (id, b) -> store.users[id]?.let { store.roomUser(it, r, user, b.second, 0, store.users[b.first]) } }
        mapOf("black_infos" to list, "count" to list.size)
    }
    on("room-api/api/v1/room/kick/out") {
        val r = managed()
        val u = target(r)
        if (16 in u.nobleAuthOn) fail(102026, "对方开启了防踢特权")
        if (u.roomId != r.id) fail(102011, "该用户不在房间内")
        leaveRoom(u, 2)
        null
    }
    on("room-api/api/v1/room/kick/black/in") {
        val r = managed()
        val u = target(r)
        r.blacklist[u.id] = user.id to now()
        r.admins.remove(u.id)
        if (u.roomId == r.id) leaveRoom(u, 2)
        null
    }
    on("room-api/api/v1/room/kick/black/out") { managed().blacklist.remove(need("user_id")); null }
    on("room-api/api/v1/room/role/grant") {
        val r = managed()
        val u = target(r)
        when (int("user_role")) {
            3 -> { if (u.id in r.blacklist) fail(102027, "该用户在房间黑名单中"); r.admins.add(u.id) }
            4 -> r.admins.remove(u.id)
            else -> fail(100400, "参数错误：user_role")
        }
        publish(roomTopic(r.id), 1015, mapOf("room_id" to r.id, "user_id" to u.id, "room_user_role" to store.roomRole(r, u.id)))
        null
    }
    on("room-api/api/v1/room/role/list") {
        val r = room()
        fun manager(u: User) = mapOf("image" to u.headIcon, "user_id" to u.id, "user_name" to u.name, "sex" to u.sex,
            "user_grade" to mapOf("wealth" to store.gradeBean(u.wealthExp), "charm" to store.gradeBean(u.charmExp)))
        val supers = listOfNotNull(store.users[r.ownerId], store.clubs[r.guildId]?.chairman?.let { store.users[it] }).distinct()
        mapOf("manager" to r.admins.mapNotNull { store.users[it] }.map(::manager), "super_manager" to supers.map(::manager))
    }

    // ---- room settings ----
    on("room-api/api/v1/room/info/update/function/state") {
        val r = managed()
        if (has("is_chat")) { r.isChat = int("is_chat"); micFunc(r, 1007, 0, 1, r.isChat) }
        if (has("is_mic_apply")) { r.micApply = int("is_mic_apply"); micFunc(r, 1007, 0, 2, r.micApply) }
        if (has("is_heart")) { r.heart = int("is_heart"); micFunc(r, 1007, 0, 7, r.heart) }
        null
    }
    on("room-api/api/v1/room/info/update/password") { managed().password = str("room_password"); null }
    on("room-api/api/v1/room/info/update/detail") {
        val r = managed()
        fun set(key: String, type: Int, apply: (String) -> Unit) {
            if (has(key)) { apply(str(key)); if (type != 0) micFunc(r, 1007, 0, type, 0, str(key)) }
        }
        set("room_background", 3) { r.background = it }
        set("room_bulletin", 4) { r.bulletin = it }
        set("room_image", 5) { r.image = it }
        set("room_name", 6) { if (it.isBlank()) fail(102028, "房间名不能为空"); r.name = it }
        set("room_description_topic", 10) { r.descTopic = it }
        set("room_description", 11) { r.desc = it }
        set("room_hello_text", 0) { r.hello = it }
        null
    }
    on("room-api/api/v1/hello/list") {
        val r = room()
        r.hellos.filter { it["user_id"] == user.id }
    }
    on("room-api/api/v1/hello/set") {
        val r = room()
        r.hellos.add(mutableMapOf("context" to need("context"), "create_time" to now(), "delete_time" to 0, "id" to store.next(),
            "update_time" to now(), "user_id" to user.id))
        null
    }
    on("room-api/api/v1/hello/delete") {
        val r = room()
        if (int("is_all_delete") == 1) r.hellos.removeIf { it["user_id"] == user.id }
        else if (!r.hellos.removeIf { it["user_id"] == user.id && it["id"] == int("id") }) fail(102029, "欢迎语不存在")
        null
    }
    on("room-api/api/v1/hello/update") {
        val r = room()
        val mine = r.hellos.filter { it["user_id"] == user.id }.toMutableList()
        val h = mine.firstOrNull { it["id"] == int("id") } ?: fail(102029, "欢迎语不存在")
        mine.remove(h); mine.add(int("sort").coerceIn(0, mine.size), h)
        r.hellos.removeIf { it["user_id"] == user.id }; r.hellos.addAll(mine)
        null
    }

    // ---- rankings and turnover ----
    on("room-api/api/v1/room/billboard") {
        val roomId = int("room_id")
        val charm = int("billboard_type") == 1
        fun rank(back: Boolean): List<Pair<User, Long>> {
            val (from, to) = store.period(int("time_type"), back)
            return store.giftRecords.filter { (roomId == -1 || it.roomId == roomId) && it.time >= from && it.time < to }
                .groupBy { if (charm) it.to else it.from }.mapValues { e -> e.value.sumOf { it.value } }
                .entries.sortedByDescending { it.value }.mapNotNull { (id, v) -> store.users[id]?.let { it to v } }
                .filter { (u, _) -> 10 !in u.nobleAuthOn }
        }
        val list = rank(false)
        fun info(u: User, v: Long, place: Int, gap: Long) = mapOf("birthday" to secs(u.birthday), "experience" to v, "level" to place,
            "user_image" to u.headIcon, "user_name" to u.name, "previous" to gap, "sex" to u.sex, "user_grade" to store.userGrade(u),
            "goods" to mapOf("list" to store.wornGoods(u)))
        val mine = list.indexOfFirst { it.first.id == user.id }
        val myValue = list.getOrNull(mine)?.second ?: 0
        val last = rank(true).firstOrNull()
        mapOf("billboard_user_infos" to list.mapIndexed { i, (u, v) -> info(u, v, i + 1, if (i == 0) 0 else list[i - 1].second - v).let { it + ("previous" to it["previous"].toString()) } },
            "experience_count" to list.sumOf { it.second },
            "user_info" to info(user, myValue, mine + 1, if (mine > 0) list[mine - 1].second - myValue else if (mine < 0) (list.lastOrNull()?.second ?: 0) - myValue + 1 else 0),
            // Nobody led the previous period: the user shape the app reads, empty (no name, no image, grade 0).
            "last_first_user" to (last?.let { info(it.first, it.second, 1, 0) } ?: info(User("", 0, ""), 0, 0, 0)))
    }
    on("room-api/api/v1/room/mic/finance") {
        val r = managed()
        val start = long("start_time"); val end = long("end_time")
        if (end < start) fail(102030, "结束时间不能早于开始时间")
        val recs = store.giftRecords.filter { it.roomId == r.id && it.time in start..end }
        mapOf("mic_gold_info" to r.seats.map { s -> mapOf("mic_gold_summary" to recs.filter { it.micNum == s.num }.sumOf { it.value }, "mic_id" to s.num) },
            "room_gold_summary" to recs.sumOf { it.value })
    }
}

/** Creates a room from a create request (personal when [guildId] is 0). */
internal fun StandInServer.createRoom(c: Call, guildId: Int): Room {
    val name = c.str("room_name").trim().ifEmpty { fail(102028, "房间名不能为空") }
    val n = store.rooms.size + 1
    return Room(1000 + n, 600000 + n, c.user.id, name, c.need("room_image"), c.int("room_topic_id"), guildId).also { store.rooms[it.id] = it }
}
