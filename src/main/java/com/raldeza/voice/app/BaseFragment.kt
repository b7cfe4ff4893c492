package com.raldeza.voice.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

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

    /**
     * A property kept in the fragment's arguments, as JSON, so that the instance the system
     * creates again after a rotation or a restart has it too. The value set, or read once from
     * the arguments, is held, so every read returns the same object.
     */
    @Suppress("UNCHECKED_CAST")
    protected inline fun <reified T> argument() = object : ReadWriteProperty<Fragment, T> {
        val type = object : TypeToken<T>() {}.type
        var held = false
        var value: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            if (!held) {
                value = GsonFactory.getSingletonGson().fromJson(thisRef.requireArguments().getString(property.name), type)
                held = true
            }
            return value as T
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
            held = true
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putString(property.name, GsonFactory.getSingletonGson().toJson(value))
        }
    }
}
