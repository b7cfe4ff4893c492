/*
 * Wraps the V2TIM instant-messaging SDK behind one lazily created shared instance. init
 * initializes the SDK and registers the SDK, advanced-message, conversation and group listeners,
 * and it must run before login. After a successful login, the manager opens an MQTT connection
 * built from the stored user profile. logout, joinGroup and exitGroup forward to the SDK and call
 * their callback only on success, logging failures. sendPublicScreenMessage checks room state and
 * serializes a MyMessage into a custom group message; once the SDK reports success, it appends the
 * message to a JSON list kept in MMKV and posts it as an event.
 */
package com.raldeza.voice.im

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.app.App
import com.raldeza.voice.im.data.MyMessage
import com.raldeza.voice.mqtt.MQTTManager
import com.raldeza.voice.util.getUserInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * 这是腾讯IM消息管理类
 */
class TIMManager {

    companion object {
        val INSTANCE: TIMManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TIMManager()
        }
    }

    /**
     * Set to true before initSDK is called, so every later init call returns at once, whatever the
     * SDK init result.
     */
    var inited = false

    /**
     * Initializes the SDK once and registers the listeners; the four listener properties are lazy,
     * so each is created at its first use here and the same instance stays registered for the
     * manager's lifetime.
     */
    fun init() {
        if (inited) return
        inited = true
        V2TIMManager.getInstance()
            .initSDK(
                Utils.getApp(),
                1600011617,
                V2TIMSDKConfig().apply {
                    // The config's only customization is this log listener, whose onLog defers to
                    // the base class, so SDK log output is not handled here.
                    setLogListener(object : V2TIMLogListener() {//日志监听器
                        override fun onLog(logLevel: Int, logContent: String?) {
                            super.onLog(logLevel, logContent)
                        }
                    })
                }
            )
        //设置SDK监听器
        V2TIMManager.getInstance().addIMSDKListener(timSDKListener)
        //添加高级消息监听器
        V2TIMManager.getMessageManager().addAdvancedMsgListener(timAdvancedMsgListener)
        //添加会话监听器
        V2TIMManager.getConversationManager().addConversationListener(timConversationListener)
        //添加群组监听器
        V2TIMManager.getInstance().addGroupListener(timGroupListener)
    }

    fun login(
        im_user_id: String,//im登陆的用户id
        im_user_sign: String,//im登录的用户签名
        errorCallback: (code: Int, message: String) -> Unit = { code, message ->
            LogUtils.d("TIM登录失败 code:$code message:$message")
        },

        successCallback: () -> Unit
    ) {
        // If the SDK already reports a logged-in state, the method returns without calling either
        // callback and without reconnecting MQTT, so callers cannot rely on a callback in that
        // case.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            LogUtils.d("已经登录了")
            return
        }

        V2TIMManager.getInstance().login(im_user_id, im_user_sign, object : V2TIMCallback {
            override fun onSuccess() {
                //登录成功后的回调
                successCallback()
                // successCallback has already run before this; MQTT is connected only when a
                // stored user profile exists, using its user_id and IM account.
                getUserInfo()?.let {
                    LogUtils.d("开始连接MQTT")
                    /**
                     * 连接mqtt
                     */
                    MQTTManager.INSTANCE.connect(
                        context = Utils.getApp(),
                        user_id = it.info.user_id,
                        im_userid = it.info.tencent_info.im_account,
                    )
                }

            }

            // A null description is passed on as an empty string; the default errorCallback only
            // logs.
            override fun onError(code: Int, desc: String?) {
                //登录失败
                errorCallback(code, desc ?: "")
            }
        })
    }

    // conversationListener
    private val timConversationListener: TIMConversationListener by lazy {
        TIMConversationListener()
    }

    // timSDKListener
    private val timSDKListener: TIMSDKListener by lazy {
        TIMSDKListener()
    }

    // timGroupListener
    private val timGroupListener: TIMGroupListener by lazy {
        TIMGroupListener()
    }

    //timAdvancedMsgListener
    private val timAdvancedMsgListener: TIMAdvancedMsgListener by lazy {
        TIMAdvancedMsgListener()
    }

    //这是登出的管理
    fun logout(onSuccess_IM: () -> Unit) {
        // onSuccess_IM runs only when the SDK confirms logout; errors are logged and the caller is
        // not told.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.d("登出成功----->")
                onSuccess_IM()

            }

            override fun onError(code: Int, desc: String) {
                LogUtils.d("登出失败---code-->${code}  ---desc-->${desc}")
            }
        })
    }

    /**
     * 这是加入群组消息的管理
     */
    fun joinGroup(
        im_group_id: String,
        onSuccess_IM: () -> Unit
    ) {
        V2TIMManager.getInstance()
            .joinGroup(im_group_id, null, object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.d("TIM--->进入群组成功")
                    onSuccess_IM()
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.d("TIM--->进入群组失败：code:$code msg:$desc")
                }
            })
    }

    /**
     * 这是退出群组消息的管理
     */
    fun exitGroup(
        im_group_id: String,
        onSuccess_IM: () -> Unit

    ) {
        V2TIMManager.getInstance().quitGroup(im_group_id, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.d("TIM--->退出群组成功")
                onSuccess_IM()

            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.d("TIM--->退出群组失败：code:$code msg:$desc")
            }
        })
    }


    /**
     * Example: with room_is_chat 1 the user sees the closed-screen toast and nothing is sent, even
     * if is_ban_chat is 2; with any other room_is_chat and is_ban_chat 2 the banned toast is shown
     * instead.
     */
    fun sendPublicScreenMessage(text: String, imGroupID: String) {
        // If room data is absent, both checks are skipped and the message is still sent.
        val roomData =
            App.getViewModel().getRoomDataForNow().value
        if (roomData != null) {
            if (roomData.data.room_is_chat == 1) {
                ToastUtils.showShort("房间公屏已关闭")
                return
            }
            if (roomData.data.is_ban_chat == 2) {
                ToastUtils.showShort("您已被禁言")
                return
            }
        }


        // The value stored under my_public_screen_qipao becomes mesgBg; a missing key gives an
        // empty string.
        val decodeString = MMKV.defaultMMKV().decodeString("my_public_screen_qipao") ?: ""


        // Without user info, nothing is built or sent. The typed text is carried in mesgText.
        val val1 = getUserInfo()?.let {
            MyMessage(
                0,
                userName = it.info.name,
                user_id = it.info.user_id,//user_id
                head_icon = it.info.head_icon,//头像
                mesgText = text,
                mesgBg = decodeString
            )
        } ?: return

        // The whole MyMessage is encoded as JSON bytes and carried as a custom message payload, so
        // receivers must parse the same JSON shape.
        val data1 = V2TIMManager.getMessageManager().createCustomMessage(
            GsonFactory.getSingletonGson().toJson(val1).toByteArray()
        )
        /**
         * 发送公屏消息走IM
         */
        V2TIMManager.getMessageManager().sendMessage(
            data1,
            null,
            imGroupID,
            V2TIMMessage.V2TIM_PRIORITY_HIGH,
            true,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                // The send passes no single receiver, the group ID, high priority, the online-only
                // flag set to true and no offline push info; the local record below is written
                // only after the SDK reports success.
                override fun onSuccess(p0: V2TIMMessage?) {
                    LogUtils.d("TIM--->发送公屏消息成功")

                    p0?.let {
                        // 把消息也存起来
                        var str = MMKV.defaultMMKV().decodeString("public_screen_mmkv")
                        // A missing history key is treated as "[]", so the first successful send
                        // produces a one-element list.
                        if (str == null) {
                            str = "[]"
                        }
                        val toList =
                            GsonFactory.getSingletonGson()
                                .fromJson<MutableList<MyMessage>>(
                                    str,
                                    object : TypeToken<MutableList<MyMessage?>?>() {}.type
                                )
                        // The locally built val1 is stored, not the returned V2TIMMessage, so the
                        // history holds the same JSON shape that was sent.
                        toList.add(val1)
                        MMKV.defaultMMKV().encode("public_screen_mmkv", toJson(toList))
                        // Storing comes before the event, so a receiver of
                        // put_public_screen_msg_event that reads MMKV already sees the new
                        // message.
                        sendEvent(val1, "put_public_screen_msg_event")
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    LogUtils.d("TIM--->发送公屏消息失败：code:$p0 msg:$p1")
                }

                override fun onProgress(p0: Int) {

                }
            })

    }
}
