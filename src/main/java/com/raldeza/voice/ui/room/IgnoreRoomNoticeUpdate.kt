package com.raldeza.voice.ui.room

import com.raldeza.voice.mqtt.message.MQBaseData
import com.raldeza.voice.mqtt.message.MicFuncMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Receives the message and does nothing with it.
 */
suspend fun CoroutineScope.ignoreRoomNoticeUpdate(data: MQBaseData<MicFuncMessage>) {
}
