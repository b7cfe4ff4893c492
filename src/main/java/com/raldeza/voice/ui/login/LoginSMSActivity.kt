/*
 * Runs SMS code entry for two flows chosen by mode: 0 logs in with the code, 1 verifies it before
 * a password reset. onCreate reads the extras set by inTo, starts the resend countdown and watches
 * the input field. Once six characters are typed, it sends the code to LoginViewModel for the
 * current mode. createObserver then acts on the results: a login result leads to IM login and the
 * next screen, and a verified reset code opens NewPWDActivity. createObserver also restarts the
 * countdown after each successful resend.
 */
package com.raldeza.voice.ui.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityLoginSmsBinding
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.util.countDownCoroutines
import com.raldeza.voice.util.saveUserInfo

class LoginSMSActivity : BaseActivity<LoginViewModel, ActivityLoginSmsBinding>() {

    /**
     * 0 selects SMS login and 1 selects password-reset verification; any other value makes a full
     * code, and the resend button, do nothing.
     */
    var mode = 0
    var phone = ""

    companion object{
        /**
         * Puts mode under the extra key "model", not "mode", and onCreate reads that same key.
         */
        fun inTo(context: Context, model:Int = 0,phone:String){
            val intent = Intent(context, LoginSMSActivity::class.java)
            intent.putExtra("model",model)
            intent.putExtra("phone",phone)
            context.startActivity(intent)
        }
    }

    override fun onCreate() {
        mode = intent.getIntExtra("model",0)
        phone = intent.getStringExtra("phone").orEmpty()
        initCode()
        mDatabind.run {
            setTopView(ivClose)
            ivClose.setOnClickListener {
                finish()
            }
            vcodeInput.requestFocus()
            // Masks the middle digits, keeping the first three and last four; for example,
            // 12345678901 is shown as 123****8901.
            tvPhone.text = "${phone.substring(0,3)}****${phone.substring(phone.length - 4,phone.length)}"
            vcodeInput.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The elvis binds tighter than >=, so null text counts as length 0 and falls
                    // into the else branch.
                    if (s?.length ?: 0 >= 6){
                        when(mode){
                            0 -> {
                                checkCode()
                            }
                            1 -> {
                                checkPasswordCode()
                            }
                        }
                    }else{
                        // Hides the error view that result code 101010 shows, so editing the code
                        // below six characters clears the error.
                        tvSms.isVisible = false
                    }
                }

            })
        }
    }

    // 59-second countdown before the code can be requested again
    fun initCode(){
        mDatabind.run {
            // Each tick writes the remaining seconds into the button label. The middle block dims
            // the button and gives it a no-op listener so taps do nothing. The last block restores
            // full opacity and a listener that resends the code with the SMS template for the
            // current mode.
            lifecycleScope.countDownCoroutines(59,{
                tvLogin.text = "重新获取验证码（$it）"
            },{
                tvLogin.alpha = 0.7f
                tvLogin.text = "重新获取验证码（59）"
                tvLogin.setOnClickListener {

                }
            },{
                tvLogin.alpha = 1f
                tvLogin.text = "重新获取验证码"
                tvLogin.setOnClickListener {
                    when(mode){
                        0 -> {
                            mViewModel.sendPassCode(phone,0, "SMS_TEMPLATE_LOGIN")
                        }
                        1 -> {
                            mViewModel.sendPassCode(phone,1, "SMS_TEMPLATE_PASSWORD")
                        }
                    }
                }
            })
        }
    }

    fun checkCode(){
        // Accepts exactly six characters, so anything longer than six is also rejected with a
        // toast.
        if (mDatabind.vcodeInput.text.length != 6){
            ToastUtils.showShort("请输入有效验证码！！！")
            return
        }
        mViewModel.login_sms(phone,mDatabind.vcodeInput.text.toString())
    }

    fun checkPasswordCode(){
        if (mDatabind.vcodeInput.text.length != 6){
            ToastUtils.showShort("请输入有效验证码！！！")
            return
        }
        mViewModel.checkPassCode(phone,mDatabind.vcodeInput.text.toString())
    }

    override fun createObserver() {
        mViewModel.run {
            // A successful resend calls initCode again, which restarts the countdown and disables
            // the button.
            smsResult.observe(this@LoginSMSActivity){
                if (it.isSucces())
                    initCode()
            }
            loginResult.observe(this@LoginSMSActivity){
                LogUtils.json(it)
                when(it.code){
                    // Code 1 clears the whole activity stack before opening MainActivity, so back
                    // does not return to login. User info is saved only after the IM login
                    // callback runs.
                    1 -> {
                        TIMManager.INSTANCE.login(it.data.info.tencent_info.im_account,it.data.info.tencent_info.im_sig){
                            it.data.saveUserInfo()
                            ActivityUtils.finishAllActivities()
                            startActivity(MainActivity::class.java)
                        }
                    }
                    // Code 101000 also saves user info, but keeps this screen on the stack under
                    // CompInfoActivity.
                    101000 -> {
                        TIMManager.INSTANCE.login(it.data.info.tencent_info.im_account,it.data.info.tencent_info.im_sig){
                            it.data.saveUserInfo()
                            startActivity(CompInfoActivity::class.java)
                        }
                    }
                    // Any result code other than 1, 101000 or 101010 is ignored here.
                    101010 -> {
                        mDatabind.tvSms.isVisible = true
                    }
                }
            }
            checkPassCodeResult.observe(this@LoginSMSActivity){
                if (it.isSucces()){
                    // Passes the result data as the key, plus the entered code and phone, which
                    // NewPWDActivity sends back with the new password.
                    NewPWDActivity.inTo(this@LoginSMSActivity,it.data,mDatabind.vcodeInput.text.toString(),phone)
                }

                if (it.code == 101010){
                    mDatabind.tvSms.isVisible = true
                }
            }
        }
    }
}
