/*
 * Sends an SMS code to the current phone number, then submits that code through logOff. A
 * successful smsResult starts a 60-second countdown that blocks resending until it ends. Typing at
 * least six characters styles the submit button and arms it to call logOff with the code. A
 * successful logOff result opens UnRegisterResultActivity.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityCheckPhoneBinding
import com.raldeza.voice.util.countDownCoroutines
import com.raldeza.voice.util.phoneNumberFormat

class CheckPhoneActivity : BaseActivity<CheckPhoneViewModel, ActivityCheckPhoneBinding>() {


    override fun onCreate() {
        initView()
    }


    fun initView() {
        mDatabind.ivBack.setOnClickListener { finish() }
        // The no-argument phoneNumberFormat() is used for display text, while each SMS request
        // passes false.
        mDatabind.tvTip2.text = "发送至 +86 ${phoneNumberFormat()}"
        mDatabind.tvSms.setOnClickListener {
            mViewModel.sendPassCode(
                phoneNumberFormat(false), 0, "SMS_TEMPLATE_PASSWORD"
            )
        }
        mDatabind.vcodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The submit listener is replaced on every edit. For example, with "12345" the button
            // stays grey and taps do nothing, and after "123456" it turns white on a gradient and
            // taps send "123456".
            override fun afterTextChanged(s: Editable?) {
                // Submit is only active once the full six-digit code is entered
                if (s != null && s.length >= 6) {
                    mDatabind.tvSubmit.setTextColor(0xFFFFFFFF.toInt())
                    mDatabind.tvSubmit.setGradientColor(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(0xFFAD8CEA.toInt(),0xFF9390EC.toInt())
                    )
                    // This captures the live Editable, so toString at click time reads whatever
                    // text is in the field then.
                    mDatabind.tvSubmit.setOnClickListener {
                        mViewModel.logOff(s.toString())
                    }
                } else {
                    mDatabind.tvSubmit.setTextColor(0x66222222.toInt())
                    mDatabind.tvSubmit.setGradientColor(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(0x0D222222.toInt(),0x0D222222.toInt())
                    )
                    mDatabind.tvSubmit.setOnClickListener {
                    }
                }
            }

        })
    }

    override fun createObserver() {
        mViewModel.smsResult.observe(this){
            if (it.isSucces()){
                // In onStart, the resend listener is emptied so taps are ignored. In onTick, the
                // shadowing it is the remaining seconds. onFinish restores the label and the
                // resend handler. The countdown runs in lifecycleScope.
                countDownCoroutines(
                    lifecycleScope,60, onTick = {
                        mDatabind.tvSms.text = "${it}s"
                    }, onStart = {
                        mDatabind.tvSms.text = "60"
                        mDatabind.tvSms.setOnClickListener {
                        }
                    }, onFinish = {
                        mDatabind.tvSms.text = "发送验证码"
                        mDatabind.tvSms.setOnClickListener {
                            mViewModel.sendPassCode(
                                phoneNumberFormat(false), 0, "SMS_TEMPLATE_PASSWORD"
                            )
                        }

                    })

                // The tip switches to the already-sent wording only after a successful send.
                mDatabind.tvTip2.text = "已发送至 +86 ${phoneNumberFormat()}"

            }
        }

        // The screen changes only on success, so a failed logOff leaves the user here to retry.
        mViewModel.logOff.observe(this){
            if (it.isSucces()){
                UnRegisterResultActivity.inTo(this)
            }
        }
    }

    /**
     * The Intent carries no extras, because this screen reads the number through
     * phoneNumberFormat.
     */
    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, CheckPhoneActivity::class.java))
        }
    }
}
