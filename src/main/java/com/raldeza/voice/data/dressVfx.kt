/*
 * Pairs an address string with an integer position for one dress effect.
 */
package com.raldeza.voice.data

data class dressVfx(val address : String,val position : Int)
