/*
 * Refuses a request while another with the exact same URL, query included, is still in flight on
 * the client. The first caller records the URL with its start time in a map shared by all threads.
 * A duplicate cancels its own call and fails with IOException("cancel"). Uploads and a few listed
 * paths skip the check.
 */
package com.raldeza.voice.http

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.LinkedHashMap

/**
 * 重复 请求拦截
 */
class UniqueInterceptor : Interceptor {
    private val requestMap: MutableMap<String, Long> = LinkedHashMap()
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        if (url.contains("oss-api/upload") || url.contains("/ishumei-api/api/v1") || url.contains("/grade/user") || url.contains("/room/billboard") || url.contains("/user/search_user_and_room")) {
            return chain.proceed(chain.request().newBuilder().build())
        }

        val currentTimeMillis = System.currentTimeMillis()
        var response: Response
        try {
            synchronized(requestMap) {
            if (requestMap.size > 0 && requestMap.containsKey(url)) {
                chain.call().cancel()
                LogUtils.d("取消重复请求：$url")
                throw IOException("cancel")
            } else {
                requestMap[url] = currentTimeMillis
            }
            }
            response = chain.proceed(chain.request().newBuilder().build())
        } catch (e: IOException) {
            throw e
        } finally {
            // Only the request that registered this url may remove it
            synchronized(requestMap) {
            // The time check keeps a refused duplicate's finally block from clearing the entry of
            // the request still running.
            if (requestMap.containsKey(url) && requestMap[url] == currentTimeMillis) {
                LogUtils.d("删除第一次请求：$url")
                requestMap.remove(url)
            }
            }
        }
        return response
    }
}
