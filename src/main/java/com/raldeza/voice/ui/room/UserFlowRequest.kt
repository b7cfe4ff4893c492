/*
 * Suspend call that packs a user id and action code into a request body and returns the API's
 * userFlow response.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf

suspend fun userFlowRequest(userid: String, action: Int): ApiResponse<Any> {
    val body = bodyOf("flow_user_id" to userid, "flow_action" to action)
    return apiService.userFlow(body)
}
