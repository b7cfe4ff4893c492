/*
 * Sends text to shuMeiCheck_Text and returns a ShuMeiCheckBean response.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun shuMeiCheck(content: String, user_id: String, isZhuBo: Boolean): ApiResponse<ShuMeiCheckBean> {
    // event_id is always screen, and role is 1 when isZhuBo is true, else 0.
    val body = bodyOf(
        "content" to content,
        "event_id" to "screen",
        "user_id" to user_id,
        "role" to if (isZhuBo) 1 else 0
    )
    return apiService.shuMeiCheck_Text(body)
}
