/*
 * Top-level helpers shared across the app, covering layout inflation, dp sizes, JSON request
 * bodies, XPopup dialogs and image viewers, Glide video thumbnails, a coroutine countdown,
 * system-service queries, the logout sequence, asset JSON reading and app update checks. Most
 * helpers are Kotlin extensions, each paired with a plain function under a @JvmName so Java code
 * can call it as a static method. Logout runs as a chain of callbacks: IM logout first, then MQTT
 * disconnect, then local cleanup. A shared atomic flag blocks overlapping logouts. Update handling
 * asks compareVersions whether the server version is newer than the installed one.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raldeza.voice.util

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.PowerManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.data.AppVersionBean
import com.raldeza.voice.data.CityBean
import com.raldeza.voice.data.UserGoods
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.mqtt.MQTTManager
import com.raldeza.voice.mqtt.message.Goods
import com.raldeza.voice.ui.appfloat.AppFloatManager
import com.raldeza.voice.ui.login.LoginActivity
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import me.hgj.jetpackmvvm.ext.util.toJson

import okhttp3.MediaType
import okhttp3.RequestBody

fun String?.isTrimEmpty(): Boolean {
    return StringUtils.isTrimEmpty(this)
}


fun Int.toLayout(context: Context, parent: ViewGroup? = null): View {
    return LayoutInflater.from(context).inflate(this, parent, false)
}

@JvmName("toLayoutOf")
fun toLayout(layout: Int, context: Context, parent: ViewGroup? = null) = layout.toLayout(context, parent)

/**
 * With no pairs the body is the literal "{}" and no map is built. Otherwise the pairs become a map
 * before serializing, so a repeated key keeps only its last value.
 */
fun bodyOf(vararg pairs: Pair<String, Any?>): RequestBody {
    return RequestBody.create(
        MediaType.parse("application/json;charset=UTF-8"),
        if (pairs.isEmpty())
            "{}"
        else
            mapOf(*pairs).toJson()
    )
}

/**
 * Each alias parameter defaults to its primary parameter, so callers may set either name. Only the
 * alias values (useShadow, popupAnimator, position) reach the builder. whiteStatusBar is inverted
 * into isLightStatusBar, because white status-bar content means a dark, not light, status-bar
 * style.
 */
fun BasePopupView.simpleShow(
    hasShadowBg: Boolean = false,
    isDestroyOnDismiss: Boolean = true, //对于只use一次的对话框，推荐设置true
    isViewMode: Boolean = true,
    whiteStatusBar: Boolean = true,
    popupPosition: PopupPosition = PopupPosition.Right,
    isRequestFocus: Boolean = true,
    customAnimator: PopupAnimator? = null,
    // Other names callers give the same settings
    useShadow: Boolean = hasShadowBg,
    popupAnimator: PopupAnimator? = customAnimator,
    position: PopupPosition = popupPosition,
    dismissOnTouchOutside: Boolean = true,
    // Full-screen and border flags: the popup's own class sets its size and look
    isfullScreen: Boolean = false,
    fullStatusBar: Boolean = false,
    borderAnim: Boolean = false,
): BasePopupView = XPopup.Builder(this.context)
    .hasShadowBg(useShadow)
    .isRequestFocus(isRequestFocus)
    .isDestroyOnDismiss(isDestroyOnDismiss)
    .isViewMode(isViewMode)
    .customAnimator(popupAnimator)
    .popupPosition(position)
    .isLightStatusBar(!whiteStatusBar)
    .dismissOnTouchOutside(dismissOnTouchOutside)
    .asCustom(this).show()

/** Form that takes the popup first; `any` is a flag the popup's own class handles. */
fun simpleShow(popup: BasePopupView, hasShadowBg: Boolean = false, any: Boolean = false) =
    popup.simpleShow(hasShadowBg)

/**
 * Emits total, total-1, down to 1, waiting delay ms after each value, including after 1. For
 * example, total 3 with delay 1000 ticks 3, 2 and 1 at about 0, 1 and 2 s, and onFinish runs near
 * 3 s. A total of 0 or less gives no ticks, and onStart and onFinish run back to back.
 * onCompletion also fires when the returned Job is cancelled. flowOn only moves the emitting loop
 * to Main; the callbacks run on the scope's dispatcher.
 */
fun countDownCoroutines(
    scope: CoroutineScope,
    total: Int,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    delay: Int = 1000
): Job = flow {
    for (i in total downTo 1) {
        emit(i)
        delay(delay.toLong())
    }
}.flowOn(Dispatchers.Main)
    .onStart { onStart?.invoke() }
    .onCompletion { onFinish?.invoke() }
    .onEach { onTick(it) }
    .launchIn(scope)

@JvmName("countDownCoroutinesIn")
fun CoroutineScope.countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    delay: Int = 1000
): Job = countDownCoroutines(this, total, onTick, onStart, onFinish, delay)

/**
 * Scales both sides by lineHeight / height, so the result is exactly lineHeight tall and keeps its
 * aspect ratio. For example, a 40x20 bitmap with lineHeight 30 gets factor 1.5 and becomes 60x30.
 * The final true turns on filtering when scaling.
 */
