/*
 * Lets the user request an SMS code for a phone number and then submit a new phone number,
 * updating the locally stored user when that succeeds. Taps on tvSms and tvSubmit call the view
 * model, and createObserver reacts to its smsResult and resetPHOTOResult. A successful code
 * request starts a 60-second countdown on the send button. A successful reset writes
 * mViewModel.newPhoto into the cached user and closes both this screen and BindPhoneActivity2.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivitySetPho2Binding
import com.raldeza.voice.util.countDownCoroutines
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo

class BindPhoneActivity3 : BaseActivity<SettingsViewModel, ActivitySetPho2Binding>() {
    /**
     * Loaded once on first access through getUserInfo; if it is null the success handler skips the
     * local update but still closes the screens.
     */
    val userinfo: UserBean? by lazy {
        getUserInfo()
    }
    override fun onCreate() {
        initView()
    }

    fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })
        // Nothing is sent for empty input, and the countdown starts only once smsResult reports
        // success, not on the tap itself.
        mDatabind.tvSms.setOnClickListener {
            if (mDatabind.et1.text.toString().isNotEmpty()) {
                mViewModel.sendPassCode(
                    mDatabind.et1.text.toString(),
                    4,
                    "SMS_TEMPLATE_PASSWORD"
                )
            }
        }

        mDatabind.tvSubmit.setOnClickListener {
            val key = intent.getStringExtra("key").toString()
            if (mDatabind.et1.text.toString().isNotEmpty()) {
                mViewModel.resetNewPHOTO(
                    mDatabind.et2.text.toString(),
                    key
                )
            }
        }


    }

    override fun createObserver() {
        mViewModel.smsResult.observe(this) {
            if (it.isSucces()) {
                // onStart swaps in an empty click listener so taps during the countdown send
                // nothing, and onFinish installs a listener that sends the code again.
                countDownCoroutines(
                    lifecycleScope, 60,
                    onTick = { second ->
                        mDatabind.tvSms.text = "${second}s"
                    },
                    onStart = {
                        mDatabind.tvSms.alpha = 0.7f
                        mDatabind.tvSms.text = "60s"
                        mDatabind.tvSms.setTextColor(0xFF8E90EC.toInt())
                        mDatabind.tvSms.setOnClickListener { }
                    },
                    onFinish = {
                        mDatabind.tvSms.alpha = 1f
                        mDatabind.tvSms.text = "发送验证码"
                        mDatabind.tvSms.setTextColor(0xFFFFFFFF.toInt())

                        mDatabind.tvSms.setOnClickListener {
                            mViewModel.sendPassCode(
                                mDatabind.et1.text.toString(),
                                4,
                                "SMS_TEMPLATE_PASSWORD"
                            )
                        }
                    }
                )
            }
        }
        mViewModel.resetPHOTOResult.observe(this) {
            if (it.isSucces()) {
                // Only the phone field is changed, using the number the view model kept from the
                // reset call, and the whole user object is then saved back.
                userinfo?.run {
                    info.phone = mViewModel.newPhoto
                    saveUserInfo(this)
                }
                // Both phone-binding screens are finished together, so the user lands on whatever
                // screen opened the flow.
                ActivityUtils.finishActivity(BindPhoneActivity3::class.java)
                ActivityUtils.finishActivity(BindPhoneActivity2::class.java)
            }
        }
    }
}
