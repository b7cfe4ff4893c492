// Part of the API server stand-in (see StandInServer.kt): accounts, login, profile, relations.
package com.raldeza.voice.server

import java.util.UUID

/**
 * Registers the account, login, profile, relation, visitor, gift-wall, search and identity routes
 * on the in-memory Store. A code from send_code is used up by checkCode. validate_code issues a
 * reset key that pwd_change and phone_change then use up. Every login type except "token" issues a
 * fresh token and records the device from the headers. A newly created account comes back as error
 * 101000 with its user data attached. An account pending logoff returns 101007 with a new recovery
 * key, which the "key" login type accepts to restore it.
 */
private fun uuid() = UUID.randomUUID().toString().replace("-", "")

private fun Call.checkCode(phone: String, code: String) {
    if (code.isEmpty() || store.smsCodes[phone] != code) fail(101010, "验证码错误")
    store.smsCodes.remove(phone)
}

/** Users matching a search word by name or display id. */
private fun Store.search(word: String, among: Collection<User> = users.values) =
    among.filter { word.isEmpty() || it.name.contains(word) || it.displayId.toString() == word }

private fun <T> List<T>.page(page: Int, size: Int) = drop(maxOf(0, page - 1) * size).take(size)

internal fun StandInServer.userApi() {
    on("user-api/api/v1/user/send_code", auth = false) {
        val phone = str("phone")
        if (!Regex("1\\d{10}").matches(phone)) fail(101001, "手机号格式不正确")
        when (int("send_type")) {
            1 -> store.userByPhone(phone) ?: fail(101002, "该手机号未注册")
            4 -> if (store.userByPhone(phone) != null) fail(101008, "该手机号已被绑定")
        }
        store.smsCodes[phone] = (100000 + store.random.nextInt(900000)).toString()
        if (server.verbose) println("SMS code for $phone: ${store.smsCodes[phone]}")
        ""
    }
    on("user-api/api/v1/user/validate_code", auth = false) {
        val phone = need("phone")
        checkCode(phone, str("code"))
        uuid().also { store.resetKeys[phone] = it }
    }
    on("user-api/api/v2/user/login", auth = false) {
        var created = false
        fun register(phone: String) = store.newUser(phone).also { created = true }
        val u = when (str("login_type")) {
            "phone" -> need("phone").let { checkCode(it, str("code")); store.userByPhone(it) ?: register(it) }
            "pwd" -> (store.userByPhone(need("phone")) ?: fail(101002, "该手机号未注册")).also {
                if (it.password.isEmpty() || it.password != str("pass_word")) fail(101003, "账号或密码错误")
            }
            "one_click" -> {
                if (!store.usedGyTokens.add(need("gy_token"))) fail(101004, "一键登录已失效，请重试")
                // The sign-in service reports the SIM's number for this install.
                val phone = store.simPhones.getOrPut(need("gyuid")) { "139" + (10000000 + store.random.nextInt(90000000)) }
                store.userByPhone(phone) ?: register(phone)
            }
            "token" -> store.userByToken(str("token"))?.takeIf { it.phone == str("phone") } ?: fail(101005, "登录已过期，请重新登录")
            "key" -> (store.userByPhone(need("phone"))?.takeIf { it.logoffKey.isNotEmpty() && it.logoffKey == str("key") }
                ?: fail(101006, "恢复账号失败")).also { it.logoffTime = 0; it.logoffKey = "" }
            else -> fail(100400, "不支持的登录方式")
        }
        if (u.logoffTime > 0) {
            u.logoffKey = uuid()
            fail(101007, "账号注销中", mapOf("key" to u.logoffKey, "info" to mapOf("phone" to u.phone)))
        }
        if (str("login_type") != "token") u.token = uuid()
        val device = headers["mid"].orEmpty().ifEmpty { "unknown" }
        u.devices[device] = "${headers["os"].orEmpty()} ${headers["os_ver"].orEmpty()}".trim().ifEmpty { "未知设备" } to now()
        val bean = store.userBean(u, u, u.token)
        if (created) fail(101000, "请完善个人资料", bean)
        bean
    }
    on("user-api/api/v1/user/register_update") {
        user.sex = int("sex"); user.name = str("name"); user.birthday = long("birthday"); user.headIcon = str("head_icon")
        ""
    }
    on("user-api/api/v1/user/pwd_change", auth = false) {
        val phone = need("phone")
        val u = store.userByPhone(phone) ?: fail(101002, "该手机号未注册")
        if (store.resetKeys[phone] != str("key") || !has("key")) fail(101011, "验证已过期，请重新获取验证码")
        u.password = need("pass_word")
        store.resetKeys.remove(phone)
        null
    }
    on("user-api/api/v1/user/phone_change") {
        val phone = need("new_phone")
        if (store.resetKeys[user.phone] != str("key") || !has("key")) fail(101011, "验证已过期，请重新获取验证码")
        if (store.userByPhone(phone) != null) fail(101008, "该手机号已被绑定")
        checkCode(phone, str("code"))
        store.resetKeys.remove(user.phone)
        user.phone = phone
        null
    }
    on("user-api/api/v1/user/info") { store.userBean(store.user(str("user_id").ifEmpty { user.id }), user) }
    on("user-api/api/v1/user/small_home") { store.userBean(store.user(need("user_id")), user) }
    on("user-api/api/v1/user/device") {
        user.devices.map { (code, d) -> mapOf("device_code" to code, "device_name" to d.first, "last_login_time" to d.second) }
    }
    on("user-api/api/v1/user/delete_device") { user.devices.remove(need("device_code")); null }
    on("user-api/api/v1/user/base_info") {
        store.baseInfo(if (has("display_id")) store.userByDisplay(int("display_id")) ?: fail(101404, "用户不存在") else user)
    }
    on("user-api/api/v1/user/logoff_feasibility_validate") {
        mapOf("account_safety" to 0, "wallet" to if (user.gold > 0) 1 else 0, "join_guild" to if (store.clubOf(user.id) != null) 1 else 0,
            "is_banning" to 0, "virtually_wallet" to if (user.gains > 0) 1 else 0, "is_noble" to if (user.nobleGrade > 0) 1 else 0)
    }
    on("user-api/api/v1/user/logoff") {
        checkCode(user.phone, str("code"))
        user.logoffTime = now(); user.token = ""
        null
    }
    on("user-api/api/v1/user/info_update") {
        if (has("name")) user.name = str("name")
        if (has("sign")) user.sign = str("sign")
        if (has("sex")) user.sex = int("sex")
        if (has("birthday")) user.birthday = long("birthday")
        if (has("city")) user.city = str("city")
        if (has("job")) user.job = str("job")
        null
    }
    on("user-api/api/v1/user/head_icon_update") { user.headIcon = need("head_icon"); null }
    on("user-api/api/v1/user/photos") {
        val url = need("photo_url")
        if (int("update_type") == 2) user.photos.remove(url)
        else if (user.photos.size >= 4) fail(101012, "最多上传4张照片") else user.photos.add(url)
        null
    }
    on("user-api/api/v1/user/gift_wall") {
        val u = store.user(str("user_id").ifEmpty { user.id })
        val got = store.received(u, if (int("wall_type") == 1) store.since(1) else 0)
        val list = store.gifts.values.filter { it.box == null }.map { g ->
            val top = store.giftRecords.filter { it.to == u.id && it.giftId == g.id }.groupBy { it.from }
                .maxByOrNull { e -> e.value.sumOf { it.num } }?.key?.let { store.users[it]?.headIcon } ?: ""
            mapOf("gift_id" to g.id, "gift_name" to g.name, "gift_num" to (got[g.id] ?: 0), "gift_picture" to g.picture,
                "gift_price" to g.price, "gift_vfx" to "", "max_send_user_head" to top)
        }.sortedByDescending { it["gift_num"] as Int }
        val per = int("per_page", 18).coerceAtLeast(1)
        mapOf("gift_list" to list.page(int("page", 1), per), "non_obtain_kind" to list.count { it["gift_num"] == 0 },
            "pager" to mapOf("page" to int("page", 1), "per_page" to per, "total_count" to list.size, "total_pages" to (list.size + per - 1) / per),
            "receive_count" to got.values.sum(), "receive_kind" to got.size,
            "receive_value" to got.entries.sumOf { (id, n) -> store.gifts[id]!!.price * n }, "total_count" to list.size, "total_kind" to list.size)
    }
    on("user-api/api/v1/user/home") {
        val u = store.user(need("user_id"))
        if (u.id != user.id && 11 !in user.nobleAuthOn) {
            val v = store.visits.firstOrNull { it["from"] == user.id && it["to"] == u.id }
            if (v == null) store.visits.add(mutableMapOf("from" to user.id, "to" to u.id, "first" to now(), "last" to now(), "times" to 1))
            else { v["last"] = now(); v["times"] = v["times"] as Int + 1 }
        }
        val posts = store.posted.filter { it["user_id"] == u.id }
        val gifts = store.giftInfoList(u)
        mapOf("dynamic_info" to mapOf("count" to posts.size, "post" to posts.map {
                mapOf("content_text" to it["content"], "content_type" to it["content_type"], "id" to it["id"], "resource_url" to it["resource_url"]) }),
            "fans_info" to mapOf("fans" to store.fans(u), "flow" to u.follows.size, "friend" to u.follows.count { u.id in (store.users[it]?.follows ?: emptySet<String>()) }),
            "gold_info" to store.goldInfo(u), "grade_info" to mapOf("user_grade" to store.userGrade(u)), "info" to store.baseInfo(u),
            "online" to store.online(u), "room_info" to store.userInRoom(u),
            "user_gift_info" to mapOf("gift_count" to gifts.sumOf { it["gift_num"] as Int }, "gift_list" to gifts.map {
                mapOf("gift_id" to it["gift_id"], "gift_name" to it["gift_name"], "gift_num" to it["gift_num"], "gift_picture" to it["gift_picture"],
                    "gift_price" to it["gift_price"], "gift_vfx" to "", "max_send_user_head" to "") }),
            "visitor_count" to store.visits.count { it["to"] == u.id }, "flow_type" to store.relationship(user, u).let { if (it == 30) 0 else it })
    }
    on("user-api/api/v1/user/relationship") { store.relationship(user, store.user(need("user_id"))) }
    on("user-api/api/v1/user/flow_list") {
        val all = when (int("mode")) {
            10 -> user.follows.mapNotNull { store.users[it] }
            20 -> store.users.values.filter { user.id in it.follows }
            30 -> user.follows.mapNotNull { store.users[it] }.filter { user.id in it.follows }
            40 -> user.blocks.mapNotNull { store.users[it] }
            else -> fail(100400, "参数错误：mode")
        }
        val found = store.search(str("search_word"), all)
        mapOf("list" to found.page(int("page", 1), 20).map {
            mapOf("user_id" to it.id, "name" to it.name, "head_icon" to it.headIcon, "sex" to it.sex, "sign" to it.sign, "is_red" to 0, "online" to store.online(it))
        }, "total" to found.size)
    }
    on("user-api/api/v1/user/flow_and_visitor_count") {
        val u = store.user(str("user_id").ifEmpty { user.id })
        mapOf("fans" to store.fans(u), "flow" to u.follows.size, "visitor" to store.visits.count { it["to"] == u.id },
            "friend" to u.follows.count { u.id in (store.users[it]?.follows ?: emptySet<String>()) })
    }
    on("user-api/api/v1/user/flow") {
        val other = store.user(need("flow_user_id"))
        if (other.id == user.id) fail(101013, "不能对自己操作")
        when (int("flow_action")) {
            10 -> { if (other.id in user.blocks || user.id in other.blocks) fail(101014, "对方已被拉黑，无法关注"); user.follows.add(other.id) }
            20 -> user.follows.remove(other.id)
            30 -> { user.blocks.add(other.id); user.follows.remove(other.id); other.follows.remove(user.id) }
            40 -> user.blocks.remove(other.id)
            else -> fail(100400, "参数错误：flow_action")
        }
        null
    }
    on("user-api/api/v1/user/search_user_and_room") {
        val word = str("search_word").trim()
        val per = int("per_page", 10).coerceAtLeast(1)
        if (int("search_type") == 2) {
            val rooms = store.rooms.values.filter { word.isNotEmpty() && (it.name.contains(word) || it.exId.toString() == word) }
            mapOf("user_list" to listOf<Any>(), "room_list" to rooms.page(int("page", 1), per).map { r ->
                store.roomCard(r, user).let { c -> mapOf("name" to r.name, "ex_room_id" to r.exId, "room_id" to r.id, "topic_name" to c["topic_name"],
                    "topic_picture" to "", "hot_num" to r.hot, "person_num" to r.online.size, "image" to r.image, "owner" to c["owner"],
                    "users_image" to c["users_image"], "is_follow" to c["is_follow"]) }
            })
        } else {
            val found = if (word.isEmpty()) listOf() else store.search(word).filter { it.id != user.id && it.name.isNotEmpty() }
            mapOf("room_list" to listOf<Any>(), "user_list" to found.page(int("page", 1), per).map {
                store.baseInfo(it) + mapOf("gold_info" to store.goldInfo(it), "grade_info" to mapOf("user_grade" to store.userGrade(it)),
                    "exterior_room_id" to store.baseInfo(it)["exterior_room_id"].toString(), "birthday" to secs(it.birthday),
                    "create_time" to secs(it.createTime), "update_time" to secs(now()))
            })
        }
    }
    on("user-api/api/v1/visitor/info") {
        val mine = int("visitor_type") == 20
        val list = store.visits.filter { (if (mine) it["to"] else it["from"]) == user.id }.sortedByDescending { it["last"] as Long }
        mapOf("list" to list.page(int("page", 1), int("per_page", 20).coerceAtLeast(1)).map { v ->
            val o = store.users[(if (mine) v["from"] else v["to"]) as String]!!
            mapOf("create_time" to v["first"], "update_time" to v["last"], "visit_times" to v["times"], "user_id" to o.id, "name" to o.name,
                "head_icon" to o.headIcon, "display_id" to o.displayId, "sex" to o.sex, "birthday" to o.birthday, "is_mysterious" to 1,
                "room_id" to o.roomId, "online" to store.online(o), "im_account" to o.imAccount,
                "flow_type" to store.relationship(user, o).let { if (it == 30) 0 else it })
        })
    }
    on("user-api/api/v1/user/recommend_user") {
        val others = store.users.values.filter { it.id != user.id && it.name.isNotEmpty() && it.id !in user.blocks && user.id !in it.blocks && it.logoffTime == 0L }
        val sorted = if (int("recommend_type") == 1) others.sortedByDescending { (if (it.roomId != 0) 2 else 0) + store.online(it) }
        else others.sortedByDescending { it.createTime }
        sorted.page(int("page", 1), int("per_page", 20).coerceAtLeast(1)).map { store.baseInfo(it) }
    }
    on("user-api/api/v1/idcard/is_validate_idcard") {
        mapOf("validate_idcard" to if (user.auditStatus == 1) 1 else 0, "audit_status" to user.auditStatus, "name" to user.realName,
            "idcard" to if (user.idcard.length > 4) user.idcard.take(1) + "*".repeat(user.idcard.length - 2) + user.idcard.takeLast(1) else user.idcard)
    }
    val idRule = Regex("\\d{15}|\\d{17}[\\dXx]")
    on("user-api/api/v1/idcard/init_face_verify") {
        val name = need("cert_name"); val no = need("cert_no")
        if (!idRule.matches(no)) fail(105001, "身份证号格式不正确")
        uuid().also { store.certifies[it] = Triple(user.id, name, no) }.let { mapOf("certify_id" to it) }
    }
    on("user-api/api/v1/idcard/bind_idcard") {
        val name = need("name"); val no = need("idcard")
        if (!idRule.matches(no)) fail(105001, "身份证号格式不正确")
        if (user.auditStatus == 1) fail(105002, "您已完成实名认证")
        if (store.users.values.any { it.id != user.id && it.idcard == no && it.auditStatus == 1 }) fail(105003, "该身份证已被其他账号绑定")
        val certify = str("certify_id")
        if (certify.isNotEmpty()) {
            // The face check itself is the identity service's; only its certify id is checked here.
            if (store.certifies.remove(certify) != Triple(user.id, name, no)) fail(105004, "人脸认证未通过")
            user.auditStatus = 1
            store.systemNotice(user.id, "您的实名认证已通过")
        } else {
            if (listOf("id_card_front_side_pic", "id_card_back_side_pic", "holding_id_card").any { str(it).isEmpty() }) fail(105005, "请上传完整的身份证照片")
            user.auditStatus = 3
        }
        user.realName = name; user.idcard = no
        null
    }
    on("user-api/api/v1/user/change_teen_mode") {
        val pwd = need("teen_password")
        if (int("change_type") == 1) { user.teenMode = 1; user.teenPassword = pwd }
        else { if (user.teenMode == 1 && pwd != user.teenPassword) fail(101015, "密码错误"); user.teenMode = 0; user.teenPassword = "" }
        null
    }
}
