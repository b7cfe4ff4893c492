package com.raldeza.voice.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the app's screens: the page draws under a transparent status bar, and each screen starts
 * in onCreate(), once mDatabind and mViewModel exist.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    private var loading: BasePopupView? = null

    open fun onCreate() {}

    /** True where the top of the page is dark, so the status bar text is white. */
    open fun whiteStatusBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, !whiteStatusBar())
        onCreate()
    }

    /** Moves a top-bar view down below the status bar. */
    fun setTopView(view: View) = BarUtils.addMarginTopEqualStatusBarHeight(view)

    fun setTopView(views: Array<View>) = views.forEach { setTopView(it) }

    override fun showLoading(message: String) {
        if (loading?.isShow != true) loading = XPopup.Builder(this).hasShadowBg(false).asLoading().show()
    }

    override fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    fun startActivity(cls: Class<out Activity>) = startActivity(Intent(this, cls))

    inline fun <reified T : Activity> startActivity() = startActivity(T::class.java)
}
