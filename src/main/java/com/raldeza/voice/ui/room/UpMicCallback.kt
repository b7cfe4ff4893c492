package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse

// The response is ignored.
val upMicCallback: (ApiResponse<Any>) -> Unit = { _ -> }
