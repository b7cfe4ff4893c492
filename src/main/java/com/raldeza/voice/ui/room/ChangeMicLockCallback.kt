/*
 * Singleton response callback whose invoke takes an ApiResponse and leaves it unused.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse

object ChangeMicLockCallback : Function1<ApiResponse<Any?>,Unit>{
  override fun invoke(it:ApiResponse<Any?>) {
  }
}
