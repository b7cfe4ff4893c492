/*
 * Pairs an integer event type with a read-only string message.
 */
package com.raldeza.voice.mqtt.message

data class MQUpdateData(
    val event_type: Int,
    val msg: String
)
