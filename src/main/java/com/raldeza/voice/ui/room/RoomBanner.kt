/*
 * Fetches banner info with fixed arguments, so every call sends the same request.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.apiService

suspend fun getRoomBanner() = apiService.getBannerInfo("7,8",0,0)
