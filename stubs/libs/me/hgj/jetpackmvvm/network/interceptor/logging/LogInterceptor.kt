// Stand-in for JetpackMvvm (not served): logs each call and its body while jetpackMvvmLog is on.
package me.hgj.jetpackmvvm.network.interceptor.logging

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LogInterceptor : Interceptor {
    private val logging = HttpLoggingInterceptor { LogUtils.d(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        logging.level = if (jetpackMvvmLog) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return logging.intercept(chain)
    }
}
