/*
 * Shows a single button whose label reflects the current user's teen_mode and opens
 * AdolescentModePassWordActivity when tapped, in either state.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityAdolescentModeBinding
import com.raldeza.voice.util.getUserInfo

class AdolescentModeActivity : BaseActivity<AdolescentModeViewMode, ActivityAdolescentModeBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, AdolescentModeActivity::class.java))
        }
    }

    /**
     * Read once on first use, so a later change to the mode does not refresh it.
     */
    val userinfo: UserBean? by lazy { getUserInfo() }

    override fun onCreate() {
        initView()
    }

    fun initView() {
        setTopView(mDatabind.ivBack)
        mDatabind.let {
            it.ivBack.setOnClickListener { finish() }
            userinfo?.let {
                LogUtils.d("${if (it.info.teen_mode == 1) "关闭" else "开启"}青少年模式")
                // A value of 1 means the mode is on, so the button offers to turn it off. Any
                // other value offers to turn it on.
                if (it.info.teen_mode == 1) {
                    mDatabind.tvSubmit.text = "关闭青少年模式"
                } else {
                    mDatabind.tvSubmit.text = "开启青少年模式"
                }
            }

            // The label is set only during onCreate, so it is not updated on return from the
            // password screen.
            it.tvSubmit.setOnClickListener {
                AdolescentModePassWordActivity.inTo(this)
            }
        }
    }

    override fun createObserver() {
    }
}
