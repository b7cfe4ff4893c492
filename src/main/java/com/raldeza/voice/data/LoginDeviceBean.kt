/*
 * Describes one device by code and name, with its last login time as a Long.
 */
package com.raldeza.voice.data

data class LoginDeviceBean(
    val device_code: String,
    val device_name: String,
    val last_login_time: Long
)
