/*
 * Wraps a read-only list of Goods taken from the mqtt message package.
 */
package com.raldeza.voice.data

import com.raldeza.voice.mqtt.message.Goods

data class UserGoods(
    val list: List<Goods>
)
