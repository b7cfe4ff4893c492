/*
 * Passes both ids to apiService.clearMicHeart as separate arguments rather than as a bodyOf body.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService

suspend fun clearMicHeart(
  roomId: Int,
  roomMicNum: Int
): ApiResponse<Any> = apiService.clearMicHeart(
  roomId,roomMicNum
)
