// Part of the API server stand-in (see StandInServer.kt): uploads, configuration, articles, banners,
// versions, notices, feedback, reports, content checks, posts and the music catalogue.
package com.raldeza.voice.server

/** Words the content check rejects, and words it sends to review. */
val rejectWords = listOf("赌博", "色情", "毒品", "诈骗", "违禁")
val reviewWords = listOf("加微信", "加v", "私聊转账", "代充")

internal fun checkText(text: String): Pair<String, String> = when {
    rejectWords.any { text.contains(it, true) } -> "REJECT" to "内容包含违规信息，请修改后重试"
    reviewWords.any { text.contains(it, true) } -> "REVIEW" to "内容疑似违规，请修改后重试"
    else -> "PASS" to "正常"
}

private fun <T> List<T>.page(page: Int, size: Int) = drop(maxOf(0, page - 1) * size).take(size.coerceAtLeast(1))

internal fun StandInServer.miscApi() {
    on("oss-api/upload") {
        val f = files["file"] ?: files.values.firstOrNull() ?: fail(108002, "请选择文件")
        mapOf("file_path" to store.saveFile(f.name, f.type, f.bytes))
    }
    on("data-api/api/v1/conf/info", auth = false) { store.conf[need("conf_key")] ?: fail(108001, "配置不存在") }
    on("data-api/api/v1/conf/info/list", auth = false) { store.conf.map { (k, v) -> mapOf("conf_key" to k, "conf_value" to v) } }
    on("data-api/api/v1/un-token/article/info", auth = false) { store.articles[int("id")] ?: fail(108003, "文章不存在") }
    on("data-api/api/v1/article/info/list") {
        val list = store.articles.values.filter { str("category_id").isEmpty() || it["category_id"].toString() == str("category_id") }
        mapOf("articles" to list.map { mapOf("article_name" to it["article_name"], "content" to it["content"], "id" to it["id"], "thumb_img" to it["thumb_img"]) },
            "count" to list.size)
    }
    on("data-api/api/v1/banner/list", auth = false) {
        val types = str("type").split(',').mapNotNull { it.trim().toIntOrNull() }
        store.banners.filter { it["type"] in types && (int("position") == 0 || it["position"] == int("position")) }.sortedBy { it["sort"] as Int }
    }
    on("data-api/api/v1/room/topic/info/list", auth = false) { store.roomTopics.filter { it["category_id"] == int("pid") } }
    on("data-api/api/v1/room/topic/home/list", auth = false) { store.roomTopics }
    on("data-api/api/v1/ad/info", auth = false) { store.ads.lastOrNull() ?: fail(108004, "暂无广告") }
    on("data-api/api/v1/app-version/latest", auth = false) {
        store.versions.lastOrNull { it["app_type"] == int("app_type", 1) } ?: fail(108005, "暂无版本信息")
    }
    on("notice-api/api/v1/message/official-list") {
        val list = store.officialNotices.sortedByDescending { it["create_time"] as Long }
        val unread = list.size - (store.officialRead[user.id] ?: 0)
        store.officialRead[user.id] = list.size
        mapOf("detail" to list.page(int("page_index", 1), int("page_size", 20)), "unread_count" to unread, "total" to list.size)
    }
    on("notice-api/api/v1/message/system-list") {
        val list = store.systemNotices.filter { it["user_id"] == user.id }.sortedByDescending { it["id"] as Int }
        val unread = list.count { it["read"] == false }
        list.forEach { it["read"] = true }
        mapOf("detail" to list.page(int("page_index", 1), int("page_size", 20)).map { it - "user_id" - "read" }, "total" to list.size, "unread_count" to unread)
    }
    on("notice-api/api/v1/message/feedback") {
        store.feedbacks.add(mutableMapOf("id" to store.next(), "user_id" to user.id, "type" to int("type"), "advice" to need("advice"),
            "phone" to str("phone"), "img_info" to strs("img_info"), "create_time" to now()))
        null
    }
    on("notice-api/api/v1/message/feedback-record") {
        store.feedbacks.filter { it["user_id"] == user.id }.reversed().map { it - "user_id" - "phone" - "img_info" }
    }
    fun Call.report(target: Pair<String, String>) {
        need("reason")
        store.reports.add(mutableMapOf("id" to store.next(), "user_id" to user.id, target, "type" to int("type"), "reason" to str("reason"),
            "phone" to str("phone"), "img_info" to strs("img_info"), "create_time" to now()))
        store.systemNotice(user.id, "您的举报已收到，我们会尽快处理")
    }
    on("notice-api/api/v1/message/inform") { report("target_user_id" to store.user(need("user_id")).id); null }
    on("notice-api/api/v1/message/room-inform") { report("target_room_id" to store.room(int("room_id")).id.toString()); null }
    on("notice-api/api/v1/message/chat-info") {
        // The chat screen names the receiver by its IM account.
        val to = need("receiver_id").let { id -> store.users.values.firstOrNull { it.imAccount == id } ?: store.user(id) }
        if (user.id in to.blocks) fail(104002, "对方已将你拉黑")
        checkText(str("content")).let { (risk, why) -> if (risk != "PASS") fail(104001, why) }
        ""
    }
    on("ishumei-api/api/v1/shumei/check-text") {
        val (risk, why) = checkText(str("content"))
        mapOf("description" to why, "record_id" to store.next(), "risk_level" to risk, "content" to str("content"))
    }
    on("ishumei-api/api/v1/shumei/check-image") {
        val url = need("img_url")
        val path = "files/" + url.substringAfter("files/", "")
        val file = store.files[path]
        val (risk, why) = if (file == null) "REJECT" to "图片无法识别，请重新上传"
        else checkText(file.name).let { (r, d) -> r to if (r == "PASS") d else "图片疑似违规，请更换" }
        mapOf("description" to why, "record_id" to store.next(), "risk_level" to risk, "content" to url)
    }
    on("dynamic-api/api/v1/dynamic/posts") {
        val content = str("content")
        val urls = strs("resource_url")
        if (content.isBlank() && urls.isEmpty()) fail(109001, "请输入动态内容")
        checkText(content).let { (risk, why) -> if (risk != "PASS") fail(104001, why) }
        val topics = strs("topics").mapNotNull { it.toDoubleOrNull()?.toInt() }
        topics.forEach { id -> store.postTopics.firstOrNull { it["id"] == id }?.let { it["count"] = it["count"] as Int + 1 } }
        val id = store.next()
        store.posted.add(mutableMapOf("id" to id, "user_id" to user.id, "content" to content, "content_type" to int("content_type"),
            "topics" to topics, "resource_url" to urls, "address" to str("address"), "create_time" to now()))
        id
    }
    on("dynamic-api/api/v1/dynamic/topics/hots") {
        store.postTopics.filter { it["name"].toString().contains(str("topic_name")) }.sortedByDescending { it["count"] as Int }
            .page(int("page", 1), int("page_size", 20))
    }
    on("music-api/api/v1/music/playlist") {
        val word = str("search").takeUnless { it == "热门" }.orEmpty()
        store.music.filter { word.isEmpty() || it["title"].toString().contains(word) || it["author"].toString().contains(word) }
            .page(int("page", 1), int("limit", 30))
    }
    on("music-api/api/v1/music/info") {
        val id = strs("ids").firstOrNull()?.toDoubleOrNull()?.toInt()
        val m = store.music.firstOrNull { it["songId"] == id } ?: fail(109002, "歌曲不存在")
        mapOf("album" to mapOf("blurPicUrl" to ""), "artists" to listOf(mapOf("id" to 1, "name" to m["author"])), "hMusic" to mapOf("playTime" to 1000),
            "id" to id, "name" to m["title"], "playUrl" to server.baseUrl + m["playUrl"]) // a full address, which the player opens as it is
    }
}
