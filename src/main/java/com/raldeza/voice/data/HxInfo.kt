/*
 * Immutable trio of nick name, password and uid strings; toString prints all three, the password
 * included.
 */
package com.raldeza.voice.data

data class HxInfo(val nick_name: String, val password: String, val uid: String) {
}
