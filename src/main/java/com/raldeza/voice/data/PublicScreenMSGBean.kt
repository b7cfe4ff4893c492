/*
 * Mutable message record whose defaults allow construction with no arguments, with fields filled
 * in afterward.
 */
package com.raldeza.voice.data

data class PublicScreenMSGBean(
    var msg:String = "",
    var userid:Int = 0,
    var userName:String = ""
)
