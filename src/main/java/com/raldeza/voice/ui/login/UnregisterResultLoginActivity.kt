/*
 * Confirms a login through LoginViewModel.loginOffLogin, using the key and phone passed in through
 * inTo. On a successful loginResult it first logs in to the IM service with the returned account
 * and signature. Only inside that login callback does it save the user info, close every activity
 * and start MainActivity.
 */
package com.raldeza.voice.ui.login

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityUnregisterResultLoginBinding
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.util.saveUserInfo

class UnregisterResultLoginActivity : BaseActivity<LoginViewModel, ActivityUnregisterResultLoginBinding>() {

    var key = ""
    var phone = ""

    companion object{
        @JvmStatic
        fun inTo(context: Context, key: String, phone: String){
            val intent = Intent(context, UnregisterResultLoginActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    override fun onCreate() {
        // Missing extras fall back to empty strings, which are still sent unchanged on submit.
        key = intent.getStringExtra("key") ?: ""
        phone = intent.getStringExtra("phone") ?: ""

        mDatabind.apply {
            setTopView(arrayOf(mDatabind.ivBack))

            ivBack.setOnClickListener { finish() }
            tvSubmit.setOnClickListener { mViewModel.loginOffLogin(key, phone) }
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            loginResult.observe(this@UnregisterResultLoginActivity){
                if (it.isSucces){
                    TIMManager.INSTANCE.login(it.data.info.tencent_info.im_account, it.data.info.tencent_info.im_sig){
                        saveUserInfo(it.data)
                        // Clearing the whole stack first leaves MainActivity as the only screen,
                        // so pressing back cannot return to the login screens.
                        ActivityUtils.finishAllActivities()
                        startActivity(MainActivity::class.java)
                    }
                }
            }
        }
    }
}
