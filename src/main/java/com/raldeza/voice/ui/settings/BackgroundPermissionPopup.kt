/*
 * Centered XPopup that asks the user to exempt this app from battery optimization by opening the
 * system request screen through the host PreferenceActivity's launcher. The binding is created
 * lazily from popupImplView, so it exists only once the layout is inflated. onCreate wires the
 * close icon and the request text.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupBackgroundPermissionBinding

class BackgroundPermissionPopup(context: Context) : CenterPopupView(context) {

    val mDataBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(popupImplView) as PopupBackgroundPermissionBinding
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }


    private fun initView() {
        mDataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mDataBinding.tv4.text = "允许${context.getText(R.string.app_name)}后台耗电"
        mDataBinding.tv4.setOnClickListener {
            requestIgnoreBatteryOptimizations()

        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_background_permission
    }

    private fun onCreateObserver() {


    }

    fun requestIgnoreBatteryOptimizations() {
        // The popup must be shown with a PreferenceActivity as its context, because any other
        // context makes this cast throw ClassCastException.
        val activity = context as PreferenceActivity
        activity.requestPermissionLauncher
            .launch(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                // The system action needs a package URI that names the app to exempt, so it is
                // built from this activity's package name.
                data = Uri.parse("package:" + activity.packageName)
            })
    }


}
