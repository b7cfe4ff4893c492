/*
 * Wraps a Goods list; MicUserInfo holds one as its nullable goods field.
 */
package com.raldeza.voice.mqtt.message

data class MicGoods(val list: List<Goods>)
