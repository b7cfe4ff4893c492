/*
 * Sets up the process-wide application: third-party SDKs, logging and storage, plus a shared
 * AppViewModel that keeps room connectivity in step across MQTT, IM and RTC. onCreate registers a
 * process lifecycle observer, sets logging from the debuggable flag, initializes MMKV, and may
 * reroute Glide image URLs. It then seeds initedSDK from a stored flag. The observer's onCreate
 * subscribes to initedSDK so most SDKs start only once that value is true, and it turns join,
 * reconnect and exit results into calls on MQTTManager, TIMManager and TRTCManager. Its onResume
 * asks for a reconnect each time the process returns to the foreground.
 */
package com.raldeza.voice.app

import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.getkeepsafe.relinker.ReLinker
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.hjq.gson.factory.GsonFactory
import com.ishumei.smantifraud.SmAntiFraud
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.raldeza.voice.http.NetworkApi
import com.raldeza.voice.http.serverUrl
import okhttp3.OkHttpClient
import java.io.InputStream
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.mqtt.MQTTManager
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.room.settings.RoomPasswordPopup
import com.raldeza.voice.util.http.OKHttpUpdateHttpService
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow
import com.tencent.bugly.library.Bugly
import com.tencent.bugly.library.BuglyBuilder
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog

class App : BaseApp() {

