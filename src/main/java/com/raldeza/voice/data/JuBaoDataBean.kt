/*
 * Immutable pair of an integer type and a name string, equal only when both match.
 */
package com.raldeza.voice.data

data class JuBaoDataBean(val type:Int,val name:String) {
}
