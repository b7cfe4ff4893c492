/*
 * Phone-number login screen: it checks the typed number, asks the view model to send a login SMS
 * code, and on a successful result starts a 60-second countdown on the send button and opens the
 * code-entry screen.
 */
package com.raldeza.voice.ui.login

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityLoginNumberBinding
import com.raldeza.voice.util.countDownCoroutines

/**   手机验证码登陆界面  */
class LoginNumberActivity : BaseActivity<LoginViewModel, ActivityLoginNumberBinding>(){

    override fun onCreate() {
        mDatabind.apply {
            setTopView(ivClose)
            ivClose.setOnClickListener { finish() }
            tvLogin.setOnClickListener { checkSendCode() }
            tvPwdLogin.setOnClickListener { startActivity(PasswordLoginActivity::class.java) }
        }
    }

    fun checkSendCode() {
        if (mDatabind.eetPhone.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入手机号!")
            return
        }
        // Only an 11-character number beginning with "1" passes, so a 10-character entry or one
        // starting with "2" is rejected before any request.
        if (mDatabind.eetPhone.text.length != 11 || !mDatabind.eetPhone.text.startsWith("1")) {
            ToastUtils.showShort("手机号格式有误!")
            return
        }
        mViewModel.sendPassCode(mDatabind.eetPhone.text.toString(),0,"SMS_TEMPLATE_LOGIN")
    }

    override fun createObserver() {
        // A recreated screen gets the last stored result again; it was already handled.
        val handled = mViewModel.smsResult.value
        mViewModel.smsResult.observe(this, Observer {
            // The check compares by reference, so a new result is still handled even if its
            // content matches the stored one.
            if (it === handled) return@Observer
            if (it.isSucces()) {
                // The send button stays disabled during the countdown so no second code can be
                // requested until onFinish restores it.
                lifecycleScope.countDownCoroutines(60, onTick = {
                    mDatabind.tvLogin.text = "${it}s"
                }, onStart = {
                    mDatabind.tvLogin.alpha = 0.7f
                    mDatabind.tvLogin.text = "60s"
                    mDatabind.tvLogin.isEnabled = false
                }, onFinish = {
                    mDatabind.tvLogin.alpha = 1f
                    mDatabind.tvLogin.text = "发送验证码"
                    mDatabind.tvLogin.isEnabled = true
                })
                LoginSMSActivity.inTo(this,0,mDatabind.eetPhone.text.toString())
            }
        })
    }
}
