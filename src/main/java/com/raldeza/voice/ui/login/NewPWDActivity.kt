/*
 * Collects a new password after the reset code has been verified. It receives key, code and phone
 * as extras, where a missing extra becomes an empty string. Confirm sends them with the entered
 * text to LoginViewModel.resetPWD. On success, it closes LoginSMSActivity, ResetPWDActivity and
 * itself, and on failure it stays open.
 */
package com.raldeza.voice.ui.login

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityNewPwdBinding
import kotlin.jvm.JvmStatic

class NewPWDActivity : BaseActivity<LoginViewModel,ActivityNewPwdBinding>() {

    var key = ""
    var code = ""
    var phone = ""

    companion object{
        @JvmStatic
        fun inTo(context:Context, key:String, code:String, phone:String){
            val intent = Intent(context, NewPWDActivity::class.java)
            intent.putExtra("key",key)
            intent.putExtra("code",code)
            intent.putExtra("phone",phone)
            context.startActivity(intent)
        }
    }

    override fun onCreate() {
        key = intent.getStringExtra("key").orEmpty()
        code = intent.getStringExtra("code").orEmpty()
        phone = intent.getStringExtra("phone").orEmpty()
        mDatabind.run {
            setTopView(ivClose)
            ivClose.setOnClickListener {
                finish()
            }
            tvConfirm.setOnClickListener {
                checkCode()
            }
        }
    }

    private fun checkCode(){
        // Sends the eetPhone text first, then the phone, key and code exactly as received, with no
        // local check on the entered text.
        mViewModel.resetPWD(mDatabind.eetPhone.text.toString(),phone,key,code)
    }

    override fun createObserver() {
        mViewModel.resetPWDResult.observe(this){
            if (it.isSucces()){
                // Closing the earlier steps keeps back navigation from returning to code entry
                // after a completed reset.
                ActivityUtils.finishActivity(LoginSMSActivity::class.java)
                ActivityUtils.finishActivity(ResetPWDActivity::class.java)
                finish()
            }
        }
    }
}
