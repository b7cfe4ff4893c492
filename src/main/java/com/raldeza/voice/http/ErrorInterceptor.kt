/*
 * Watches each response of the OkHttp client and acts on the server's result code in its JSON
 * body: logging out on -1, opening an unregister screen for a 101007 login answer, and toasting
 * the message of other failed results. The response is returned untouched, and network failures
 * are only logged and rethrown.
 */
package com.raldeza.voice.http

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.ui.login.UnregisterResultLoginActivity
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.logout
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class ErrorInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            e.message?.run {
                LogUtils.d("Http Error: %s", this)
            }
            throw e
        }
        val newBody = response.newBuilder().build().body
        val source = newBody!!.source()
        // The whole body is buffered, and reading is done on a clone, so the response's own body
        // stays unread for the caller.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer.clone()
        val urlString = request.url.toString()
        val responseString = buffer.readString(Charset.defaultCharset())
        mismanage(urlString, responseString)
        return response
    }

    private fun mismanage(urlString: String, responseString: String) {
        // Any parse or lookup failure, such as a non-JSON body or a missing data.key, is printed
        // and ignored, so the response still goes through.
        try {
            val apiResponse =
                GsonFactory.getSingletonGson().fromJson(responseString, ApiResponse::class.java)
            // Code -1 logs out, then keeps going through the checks below, so its message can
            // still be toasted. Only a stored login is logged out: the logout's own exit-room
            // request gets -1 too, and its answer, read once the logout is over, starts no other.
            if (apiResponse.code == -1 && getUserInfo() != null) {
                logout(ActivityUtils.getTopActivity())
            }
            if (urlString.contains("room/retry/join")) {
                return
            }
            // A login answered with 101007 carries data.key and data.info.phone, which open the
            // unregister result screen instead of a toast.
            if (urlString.contains("/user/login") && apiResponse.code == 101007) {
                LogUtils.d("请求失败", java.lang.String.valueOf(apiResponse.data))
                val jsonObject = JSONObject(responseString)
                UnregisterResultLoginActivity.inTo(
                    ActivityUtils.getTopActivity(),
                    jsonObject.getJSONObject("data").getString("key"),
                    jsonObject.getJSONObject("data").getJSONObject("info").getString("phone")
                )
                return
            }
            if(apiResponse.code == 1){
                return
            }
            if (urlString.contains("/bags-api/api/v1/noble/info") && (apiResponse.code == 112007 || apiResponse.code == 112006)) {
                return
            }
            // Example: code 5 with msg "x" from /room/list reaches here and toasts "x", while code
            // 112006 from noble/info was returned silently above.
            LogUtils.d("API返回结果异常--->\nURL:" + urlString + "\nMSG:" + apiResponse.msg)
            ToastUtils.showShort(apiResponse.msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
