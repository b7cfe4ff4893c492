/*
 * Receives connection and account events from the IM SDK: the connection, signature-expiry,
 * profile and status callbacks only write logs, while being kicked offline calls the app's logout
 * extension on the current top activity.
 */
package com.raldeza.voice.im

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.util.logout
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus

class TIMSDKListener : V2TIMSDKListener() {
    override fun onConnecting() {
        //正在连接到腾讯云服务器
        LogUtils.d("onConnecting---->连接中")
    }

    override fun onConnectSuccess() {
        //已经成功连接到腾讯云服务器
        LogUtils.d("onConnectSuccess---->连接成功")
    }

    override fun onConnectFailed(code: Int, error: String) {
        // 连接腾讯云服务器失败了
        LogUtils.d("onConnectFailed---连接失败---code---> ${code}  ---error---> ${error}")
    }

    override fun onKickedOffline() {
        //当前用户被踢下线，退出登录
        LogUtils.d("onKickedOffline---->被其他终端顶掉了")
        // No IM logout call is made here; whatever the logout extension does is the whole reaction
        // to being kicked.
        ActivityUtils.getTopActivity().logout()

    }

    override fun onUserSigExpired() {
        //在线时票据过期：此时用户需要重新获取 UserSig 并登录

        LogUtils.d("onUserSigExpired----用户签名过期了，需要重新登录")
    }

    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo) {
        //个人资料更新
        LogUtils.d("onSelfInfoUpdated---个人资料更新-->")

    }

    override fun onUserStatusChanged(userStatusList: MutableList<V2TIMUserStatus>) {
        //登录状态发生变化
        LogUtils.d("onUserStatusChanged--登录状态发生变化-->")
        // One log line per reported user, showing its ID and status type; an empty list leaves
        // only the header line.
        for (userStatus in userStatusList) {
            LogUtils.d(
                "onUserStatusChanged---userId-->" + userStatus.userID.toString() + "  ---statusType---->" + userStatus.statusType.toString()
            )
        }
    }
}
