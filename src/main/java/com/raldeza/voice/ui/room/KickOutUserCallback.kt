/*
 * Accepts a kick response as a plain function value and leaves it unused.
 */
package com.raldeza.voice.ui.room

import com.raldeza.voice.http.ApiResponse

object KickOutUserCallback :
    Function1<ApiResponse<Any>, Unit> {
    override fun invoke(it: ApiResponse<Any>) {
    }

}
