/*
 * Immutable user record for a billboard in which only goods is nullable, so it may be absent.
 */
package com.raldeza.voice.data

data class BillboardUserInfo(
    val birthday: Int,
    val experience: Int,
    val level: Int,
    val previous: String,
    val user_image: String,
    val user_name: String,
    val sex: Int,
    //等级
    val user_grade: UserGrade,
    //商品信息
    val goods: UserGoods?
)
