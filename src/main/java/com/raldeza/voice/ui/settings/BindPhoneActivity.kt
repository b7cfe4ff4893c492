/*
 * Shows the user's currently bound phone number. Tapping the photo icon opens BindPhoneActivity2
 * to change it.
 */
package com.raldeza.voice.ui.settings

import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityBindPhoneBinding
import com.raldeza.voice.util.phoneNumberFormat

class BindPhoneActivity : BaseActivity<SettingsViewModel, ActivityBindPhoneBinding>() {
    override fun onCreate() {}

    /**
     * The view is rebuilt on every resume, not in onCreate, so the shown number is re-read after
     * returning from the change-phone screens.
     */
    override fun onResume() {
        super.onResume()
        initView()


    }

    fun initView() {
        setTopView(mDatabind.ivBack.apply {
            setOnClickListener {
                finish()
            }
        })
        mDatabind.tvPhone.text = "您已绑定手机号${phoneNumberFormat()}"
        mDatabind.ivPhoto.setOnClickListener {
            startActivity(BindPhoneActivity2::class.java)
        }
    }

    override fun createObserver() {

    }


}
