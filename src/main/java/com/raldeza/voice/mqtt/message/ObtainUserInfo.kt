/*
 * Holds a user's id, display number, name and head icon.
 */
package com.raldeza.voice.mqtt.message

data class ObtainUserInfo(
	val display_id: Int,
	val head_icon: String,
	val name: String,
	val user_id: String
)
