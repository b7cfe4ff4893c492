/*
 * Wraps a payload of any type T with an integer event code.
 */
package com.raldeza.voice.mqtt.message

data class MQBaseData<T>(
    val event: Int,
    val info: T
)
