package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse

// The response is ignored.
val roomHeartStateCallback: (ApiResponse<Any>) -> Unit = { _ -> }
