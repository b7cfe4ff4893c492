// Part of the API server stand-in (see StandInServer.kt): clubs (guilds), their members, audits and rooms.
// member_type: 1 member, 2 chairman, 3 vice chairman, 4 admin, 5 room head.
package com.raldeza.voice.server

private fun Club.type(userId: String) = members[userId]?.get(0) ?: 0

/** Chairman, vice chairman and admins run the club. */
private fun Club.runs(userId: String) = type(userId) in 2..4

private fun Call.myClub(): Club = store.club(int("guild_id")).also { if (!it.runs(user.id)) fail(107002, "您没有权限进行此操作") }

private fun Store.member(u: User) = mapOf("user_id" to u.id, "display_id" to u.displayId, "head_icon" to u.headIcon, "name" to u.name, "sex" to u.sex, "birthday" to u.birthday)

private fun Store.clubRooms(c: Club) = rooms.values.filter { it.guildId == c.id }

private fun Store.serial(c: Club, userId: String) = giftRecords.filter { it.to == userId && rooms[it.roomId]?.guildId == c.id }.sumOf { it.value }

internal fun StandInServer.clubApi() {
    fun details(c: Club, u: User): Map<String, Any?> {
        val t = c.type(u.id)
        val runs = if (c.runs(u.id)) 1 else 0
        val rooms = store.clubRooms(c)
        return mapOf("guild_id" to c.id, "member_type" to t, "auth_data" to runs, "auth_invite" to runs, "auth_info" to runs, "auth_check" to runs,
            "auth_member" to runs, "auth_room" to runs, "auth_wallet" to if (t == 2) 1 else 0, "auth_room_wallet" to runs,
            "auth_create_room" to runs, "auth_member_delete" to runs,
            "guild_relation_type" to when { t != 0 -> 1; c.joinApplies.containsKey(u.id) -> 2; else -> 3 },
            "guild_day_serial" to store.turnover(rooms.map { it.id }, 0), "guild_week_serial" to store.turnover(rooms.map { it.id }, 1),
            "guild_month_serial" to store.turnover(rooms.map { it.id }, 2),
            "guild_info" to mapOf("guild_inner_id" to c.innerId, "guild_id" to c.id, "guild_name" to c.name, "guild_avatar" to c.avatar,
                "member_count" to c.members.size, "rooms" to rooms.size, "guild_intro" to c.intro, "created_at" to c.createdAt),
            "member_list" to c.members.keys.mapNotNull { store.users[it] }.map {
                mapOf("user_id" to it.id, "serial_sum" to store.serial(c, it.id), "member_type" to c.type(it.id), "user_info" to store.member(it)) },
            "room_list" to mapOf("count" to rooms.size, "rooms" to rooms.map { r -> store.roomCard(r, u).let { card ->
                mapOf("guild_id" to c.id, "ex_id" to r.exId, "room_id" to r.id, "image" to r.image, "name" to r.name, "owner" to card["owner"],
                    "person_num" to r.online.size, "topic_name" to card["topic_name"], "users_image" to card["users_image"], "hot_num" to r.hot) } }))
    }
    fun sh(c: Club?, u: User, view: Int) = mapOf("guild_inner_id" to (c?.innerId ?: 0), "guild_id" to (c?.id ?: 0), "user_id" to u.id,
        "guild_name" to (c?.name ?: ""), "guild_avatar" to (c?.avatar ?: ""), "chairman_id" to (c?.let { store.users[it.chairman]?.displayId } ?: 0),
        "chairman_name" to (c?.let { store.users[it.chairman]?.name } ?: ""), "view_type" to view)
    fun owner(r: Room) = store.users[r.ownerId].let {
        mapOf("owner_id" to (it?.displayId ?: 0), "owner_user_id" to r.ownerId, "owner_image" to (it?.headIcon ?: ""), "owner_name" to (it?.name ?: ""))
    }

    on("guild-api/api/v1/guild/guilds/mystatus") {
        val c = store.clubOf(user.id)
        when {
            c != null -> mapOf("status" to 1, "guild_id" to c.id)
            store.clubs.values.any { it.joinApplies.containsKey(user.id) } -> mapOf("status" to 3, "guild_id" to 0)
            else -> mapOf("status" to 2, "guild_id" to 0)
        }
    }
    on("guild-api/api/v1/guild/guilds/preview") { sh(store.clubs.values.firstOrNull { it.joinApplies.containsKey(user.id) }, user, 1) }
    on("guild-api/api/v1/guild/guilds/search") {
        val key = need("guild_name_or_id")
        val c = store.clubs.values.firstOrNull { it.id.toString() == key || it.innerId.toString() == key || it.name == key } ?: fail(107001, "公会不存在")
        sh(c, user, 0)
    }
    on("guild-api/api/v1/guild/guilds/details") { details(store.club(int("guild_id")), user) }
    on("guild-api/api/v1/guild/guilds") {
        if (store.clubOf(user.id) != null) fail(107003, "您已加入公会")
        val name = need("guild_name")
        if (store.clubs.values.any { it.name == name }) fail(107004, "公会名称已存在")
        listOf("phone_number", "wechat_number", "manager", "guild_intro", "guild_avatar").forEach { need(it) }
        val phone = str("phone_number")
        if (str("code").isEmpty() || store.smsCodes[phone] != str("code")) fail(101010, "验证码错误")
        store.smsCodes.remove(phone)
        val n = store.clubs.size + 1
        val c = Club(8000 + n, n, name, str("guild_avatar"), str("guild_intro"), user.id)
        c.members[user.id] = intArrayOf(2); c.joinedAt[user.id] = now()
        store.clubs.values.forEach { it.joinApplies.remove(user.id) }
        store.clubs[c.id] = c
        null
    }
    on("guild-api/api/v1/guild/guilds/info/update") { myClub().intro = str("guild_intro"); null }
    on("guild-api/api/v1/guild/guilds/apply") {
        val c = store.club(int("guild_id"))
        if (store.clubOf(user.id) != null) fail(107003, "您已加入公会")
        if (store.clubs.values.any { it.joinApplies.containsKey(user.id) }) fail(107005, "您已有待审核的入会申请")
        c.joinApplies[user.id] = now()
        null
    }
    on("guild-api/api/v1/guild/guilds/quit") {
        val c = store.club(int("guild_id"))
        when (c.type(user.id)) {
            0 -> fail(107006, "您不是该公会成员")
            2 -> fail(107007, "会长不能退出公会")
        }
        if (c.quitApplies.containsKey(user.id)) fail(107008, "您已提交退会申请")
        c.quitApplies[user.id] = now()
        null
    }
    fun audits(c: Club, from: Map<String, Long>, page: Int, size: Int) = from.entries.drop((page - 1).coerceAtLeast(0) * size).take(size)
        .mapNotNull { (id, t) -> store.users[id]?.let { mapOf("user_id" to id, "user_info" to store.member(it), "created_at" to t) } }
    on("guild-api/api/v1/guild/guilds/apply/list") { myClub().let { audits(it, it.joinApplies, int("page", 1), int("page_size", 20)) } }
    on("guild-api/api/v1/guild/guilds/quit/list") { myClub().let { audits(it, it.quitApplies, int("page", 1), int("page_size", 20)) } }
    on("guild-api/api/v1/guild/guilds/apply/check") {
        val c = myClub()
        val id = need("user_id")
        c.joinApplies.remove(id) ?: fail(107009, "申请不存在")
        if (int("check_type") == 1) {
            if (store.clubOf(id) != null) fail(107003, "该用户已加入其他公会")
            c.members[id] = intArrayOf(1); c.joinedAt[id] = now()
            store.systemNotice(id, "您已加入公会「${c.name}」")
        } else store.systemNotice(id, "您加入公会「${c.name}」的申请未通过")
        null
    }
    on("guild-api/api/v1/guild/guilds/quit/check") {
        val c = myClub()
        val id = need("user_id")
        c.quitApplies.remove(id) ?: fail(107009, "申请不存在")
        if (int("check_type") == 1) {
            c.members.remove(id)
            store.systemNotice(id, "您已退出公会「${c.name}」")
        } else store.systemNotice(id, "您退出公会「${c.name}」的申请未通过")
        null
    }
    on("guild-api/api/v1/guild/guilds/members") {
        val c = store.club(int("guild_id"))
        if (c.type(user.id) == 0) fail(107006, "您不是该公会成员")
        val word = str("user_name_or_id")
        val size = int("page_size", 20).coerceAtLeast(1)
        c.members.keys.mapNotNull { store.users[it] }.filter { word.isEmpty() || it.name.contains(word) || it.displayId.toString() == word }
            .drop((int("page", 1) - 1).coerceAtLeast(0) * size).take(size)
            .map { mapOf("user_id" to it.id, "serial_sum" to store.serial(c, it.id), "member_type" to c.type(it.id),
                "created_at" to (c.joinedAt[it.id] ?: c.createdAt), "user_info" to store.member(it)) }
    }
    on("guild-api/api/v1/guild/guilds/member/delete") {
        val c = myClub()
        val id = need("user_id")
        when (c.type(id)) {
            0 -> fail(107006, "该用户不是公会成员")
            2 -> fail(107010, "不能移除会长")
        }
        if (id == user.id) fail(107011, "不能移除自己")
        c.members.remove(id); c.quitApplies.remove(id)
        store.systemNotice(id, "您已被移出公会「${c.name}」")
        null
    }
    on("guild-api/api/v1/guild/guilds/rooms") {
        val c = store.club(int("guild_id"))
        val word = str("room_name")
        val rooms = store.clubRooms(c).filter { word.isEmpty() || it.name.contains(word) }
        val size = int("page_size", 20).coerceAtLeast(1)
        mapOf("count" to rooms.size, "rooms" to rooms.drop((int("page", 1) - 1).coerceAtLeast(0) * size).take(size).map { r ->
            mapOf("guild_id" to c.id, "ex_id" to r.exId, "room_id" to r.id, "image" to r.image, "name" to r.name, "owner" to owner(r),
                "person_num" to r.online.size, "topic_name" to store.topicName(r.topicId),
                "auth_view_detail" to if (c.runs(user.id) || r.ownerId == user.id) 1 else 0)
        })
    }
    on("guild-api/api/v1/guild/guilds/room/details") {
        val c = store.club(int("guild_id"))
        val r = store.room(int("room_id")).takeIf { it.guildId == c.id } ?: fail(102001, "房间不存在")
        if (!c.runs(user.id) && r.ownerId != user.id) fail(107002, "您没有权限进行此操作")
        val o = store.users[r.ownerId]
        mapOf("member_type" to c.type(user.id), "day_serial_sum" to store.turnover(listOf(r.id), 0), "week_serial_sum" to store.turnover(listOf(r.id), 1),
            "month_serial_sum" to store.turnover(listOf(r.id), 2), "room_serial_sum" to store.turnover(listOf(r.id), -1),
            "room_info" to mapOf("ex_room_id" to r.exId, "create_time" to r.createTime, "image" to r.image, "name" to r.name, "owner" to owner(r)),
            "sex" to (o?.sex ?: 0), "birthday" to (o?.birthday ?: 0L))
    }
    on("guild-api/api/v1/guild/guilds/setroomowner/search") {
        val c = store.club(int("guild_id"))
        val u = store.userByDisplay(int("display_id"))?.takeIf { c.type(it.id) != 0 } ?: fail(107006, "该用户不是公会成员")
        mapOf("display_id" to u.displayId, "user_id" to u.id, "name" to u.name, "member_type" to c.type(u.id))
    }
    on("guild-api/api/v1/guild/guilds/room/owner") {
        val c = store.club(int("guild_id"))
        if (c.type(user.id) != 2) fail(107002, "您没有权限进行此操作")
        val r = store.room(int("room_id")).takeIf { it.guildId == c.id } ?: fail(102001, "房间不存在")
        val u = store.user(need("room_owner_id")).takeIf { c.type(it.id) != 0 } ?: fail(107006, "该用户不是公会成员")
        val old = r.ownerId
        r.ownerId = u.id
        if (c.type(u.id) == 1) c.members[u.id]!![0] = 5
        if (c.type(old) == 5 && store.clubRooms(c).none { it.ownerId == old }) c.members[old]!![0] = 1
        null
    }
    on("guild-api/api/v1/guild/guilds/create/rooms") {
        val c = myClub()
        createRoom(this, c.id).id
    }
}
