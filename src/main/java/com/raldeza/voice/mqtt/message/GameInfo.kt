/*
 * Holds a game's name, numeric id and URL as one read-only value.
 */
package com.raldeza.voice.mqtt.message

data class GameInfo (
    val game_name: String,
    val game_id: Int,
    val game_url: String

)
