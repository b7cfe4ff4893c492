/*
 * Immutable record holding only a Long playTime; equals and copy come from the data class.
 */
package com.raldeza.voice.data

data class HMusic(
    val playTime: Long
){
}
