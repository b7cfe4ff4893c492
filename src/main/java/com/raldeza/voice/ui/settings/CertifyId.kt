/*
 * Wraps one mutable certify_id string in a Kotlin data class.
 */
package com.raldeza.voice.ui.settings

data class CertifyId(var certify_id:String)