    /**
     * Static state shared by all callers; the lazy viewModel is created once per process, on first
     * access.
     */
    companion object {
        //Kotlin 中的懒加载
        val viewModel: AppViewModel by lazy {
            AppViewModel()
        }
        /**
         * The property viewModel already compiles to a JVM getter named getViewModel, so this
         * function is renamed to avoid a clashing signature.
         */
        @JvmName("viewModelOf") fun getViewModel() = viewModel
        /**
         * Assigned only inside the initedSDK observer when the value is true, so reading it
         * earlier throws UninitializedPropertyAccessException.
         */
        lateinit var wxApi: IWXAPI

        fun getRoomID(): Int {
            // Falls back to 0 when there is no current room value or its data is null.
            return viewModel.roomDataForNow.value?.data?.room_id ?: 0
        }
        /**
         * Recomputed on every read; the JvmName keeps its getter from clashing with getRoomID.
         */
        @get:JvmName("roomIdOf") val roomID get() = getRoomID()

        /**
         * Runs when the App class is initialized, so the refresh defaults are set before any
         * activity inflates a SmartRefreshLayout.
         */
        init { //静态代码块
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                ClassicsHeader(context) //指定为经典Header，默认是 贝塞尔雷达Header
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                //指定为经典Footer，默认是 BallPulseFooter
                ClassicsFooter(context)
            }
        }
    }

    private val lifeCycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // 应用进入前台
            MQTTManager.INSTANCE.reconnect()
            viewModel.reConnectRoom()
            LogUtils.d("重新回到APP")
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            viewModel.run {
                // LiveData delivers values only while the process owner is at least started, so
                // the true value set in onCreate triggers these inits once an activity starts.
                // Setting true again would run them again.
                initedSDK.observe(owner) {
                    if (it == true) {
                        initTIM()
                        initGson()
                        initShuMei()
                        initUpdate()
                        initBugly()
                        wxApi =
                            WXAPIFactory.createWXAPI(appContext, "YOUR_WX_APP_ID", true)
                    }
                }
                reConnectRoomResult.observe(owner) {
                    if (it.isSucces()) {
                        //加入房间成功
                        LogUtils.d("重连成功")
                        MQTTManager.INSTANCE.needReconnect = false
                    }
                }
                // On success the steps are chained: set the MQTT room, join the IM group, then
                // join TRTC only from the group-join callback and only if user info exists.
                roomDataForNow.observe(owner) {
                    //加入房间成功
                    if (it.isSucces()) {
                        lastRoomId = 0
                        it.data.is_texiao_show = true
                        MQTTManager.INSTANCE.setRoom(it.data.room_id)
                        TIMManager.INSTANCE.joinGroup(it.data.chat_id) {
                            val info = getUserInfo()
                            if (info != null) {
                                // TRTC takes the room id as a string, so room 1234 is passed as
                                // "1234".
                                TRTCManager.INSTANCE.joinRoom(
                                    info.info.tencent_info.im_account,
                                    it.data.room_id.toString(),
                                    info.info.tencent_info.trtc_sig
                                )
                            }
                        }
                    } else if (it.code == 102006) {
                        RoomPasswordPopup(ActivityUtils.getTopActivity(), true).simpleShow(true)
                    }
                }
                exitRoomResult.observe(owner) {
                    if (it.isSucces()) {
                        // Reverses the join order: MQTT room goes back to 0, and TRTC exits only
                        // after the IM group exit completes. Both are skipped when there is no
                        // current room value.
                        MQTTManager.INSTANCE.setRoom(0)
                        if (roomDataForNow.value != null) {
                            TIMManager.INSTANCE.exitGroup(roomDataForNow.value!!.data.chat_id) {
                                TRTCManager.INSTANCE.exitRoom()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registered before initedSDK is set below, so the observer is already subscribed when
        // that value arrives.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycleObserver)

        val config: LogUtils.Config = LogUtils.getConfig()
        // Tests the FLAG_DEBUGGABLE bit in the flags bitmask; with the bit set the AND is
        // non-zero, so isDebug is true.
        val isDebug = (applicationInfo.flags and FLAG_DEBUGGABLE) != 0
        jetpackMvvmLog = isDebug
        // 设置 log 总开关，包括输出到控制台和文件
        config.setLogSwitch(isDebug)
        config.setBorderSwitch(false)

        // Must run before MMKV.defaultMMKV() is read below, since MMKV cannot be used before
        // initialize.
        initMMKV()
        // Only when the "voice.server" system property is set, Glide's URL loader is replaced by
        // an OkHttp client whose interceptor rewrites every request URL through serverUrl.
        if (System.getProperty("voice.server") != null) {
            // Images load from the server that the address setting names (see http.serverUrl).
            Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(
                OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().url(serverUrl(it.request().url.toString())).build()) }.build()))
        }
        viewModel.run {
            // On first run the key is absent and the default false is used, so the SDK inits in
            // the observer wait until initedSDK is set true elsewhere.
            initedSDK.value = MMKV.defaultMMKV().decodeBool("isPopUpPrivacy", false)
        }
    }

    fun initBugly() {
        val strategy = BuglyBuilder("YOUR_BUGLY_APP_ID", "YOUR_BUGLY_APP_KEY")
        // Uses the same debuggable test as onCreate, so Bugly debug mode matches the log switch.
        strategy.debugMode = (applicationInfo.flags and FLAG_DEBUGGABLE) != 0
        Bugly.init(appContext, strategy)
    }

    fun initUpdate() {
        XUpdate.get()
            .isWifiOnly(false) //不限于wifi下检查版本更新
            .isGet(true) //默认设置使用get请求检查版本
            .param("app_type", 1)
            .setIUpdateHttpService(OKHttpUpdateHttpService()) //这个必须设置！实现网络请求功能。
            .init(this)
    }

    fun initTIM() {
        TIMManager.INSTANCE.init()
    }

    fun initGson() {
        // 设置全局的 Json 解析容错监听
        GsonFactory.setJsonCallback { typeToken: TypeToken<*>, fieldName: String, jsonToken: JsonToken ->
            LogUtils.d("类型解析异常：$typeToken#$fieldName，后台返回的类型为：$jsonToken")
        }
    }

    private fun initMMKV() {
        // The native library is loaded through ReLinker instead of the default loader, and the
        // returned storage root is logged.
        val rootDir = MMKV.initialize(this) { libName ->
            ReLinker.loadLibrary(
                this,
                libName
            )
        }
        LogUtils.d("MMKV初始化安装 文件存储路径:$rootDir")
    }

    fun initShuMei() {
        // Registered before SmAntiFraud.create below, so the callback is in place when creation
        // starts.
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
            override fun onSuccess(smid: String) {
                // Later requests made through NetworkApi carry the device id as header "mid";
                // postValue is used because it may be called from any thread.
                NetworkApi.INSTANCE.headers["mid"] = smid
                LogUtils.d("SmAntiFraud.getDeviceId():${smid} \n数美初始化成功boxId:$smid")
                LogUtils.d(SmAntiFraud.getSDKVersion())
                viewModel.shumeiInited.postValue(true)
            }

            // Failure is only logged: no header is set and shumeiInited is not posted.
            override fun onError(code: Int) {
                LogUtils.d("数美初始化失败code:$code 错误码表：https://help.ishumei.com/docs/tw/sdk/android/developDoc#2-%E6%A0%87%E5%87%86%E6%8E%A5%E5%85%A5")
                LogUtils.d(SmAntiFraud.getSDKVersion())
            }
        })
        // Organization, app id and public key are all set on the option before it is passed to
        // create.
        val option = SmAntiFraud.SmOption()
        option.setOrganization("YOUR_SHUMEI_ORGANIZATION")

        option.setAppId("YOUR_SHUMEI_APP_ID")

        option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMxMTEyMDYwMDAzWhcNNDMxMTA3MDYwMDAzWjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQClW+LjmGyNrGMKZDwfSOLUe0ZbSno2hcrW0CJqlmwBXRtEIXAcDMaZzbM1fo9EaGvP1KC1YzNEJCTThut//rCfZucJYDdq2xT3OCJqRBalC6J7gdWelYyYiBByYzRwZBMrnASBvk01ZedcsV/xsop2Fu0qA9A+eEQ4Lev9hyJSWFfh94TvsTZVuHwU92SbJeo5XqaxjbVa4mWDfrQz4hcVVm/oufgtibpNJIBLeh7GiBUL7/NyIVYZ5A2sCMJVC4XxeJsnIrMGshxbFO8Mtj9hP7Fx8CSqq85EI5qYhBybtpVlKv0g4UEFSr1LIItQ7Zx13sU24VFDj513NLY/HCFFAgMBAAGjUDBOMB0GA1UdDgQWBBS//X5vOzGcHOVx5ROGjh8tvwbppzAfBgNVHSMEGDAWgBS//X5vOzGcHOVx5ROGjh8tvwbppzAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBE5XnIb8Gqr3efzfM3NPUTzqlCboldg+jFiFH97gPDGby0SI31bIohpbO9g1KnCZ3/ytWEqdjWcqqZhNpB9sR87zjVGeGKdNybA2RTux2Ip15DUbNK1vX4J2fvbGHBtvUDtYqTjnOG7cDgOfogbyyt19qTIPyLiumJGOwWbJICrBTa9JNIcbKOvj8C7Pjv2zPUPiUgh2h+hr7dBrdyqltWTmuMxeFbqMSv+IyDOPUR/5nBeOATx7VQapz/zGKptrA1rFpauCK8gCA+4MIk2JApAOcAoCe4U3/lTNdtMSLwFxVSlcvp29vPFWOE0q//G3UpTxZ702AICA8HjmVc920h")

        val smAntiFraud =
            SmAntiFraud.create(this, option)
        LogUtils.d("数美初始化调用完成：" + smAntiFraud)
    }

}
