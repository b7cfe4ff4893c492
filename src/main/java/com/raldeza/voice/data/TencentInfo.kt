/*
 * Holds the IM account, IM signature and TRTC signature strings, each empty by default.
 */
package com.raldeza.voice.data

data class TencentInfo(
	val im_account: String = "",
	val im_sig: String = "",
	val trtc_sig: String = ""
)
