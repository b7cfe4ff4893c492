/*
 * Builds the app's one Retrofit service. A lazily created NetworkApi singleton configures the
 * OkHttp client with a 10 MiB disk cache, cookies persisted in SharedPreferences, the app's
 * interceptors and timeouts, and sets up Retrofit with the shared Gson instance. serverUrl can
 * redirect a named address to a server taken from a system property. apiService is created once
 * from apiBaseUrl on first use, so that property must be set before then.
 */
package com.raldeza.voice.http

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hjq.gson.factory.GsonFactory
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    /**
     * These headers are handed to HeaderInterceptor when the client is built, and the version
     * values are read once, when NetworkApi is constructed.
     */
    var headers: MutableMap<String, String> = mutableMapOf(
        "os" to "android", "app_ver" to AppUtils.getAppVersionName(), "os_ver" to DeviceUtils.getSDKVersionName()
    )
    var params: MutableMap<String, Any> = mutableMapOf("platform" to "android")

    /**
     * 全局处理Cookie
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(), SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.cache(
            Cache(
                File(appContext.cacheDir, "app_cache"), 10L * 1024 * 1024
            )
        )
        builder.cookieJar(cookieJar)
        // Interceptors run in the order added, so duplicates are refused first, and
        // ErrorInterceptor sees the response after CacheInterceptor and LogInterceptor have
        // handled it.
        builder.addInterceptor(UniqueInterceptor())
        builder.addInterceptor(HeaderInterceptor(headers))
        builder.addInterceptor(ErrorInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(LogInterceptor())
        // A connection may take up to 10 seconds, and each read or write at most 5.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        return builder
    }

}

/**
 * The one address setting: the system property "voice.server" (e.g. "http://127.0.0.1:8080").
 * When it is set, serverUrl moves an address that the code names onto that server, keeping its
 * path; unset, the address stays as written.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("voice.server")?.toHttpUrlOrNull() ?: return url
    val named = url.toHttpUrlOrNull() ?: return url
    return named.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
}

/** The API address; the MQTT broker listens on port 1883 of the same host. */
val apiBaseUrl: String get() = serverUrl("https://api.voiceapp.example/")

//网络请求的方法，便于直接调用
val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, apiBaseUrl)
}

@JvmName("apiServiceOf") fun getApiService() = apiService
