/*
 * Holds the same four user fields as ObtainUserInfo, in another order.
 */
package com.raldeza.voice.mqtt.message

data class UserInfo(
	val user_id: String,
	val display_id: Int,
	val name: String,
	val head_icon: String
)
