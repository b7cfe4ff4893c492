// Part of the API server stand-in (see StandInServer.kt): the dress-up shop and the items users own.
package com.raldeza.voice.server

private const val DAY = 86_400_000L

internal fun StandInServer.shopApi() {
    fun catName(id: Int) = store.categories.firstOrNull { it["id"] == id }?.get("category_name") as String? ?: ""
    fun item(g: Goods) = mapOf("id" to g.id, "name" to g.name, "label_one" to g.labelOne, "status" to g.status, "descriptionval" to g.name,
        "category_id" to g.categoryId, "picture" to g.picture, "address" to g.address,
        "vfx" to if (g.address.isEmpty()) listOf() else listOf(mapOf("address" to g.address, "position" to 0)),
        "price_infos" to g.prices.map { (price, days) -> mapOf("price" to price, "days" to days) },
        "font_color" to g.fontColor, "category_name" to catName(g.categoryId))
    /** The items a user still owns; expired ones are dropped first. */
    fun owned(u: User): Map<Int, Long> {
        u.goods.entries.removeIf { it.value != -1L && it.value < now() }
        u.wearing.retainAll(u.goods.keys)
        return u.goods
    }

    on("data-api/api/v1/category/info/list", auth = false) { mapOf("categoryInfo" to store.categories) }
    on("data-api/api/v1/boutique/info/list", auth = false) {
        val list = store.goods.values.filter { (int("category_id") == 0 || it.categoryId == int("category_id")) && (int("is_hot") != 1 || it.isHot == 1) }
        val shown = if (int("is_paging") == 1) list.drop(int("page_index") * int("page", 20)).take(int("page", 20)) else list
        mapOf("total" to list.size, "detail" to shown.map { mapOf("self_info" to item(it), "sub_info" to null) })
    }
    on("data-api/api/v1/boutique/hot/list", auth = false) {
        mapOf("category_info" to store.categories.map { c ->
            val id = c["id"] as Int
            mapOf("category_id" to id, "category_name" to c["category_name"], "boutique" to store.goods.values.filter { it.categoryId == id && it.isHot == 1 }.map(::item))
        }, "suit_info" to listOf<Any>())
    }
    on("data-api/api/v1/boutique/detail", auth = false) { item(store.goods[int("id").takeIf { it != 0 } ?: int("good_id")] ?: fail(106001, "装扮不存在")) }
    on("bags-api/api/v1/decorate/user/list") {
        mapOf("list" to owned(user).entries.mapNotNull { (id, dead) -> store.goods[id]?.takeIf { int("category_id") == 0 || it.categoryId == int("category_id") }?.let { g ->
            item(g) - "descriptionval" + mapOf("description" to g.name, "is_suit" to 0, "is_wear" to if (id in user.wearing) 1 else 0, "dead_time" to dead)
        } })
    }
    on("bags-api/api/v1/decorate/user/buy") {
        val g = store.goods[int("good_id")] ?: fail(106001, "装扮不存在")
        if (g.status == 2 || g.labelOne == 3) fail(106002, "该装扮不可购买")
        val days = int("buy_time")
        val price = g.prices.firstOrNull { it.second == days }?.first ?: fail(106003, "请选择购买时长")
        if (user.gold < price) fail(103001, "余额不足，请先充值")
        user.gold -= price; user.wealthExp += price
        store.book(user, 1, 2, -price.toLong(), "购买${g.name}", "${days}天")
        val dead = owned(user)[g.id]
        if (dead != -1L) user.goods[g.id] = maxOf(dead ?: 0L, now()) + days * DAY
        null
    }
    on("bags-api/api/v1/decorate/user/wear") {
        val g = store.goods[int("good_id")] ?: fail(106001, "装扮不存在")
        if (g.id !in owned(user)) fail(106004, "您还没有该装扮")
        if (!user.wearing.remove(g.id)) {
            user.wearing.removeIf { store.goods[it]?.categoryId == g.categoryId }
            user.wearing.add(g.id)
        }
        null
    }
}
