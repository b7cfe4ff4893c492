/*
 * An immutable value pairing a title string with a bt string.
 */
package com.raldeza.voice.ui.user

data class MySe(val title :String,val bt :String){

}
