/*
 * Takes a phone number and asks LoginViewModel to send a password-reset SMS code. When the shared
 * smsResult reports a new success, it opens LoginSMSActivity with mode 1 and the same number.
 */
package com.raldeza.voice.ui.login

import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityResetpwdBinding

class ResetPWDActivity : BaseActivity<LoginViewModel, ActivityResetpwdBinding>() {


    override fun onCreate() {

        mDatabind.apply {
            setTopView(arrayOf(ivClose))
            ivClose.setOnClickListener {
                finish()
            }
            tvLogin.setOnClickListener {
                // Nothing is returned here; the outcome arrives later through the smsResult
                // observer set up in createObserver.
                mViewModel.sendPassCode(eetPhone.text.toString(), 1, "SMS_TEMPLATE_PASSWORD")
            }
        }
        mDatabind.eetPhone.requestFocus()
    }

    override fun createObserver() {
        mViewModel.apply {

            // A recreated screen gets the last stored result again; it was already handled.
            val handled = smsResult.value
            smsResult.observe(this@ResetPWDActivity) {
                if (it === handled) return@observe
                if (it.isSucces){
                    LoginSMSActivity.inTo(this@ResetPWDActivity, 1, mDatabind.eetPhone.text.toString())
                }
            }
        }
    }
}
