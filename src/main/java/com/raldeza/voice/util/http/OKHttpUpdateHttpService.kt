/*
 * Sends XUpdate's GET and POST requests through one OkHttpClient. Paths are resolved with
 * serverUrl. Parameters are stringified into query or form fields. Every result is posted to the
 * main looper: the body text on a 2xx response, an IOException otherwise.
 */
package com.raldeza.voice.util.http

import android.os.Handler
import android.os.Looper
import com.raldeza.voice.http.serverUrl
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * XUpdate's network for the version check, over OkHttp. Results come back on the main thread.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    private val client = OkHttpClient()
    /**
     * OkHttp calls back on its own threads, so results hop to the main thread through this
     * handler.
     */
    private val main = Handler(Looper.getMainLooper())

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        // toHttpUrl throws IllegalArgumentException when the resolved string is not a valid http
        // or https URL.
        val httpUrl = serverUrl(url).toHttpUrl().newBuilder()
        params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v.toString()) }
        request(Request.Builder().url(httpUrl.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder()
        // The parameters go out as an application/x-www-form-urlencoded body.
        params.forEach { (k, v) -> body.add(k, v.toString()) }
        request(Request.Builder().url(serverUrl(url)).post(body.build()).build(), callBack)
    }

    private fun request(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the network thread, and use closes the response. A non-2xx
                // response yields null, so a 404 reports "HTTP 404".
                val text = response.use { if (it.isSuccessful) it.body?.string() else null }
                main.post {
                    if (text != null) callBack.onSuccess(text)
                    else callBack.onError(IOException("HTTP ${response.code}"))
                }
            }
        })
    }
}
