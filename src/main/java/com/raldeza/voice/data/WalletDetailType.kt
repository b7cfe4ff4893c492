/*
 * Holds an event type code, its text content and a list of icons.
 */
package com.raldeza.voice.data

data class WalletDetailType(val event_type:Int,val content: String,val icon:List<WalletDetailIcons>)
