/*
 * Holds a visual effect's address string together with an integer position value.
 */
package com.raldeza.voice.data

data class DressItemVfx(val address: String, val position: Int)
