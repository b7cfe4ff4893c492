package com.raldeza.voice.ui.room

import com.raldeza.voice.mqtt.message.MQBaseData
import com.raldeza.voice.mqtt.message.MuteVoiceMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Receives the message and does nothing with it.
 */
suspend fun CoroutineScope.ignoreMuteVoiceMessage(data: MQBaseData<MuteVoiceMessage>) {
}
