/*
 * Callback that accepts any API response and ignores it.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse

val UserFlowCallback: (ApiResponse<Any>) -> Unit = {

}
