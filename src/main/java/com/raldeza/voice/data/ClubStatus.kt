/*
 * Holds a status code together with the club id that the status refers to.
 */
package com.raldeza.voice.data

data class ClubStatus(
    val status: Int,
    /**status=0一直返回0，1  返回真实id*/
    val guild_id: Int
)
