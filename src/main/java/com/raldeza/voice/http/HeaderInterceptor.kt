package com.raldeza.voice.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds every entry of the shared headers map to each request. The map is read on each call, so
 * a header set later (token, device id) goes out from then on.
 */
class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headers.toMap()) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
