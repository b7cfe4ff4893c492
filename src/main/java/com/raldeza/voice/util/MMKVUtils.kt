/*
 * Keeps the logged-in user and a few small settings in the default MMKV store, with Gson turning
 * UserBean into and out of the "loginData" JSON string. Saving a user also updates the shared
 * request headers and pushes the user's profile fields to the Tencent IM profile. It does this by
 * fetching the IM profile, editing it and writing it back. Search history is stored as one
 * comma-joined string, newest first, with at most ten entries.
 */
package com.raldeza.voice.util

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.http.NetworkApi
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV.defaultMMKV

/**
 * The IM calls run asynchronously after the local save, so the stored JSON can be read at once,
 * whatever the IM calls return.
 */
fun saveUserInfo(userBean: UserBean) {//保存用户登录信息
    // An empty token leaves any Authorization header already set unchanged.
    if (userBean.token.isNotEmpty())
        NetworkApi.INSTANCE.headers["Authorization"] = userBean.token
    defaultMMKV().encode("loginData", Gson().toJson(userBean))
    val userList = mutableListOf(userBean.info.tencent_info.im_account)
    V2TIMManager.getInstance().getUsersInfo(userList, object :
        V2TIMValueCallback<List<V2TIMUserFullInfo?>> {
        override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo?>?) {
            if (v2TIMUserFullInfos != null) {
                val user = v2TIMUserFullInfos[0]
                if (user != null) {
                    user.nickname = userBean.info.name
                    user.gender = userBean.info.sex
                    user.birthday = userBean.info.birthday
                    user.faceUrl = userBean.info.head_icon//设置头像
                    // Custom IM fields are byte arrays of text, so the wealth and charm grades are
                    // turned into decimal strings first.
                    user.customInfo = hashMapOf<String, ByteArray>(
                        "userid" to userBean.info.user_id.toByteArray(),
                        "wealth" to userBean.grade_info.user_grade.wealth.grade.toString().toByteArray(),
                        "charm" to userBean.grade_info.user_grade.charm.grade.toString().toByteArray()
                    )
                    V2TIMManager.getInstance().setSelfInfo(user, object : V2TIMCallback {
                        override fun onSuccess() {
                            LogUtils.d("修改IM中的个人信息成功")
                        }

                        override fun onError(code: Int, desc: String?) {
                            LogUtils.d("修改IM中的个人信息失败  ${code}  $desc")

                        }

                    })
                }
            }
        }

        override fun onError(code: Int, desc: String?) {
        }

    })
}

@JvmName("saveUserInfoOf") fun UserBean.saveUserInfo() = saveUserInfo(this)

fun clearLoginInfo() {//清除登录数据
    defaultMMKV().remove("loginData")
}

fun getUserInfo(): UserBean? {
    // When nothing is stored, the decoded string is null and Gson returns null, so callers get
    // null.
    val bean = Gson().fromJson(defaultMMKV().decodeString("loginData"), UserBean::class.java)
    return bean
}

fun getUserId(): String {//获取我的id
    // Returns an empty string when no user is stored or the chain holds a null.
    return getUserInfo()?.info?.user_id ?: ""
}

// Property forms of getUserInfo() and getUserId()
@get:JvmName("userInfoOf") val userInfo get() = getUserInfo()
@get:JvmName("userIdOf") val userId get() = getUserId()

fun getUserIdCardStatus(): String {
    // Falls back to the "未实名" text when no status has been set.
    return defaultMMKV().decodeString("UserIdCardStatus") ?: "未实名"
}

fun setUserIdCardStatus(status: String) {
    defaultMMKV().encode("UserIdCardStatus", status)
}

fun saveSearchHistory(keyword: String) {
    // Moves the keyword to the front and drops any earlier copy. For example, stored "a,b," with
    // keyword "b" splits to [a, b], removes b, inserts it at index 0 and writes "b,a,".
    val history = defaultMMKV().decodeString("search_history")
    if (history != null) {
        val longThreeStr = history.split(",")
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val c = mutableListOf<String>()
        for (i in longThreeStr) {
            c.add(i)
        }
        if (c.size > 0) {
            for (index in 0 until c.size) {
                if (keyword == c[index]) {
                    c.removeAt(index)
                    break
                }
            }
            c.add(0, keyword)
            // Each call adds only one entry, so removing the last entry once keeps the list at
            // ten.
            if (c.size > 10) {
                c.removeAt(c.size - 1)
            }
            var dataSign = ""
            for (index in 0 until c.size)
                dataSign += c[index] + ","
            defaultMMKV().encode("search_history", dataSign)
        } else
            defaultMMKV().encode("search_history", keyword)
    } else
        defaultMMKV().encode("search_history", keyword)
}

fun getSearchHistory(): MutableList<String> {
    val history = defaultMMKV().decodeString("search_history")
    val c = mutableListOf<String>()
    if (history != null) {
        // Dropping trailing empty pieces stops the trailing comma written by saveSearchHistory
        // from producing a blank entry. A single stored keyword with no comma yields one entry.
        val longThreeStr = history.split(",")
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in longThreeStr) {
            c.add(i)
        }
    }
    return c
}

fun clearSearchHistory() {
    // After the key is removed, getSearchHistory returns an empty list.
    defaultMMKV().remove("search_history")
}
