/*
 * Confirms ownership of the currently bound phone before it is changed. The user asks for an SMS
 * code for the stored number, types it into et2, and the view model checks it. A successful
 * smsResult starts a 60-second countdown that locks the send button. A successful
 * checkPassCodeResult clears newPhoto and opens BindPhoneActivity3, passing the returned data
 * under the extra "key".
 */
package com.raldeza.voice.ui.settings

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivitySetPhoBinding
import com.raldeza.voice.util.countDownCoroutines
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.phoneNumberFormat

class BindPhoneActivity2 : BaseActivity<SettingsViewModel, ActivitySetPhoBinding>() {
    override fun onCreate() {
        initView()

    }

    /**
     * This is read once, on first use. If no user info is stored, both the send button and the
     * submit button do nothing.
     */
    val userinfo: UserBean? by lazy {
        getUserInfo()
    }

    fun initView() {

        setTopView(mDatabind.ivBack.apply {
            setOnClickListener {
                finish()
            }
        })

        mDatabind.tv1.text = "当前绑定手机号${phoneNumberFormat()}"


        mDatabind.tvSms.setOnClickListener {


            userinfo?.let {
                mViewModel.sendPassCode(it.info.phone, 3, "SMS_TEMPLATE_PASSWORD")
            }

        }
        mDatabind.tvSubmit.setOnClickListener {
            userinfo?.let {
                mViewModel.checkPassCode(it.info.phone, mDatabind.et2.text.toString())
            }
        }

    }

    override fun createObserver() {
        mViewModel.smsResult.observe(this) {
            if (it.isSucces) {
                // The countdown runs in lifecycleScope, so it stops with the activity. The first
                // lambda shows the remaining seconds on each tick, the second locks the button,
                // and the third unlocks it.
                countDownCoroutines(
                    lifecycleScope,
                    60, { s: Int ->
                        mDatabind.tvSms.text = "$s" + "s"
                    },
                    {
                        mDatabind.tvSms.alpha=.7f

                        mDatabind.tvSms.text = "60s"
                        mDatabind.tvSms.setTextColor(0xFF8E90EC.toInt())
                        // The empty listener replaces the send action, so taps during the
                        // countdown send no further codes.
                        mDatabind.tvSms.setOnClickListener {

                        }
                    }, {
                        mDatabind.tvSms.alpha=1f

                        mDatabind.tvSms.text = "发送验证码"
                        mDatabind.tvSms.setTextColor(0xFFFFFFFF.toInt())
                        // Once the countdown ends, the original send action is restored, so the
                        // user can request a new code.
                        mDatabind.tvSms.setOnClickListener {
                            userinfo?.let {
                                mViewModel.sendPassCode(it.info.phone, 3, "SMS_TEMPLATE_PASSWORD")
                            }
                        }
                    }
                )

            }
        }
        mViewModel.checkPassCodeResult.observe(this) {
            if (it.isSucces) {
                mViewModel.newPhoto = ""
                // The extra name "key" must match what BindPhoneActivity3 reads.
                startActivity(
                    Intent(
                        this,
                        BindPhoneActivity3::class.java
                    ).apply { putExtra("key", it.data) })
            }
        }
    }

}
