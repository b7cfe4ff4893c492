package com.raldeza.voice.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the app's fragments: each starts in onCreate(), once mDatabind and mViewModel exist.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    private var loading: BasePopupView? = null

    open fun onCreate() {}

    override fun initView(savedInstanceState: Bundle?) {
        onCreate()
    }

    override fun showLoading(message: String) {
        if (loading?.isShow != true) loading = XPopup.Builder(requireContext()).hasShadowBg(false).asLoading().show()
    }

    override fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    fun startActivity(cls: Class<out Activity>) = startActivity(Intent(requireContext(), cls))
}
