package com.raldeza.voice.http

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(
    var code: Int = 0, var msg: String, var data: T
) : BaseResponse<T>() {
    /**
     * Only code 1 counts as success; every other code, including the default 0, fails.
     */
    override fun isSucces(): Boolean {
        return code == 1
    }

    /** Property form of isSucces() that most callers read. */
    @get:JvmName("isSuccesValue")
    val isSucces: Boolean get() = isSucces()

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }
}

/**
 * The failed answer for a request that threw (no network, say): the failure's code and message,
 * and no data, as a failed answer from the server has none either.
 */
@Suppress("UNCHECKED_CAST")
fun <T> AppException.toResponse(): ApiResponse<T> = ApiResponse<T?>(errCode, errorMsg, null) as ApiResponse<T>
