/*
 * Pairs an integer count with a list of Post values, stored independently of each other.
 */
package com.raldeza.voice.data

data class DynamicInfo(
    val count: Int,
    val post: List<Post>
)
