/*
 * Runs a password reset in three server steps: request an SMS code, submit it for checking, then
 * send the new password with the key a successful check returns. Click handlers start each step
 * through the view model, and LiveData observers chain the next step or close the screen.
 */
package com.raldeza.voice.ui.settings

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivitySetPasswordBinding
import com.raldeza.voice.util.countDownCoroutines
import com.raldeza.voice.util.getUserInfo

class SetPasswordActivity  : BaseActivity<SetPasswordViewModel,ActivitySetPasswordBinding>(){
    /**
     * Read once on first access; if it is null, every button that needs the phone number does
     * nothing.
     */
    val userinfo by lazy {
        getUserInfo()
    }
    override fun onCreate() {
        initView()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        setTopView(mDatabind.ivBack)
        with(mDatabind){
            // Unchecked masks et1 as a password; checked shows it as plain text.
            cbPwdShow.setOnClickListener {
                if (!cbPwdShow.isChecked) {
                    et1.transformationMethod = PasswordTransformationMethod()
                } else {
                    et1.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }
            tvSms.setOnClickListener {
                userinfo?.let {user ->
                    mViewModel.sendPassCode(user.info.phone,1,"SMS_TEMPLATE_PASSWORD")
                }
            }
            // et2 holds the SMS code; the new password in et1 is read only after the check
            // succeeds.
            tvSubmit.setOnClickListener {
                userinfo?.let {user ->
                    mViewModel.checkPassCode(user.info.phone,et2.text.toString())
                }
            }
        }
    }

    override fun createObserver() {
        // A successful send starts a 60-second countdown whose tick lambda shows the remaining
        // seconds.
        mViewModel.smsResult.observe(this) { bean ->
            if (bean.isSucces) {
                //开始发送验证码
                countDownCoroutines(
                    lifecycleScope, 60,
                    { second ->
                        mDatabind.tvSms.text = "${second}s"
                    },
                    {
                        mDatabind.tvSms.alpha = 0.7f
                        mDatabind.tvSms.text = "60s"
                        // An empty listener blocks resending while the countdown runs.
                        mDatabind.tvSms.setOnClickListener {

                        }
                    },
                    {
                        // Restores full opacity, the label and the send handler so a new code can
                        // be requested.
                        mDatabind.tvSms.alpha = 1f
                        mDatabind.tvSms.text = "发送验证码"
                        mDatabind.tvSms.setOnClickListener {
                            userinfo?.let {user ->
                                mViewModel.sendPassCode(user.info.phone,1,"SMS_TEMPLATE_PASSWORD")
                            }
                        }
                    }
                )
            }
        }
        mViewModel.checkPassCodeResult.observe(this) { bean ->
            if (bean.isSucces) {
                // The data of a successful check becomes the key that goes with the reset request.
                userinfo?.let {user ->
                    //获取验证验证码通过，重置密码
                    mViewModel.resetPWD(mDatabind.et1.text.toString(),user.info.phone,bean.data)
                }
            }
        }
        mViewModel.resetPWDResult.observe(this) { bean ->
            if (bean.isSucces) {
                // The screen closes only after a successful reset.
                finish()
            }
        }
    }
}