fun Bitmap.toLabel(lineHeight: Int): Bitmap {
    val hl = lineHeight / this.height.toFloat()
    val matrix = Matrix()   //缩放图片
    matrix.postScale(hl, hl)                 //传入要缩放的倍数

    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

/**
 * Converts dp to pixels with the device density through SizeUtils. The property and the dpOf
 * function both forward here.
 */
fun Int.dp(): Int {
    return SizeUtils.dp2px(this.toFloat())
}

val Int.dp: Int get() = dp()

@JvmName("dpOf") fun dp(value: Int) = value.dp()

fun ImageView.showImages(
    context: Context,
    position: Int,
    datas: List<Any?>?
) {
    // Touch-through lets touches pass to views under the viewer. The empty lambda makes the
    // viewer's source-view update callback do nothing as the user pages through datas.
    XPopup.Builder(context)
        .isTouchThrough(true)
        .asImageViewer(
            this,
            position,
            datas,
            { _, _ -> },
            SmartGlideImageLoader()
        )
        .show()
}

@JvmName("showImagesOf")
fun showImages(view: ImageView, context: Context, position: Int, datas: List<Any?>?) =
    view.showImages(context, position, datas)

fun ImageView.showImage(
    context: Context,
    data: Any?
) {
    XPopup.Builder(context)
        .isTouchThrough(true)
        .asImageViewer(
            this,
            data,
            SmartGlideImageLoader()
        )
        .show()
}

fun ImageView.setThumb(
    voideUrl: String,
) {
    // Glide takes frame() in microseconds, so 1000 * 1000 picks the frame at one second into the
    // video. These options are installed as defaults on the RequestManager for this view's
    // context, not only on this one request.
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)    //缓存策略
        .frame(1000 * 1000.toLong())        // 视频的某一帧图像
        .placeholder(R.color.white_f6)            // load 图片过程中间 界面
        .error(R.color.transparent)                  //load失败或者未找到图片(包括传入参数是null的时候)
        .centerCrop()

    Glide.with(this.context)
        .setDefaultRequestOptions(requestOptions)
        .load(voideUrl)
        .into(this)
}

/**
 * True only when the system reports this package as exempt from battery optimizations. If the
 * power service is unavailable, the result is false.
 */
fun Context.queryBatteryOptimizeStatus(): Boolean {
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
    return powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
}

@JvmName("queryBatteryOptimizeStatusOf")
fun queryBatteryOptimizeStatus(context: Context) = context.queryBatteryOptimizeStatus()

/**
 * Replaces the clipboard's current content with plain text, then always shows a confirmation
 * toast.
 */
fun Context.copy(content: String) {
    val cm: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.text = content
    ToastUtils.showShort("已经复制到剪贴板!")
}

@JvmName("copyOf") fun copy(context: Context, content: String) = context.copy(content)


/**
 * Returns an empty string when no user info is stored. When hiding, it keeps the first 3 and last
 * 4 characters around "****", so 13812345678 becomes 138****5678. Numbers shorter than 4
 * characters, or any number with isHide false, come back unchanged.
 */
fun phoneNumberFormat(isHide: Boolean = true): String {
    var mobile = ""
    getUserInfo()?.info?.let {
        LogUtils.d("进来了" + it.phone)
        mobile = if (it.phone.length < 4 || !isHide) {
            it.phone
        } else {
            it.phone.substring(0, 3) + "****" + it.phone.substring(
                it.phone.length - 4,
                it.phone.length
            )
        }
    }
    return mobile
}

/**
 * Because T is reified, the anonymous TypeToken keeps the full generic type, such as
 * List<CityBean>. A plain class literal would lose the element type.
 */
inline fun <reified T> Gson.fromStringJson(json: String): T {
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}

// Set while a logout runs, until its login is cleared: a logout asked for meanwhile (another -1
// answer, a tap) does nothing.
private val loggingOut = AtomicBoolean()

// 退出登录
fun Activity.logout() {
    // Only the caller that flips the flag from false to true starts the chain. The flag is cleared
    // only inside the innermost callback, so logout is blocked until both IM logout and MQTT
    // disconnect have reported back.
    if (!loggingOut.compareAndSet(false, true)) return
    TIMManager.INSTANCE.logout {
        MQTTManager.INSTANCE.disconnect {
            // Local state is torn down only after both remote sessions have ended. Room, floating
            // windows and stored login are cleared in that order, before navigating.
            App.viewModel.exitRoom()
            // 取消语音房悬浮窗
            AppFloatManager.INSTANCE.cancelRoomFloat()
            // 取消音乐悬浮窗
            AppFloatManager.INSTANCE.cancelMusicFloat()
            //清除用户信息
            clearLoginInfo()
            //跳到登录
            startActivity(Intent(this@logout, LoginActivity::class.java))
            ActivityUtils.finishAllActivities()
            loggingOut.set(false)
        }
    }
}

