/*
 * Holds one message record; id and type default to zero, and content and time may be null.
 */
package com.raldeza.voice.data

data class DetailBean(
    var id: Int = 0,
    var type: Int = 0,//默认文本消息
    var content: String?,
    var create_time: Int?
) {
}
