/*
 * Shows a centred consent popup whose text links twice to each of two agreements. Declining exits
 * the app. Agreeing stores a flag in MMKV, marks the SDK as initialised on the shared App view
 * model, runs the caller's callback and closes the popup. The binding is only usable after the
 * popup has inflated its layout, so all wiring happens from onCreate.
 */
package com.raldeza.voice.ui.login

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupPrivacyBinding
import com.raldeza.voice.ui.settings.ArticleListActivity
import com.tencent.mmkv.MMKV

class PopUpPrivacy(context: Context, val onSuccess: () -> Unit) : CenterPopupView(context) {
    /**
     * Lazy, so that popupImplView is read only after the popup has inflated the layout named in
     * getImplLayoutId.
     */
    val mDataBinding: PopupPrivacyBinding? by lazy { DataBindingUtil.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    private fun initView() {
        mDataBinding?.apply {
            // Each setClickSpan styles the segment appended just before it. The user-agreement
            // links pass 11 and the privacy-agreement links pass 10, each with an empty first
            // argument.
            SpanUtils.with(tvContent)
                .append("尊敬的泰迪星球用户：\n" +
                        "       您好！为了给您提供更优质的服务，我们将会使用您的个人信息和IMEI、位置信息、软件安装列表和设备MAC地址信息等设备信息，请在使用前认真阅读").append("《用户协议》")
                .setClickSpan(Color.rgb(142, 144, 236), false) {
                    ArticleListActivity.inTo(context, "", 11)
                }
                .append("和").append("《隐私协议》").setClickSpan(Color.rgb(142, 144, 236), false) {
                    ArticleListActivity.inTo(context, "", 10)
                }
                .append("，如您后意以上协议内容，请点击“同意”，若选择“不同意”，将无法使用我们的产品与服务。\n" +
                        "       我们将自行或通过第三方SDK收集您在使用本服务时的个人信息和IMEI、位置信息、软件安装列表和设备MAC地址信息等设备信息，进行必要的业务运营与客户支持。您可在")
                .append("《用户协议》").setClickSpan(Color.rgb(142, 144, 236), false) {
                    ArticleListActivity.inTo(context, "", 11)
                }
                .append("和").append("《隐私协议》").setClickSpan(Color.rgb(142, 144, 236), false) {
                    ArticleListActivity.inTo(context, "", 10)
                }
                .append("中全面了解设备和个人信息收集、使用和共享等情况。")
                .create()

            tvCancel.setOnClickListener {
                AppUtils.exitApp()
            }
            tvConfirm.setOnClickListener {
                // The flag is saved and the SDK state set before onSuccess runs, so the callback
                // already sees consent recorded.
                MMKV.defaultMMKV().encode("isPopUpPrivacy" , true)
                App.viewModel.initedSDK.value = true
                onSuccess.invoke()
                dismiss()
            }
        }
    }
}