@JvmName("logoutOf") fun logout(activity: Activity) = activity.logout()

/**
 * Reads the asset line by line and joins the lines with no separator, which is fine for JSON. Any
 * failure, such as a missing asset, is logged and yields an empty string. Closing again in finally
 * also covers the exception path; a second close does nothing.
 */
fun getJsonFileData(
    context: Context,
    fileName: String = "city.json"
): String {
    var reader: BufferedReader? = null
    try {
        reader =
            BufferedReader(
                InputStreamReader(
                    context.resources.assets
                        .open(fileName)
                )
            )
        var line: String?
        val builder = StringBuilder()
        while (reader.readLine().also {
                line = it
            } != null) {
            builder.append(line)
        }
        reader.close()
        return builder.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        reader?.close()
    }
    return ""
}

/**
 * Parses a JSON array into CityBean objects, with Gson inferring the element type from the
 * TypeToken.
 */
fun getCity(json: String): MutableList<CityBean> {
    val gson = Gson()
    return gson.fromJson(json, object : TypeToken<List<CityBean?>?>() {}.type)
}

/**
 * Returns the first goods whose category_id matches. It returns null when the list is null, empty
 * or has no match. Because forEach is inline, return obj exits getGoods itself.
 */
fun getGoods(list: UserGoods, category_id: Int): Goods? {
    if (!(list.list.isNullOrEmpty())) {
        list.list.forEach { obj ->
            if (obj.category_id == category_id) {
                return obj
            }
        }
    }

    return null
}

@JvmName("getGoodsOf") fun UserGoods.getGoods(category_id: Int) = getGoods(this, category_id)

// 版本更新 手动更新
fun showAppUpdate(item: AppVersionBean) {
    // Only app_type 1 is handled. update_type 1 or 2 marks the update as forced. Any exception
    // while building or starting the update is printed and swallowed.
    if (item.app_type == 1) {
        try {
            val updateEntity = UpdateEntity()
            updateEntity.isForce = (item.update_type == 1 || item.update_type == 2)
            updateEntity.isHasUpdate =
                compareVersions(item.version_num, AppUtils.getAppVersionName())
            updateEntity.updateContent = item.update_content
            updateEntity.versionName = item.version_num
            updateEntity.downloadUrl = item.update_address

            XUpdate.newBuild(ActivityUtils.getTopActivity()).build().update(updateEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// 版本更新 自动更新
fun getNewVersionApp() {
    // Fetches the latest version from the server and hands the response to CustomUpdateParser. The
    // dialog attaches to whichever activity is on top.
    XUpdate.newBuild(ActivityUtils.getTopActivity())
        .updateUrl("https://api.chatroom.example/data-api/api/v1/app-version/latest")
        .updateParser(CustomUpdateParser()).update()
}

/**
 * 判断版本大小 v1 服务器的版本 v2 当前版本
 */
fun compareVersions(v1: String, v2: String): Boolean {
    // Returns true only when v1 is strictly newer than v2, and returns false when either string is
    // empty. Characters other than digits and dots are stripped first, so v1.2.3-beta compares as
    // 1.2.3. An empty middle piece, as in 1..2, makes toInt throw.
    if (TextUtils.equals(v1, "") || TextUtils.equals(v2, ""))
        return false
    val version1 = v1.replace("[^0-9.]".toRegex(), "").split("\\.".toRegex())
        .dropLastWhile { it.isEmpty() }.toTypedArray()
    val version2 = v2.replace("[^0-9.]".toRegex(), "").split("\\.".toRegex())
        .dropLastWhile { it.isEmpty() }.toTypedArray()
    // With equal lengths, the first differing part decides; all parts equal means no update.
    if (version1.size == version2.size) {
        //判断每一个
        for (i in version1.indices) {
            if (version1[i].toInt() > version2[i].toInt()) {
                return true
            } else if (version1[i].toInt() < version2[i].toInt()) {
                return false
            }
        }
    } else if (version1.size > version2.size) {
        for (i in version2.indices) {
            //先比较
            if (version1[i].toInt() > version2[i].toInt()) {
                return true
            } else if (version1[i].toInt() < version2[i].toInt()) {
                return false
            } else if (version1[i].toInt() == version2[i].toInt()) {
                //如果相等，则看下一个如果一样，则不更新
                if (i == version2.size - 1)
                    for (j in i + 1 until version1.size) {
                        if (version1[j].toInt() != 0) {
                            return true
                        } else if (j == version1.size - 1) {
                            return false
                        }
                    }
            }
        }
    } else {
        // When the server version has fewer parts, an equal shared prefix returns false. For
        // example, 1.2 against 1.2.1 is never treated as an update.
        for (i in version1.indices) {
            if (version1[i].toInt() > version2[i].toInt()) {
                return true
            } else if (version1[i].toInt() < version2[i].toInt()) {
                return false
            } else if (version1[i].toInt() == version2[i].toInt()) {
                if (version1.size == 1) return false
                if (i == version1.size - 1)
                    return false
            }
        }
    }
    return false
}
