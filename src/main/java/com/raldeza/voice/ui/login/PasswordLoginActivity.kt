/*
 * Logs a user in with phone number and password through LoginViewModel, then logs into the IM
 * service before leaving the screen. onCreate wires the close, SMS and reset-password buttons and
 * the password visibility toggle, and the login button passes both field texts to the view model.
 * createObserver reacts to loginResult and acts only on codes 101000 and 1. In each case it logs
 * into TIMManager with the returned IM account and signature, and saves the user and navigates
 * only from that login callback.
 */
package com.raldeza.voice.ui.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityLoginPasswordBinding
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.util.saveUserInfo

class PasswordLoginActivity : BaseActivity<LoginViewModel, ActivityLoginPasswordBinding>() {
    override fun onCreate() {
        //状态栏透明和间距处理
        setTopView(mDatabind.ivClose)
        mDatabind.ivClose.setOnClickListener {
           finish()
        }
        mDatabind.tvLogin.setOnClickListener {
            login_pwd()
        }
        mDatabind.tvResetPwd.setOnClickListener {
            startActivity(ResetPWDActivity::class.java)
        }
        // The SMS link does not open a screen; finishing returns to whatever screen started this
        // one.
        mDatabind.tvSms.setOnClickListener {
            finish()
        }
        mDatabind.eetPhone.requestFocus()
        // The checkbox state is read after the click has already toggled it, so checked means the
        // password is shown as plain text.
        mDatabind.cbPwdShow.setOnClickListener {
            if (mDatabind.cbPwdShow.isChecked()) {
                mDatabind.eetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
            } else {
                mDatabind.eetPwd.setTransformationMethod(PasswordTransformationMethod());//隐藏密码
            }
        }
    }

    fun login_pwd(){
        // Both texts are sent exactly as typed, and nothing here checks for empty fields.
        mViewModel.login_pwd(mDatabind.eetPhone.getText().toString(), mDatabind.eetPwd.getText().toString())
    }

    override fun createObserver() {
        mViewModel.loginResult.observe(this, Observer { it: ApiResponse<UserBean> ->
            when(it.code){

                // Any other code, including errors, falls through the when and gets no action in
                // this observer.
                101000->{
                    TIMManager.INSTANCE.login(
                        it.data.info.tencent_info.im_account,
                        it.data.info.tencent_info.im_sig){
                        saveUserInfo(it.data)
                        startActivity(CompInfoActivity::class.java)
                    }
                }

                1->{
                    TIMManager.INSTANCE.login(
                        it.data.info.tencent_info.im_account,
                        it.data.info.tencent_info.im_sig){
                        saveUserInfo(it.data)
                        // Clears the whole back stack before opening MainActivity so Back cannot
                        // return to the login flow; the 101000 branch keeps the stack.
                        ActivityUtils.finishAllActivities()
                        startActivity(MainActivity::class.java)
                        }
                    }
            }
        })
    }
}
