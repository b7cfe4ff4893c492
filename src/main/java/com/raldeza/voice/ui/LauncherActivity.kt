/*
 * Routes the user at launch either to the main screen or to the login screen. When the
 * "isPopUpPrivacy" flag is set in MMKV, it waits for App.viewModel.shumeiInited to become true,
 * then fetches the launch ad and re-logs in with the stored token; otherwise it goes straight to
 * login. A login response, an HTTP error or a missing stored user all end the activity, and jump()
 * reads the shared isLogin flag to pick the target.
 */
package com.raldeza.voice.ui

import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityLauncherBinding
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.ui.login.LoginActivity
import com.raldeza.voice.util.clearLoginInfo
import com.raldeza.voice.util.saveUserInfo
import com.raldeza.voice.util.userInfo
import com.tencent.mmkv.MMKV

class LauncherActivity : BaseActivity<LauncherViewModel, ActivityLauncherBinding>(){

    /**
     * Set just before each jump() call; jump() opens MainActivity only when this is true.
     */
    var isLogin = false

    override fun onCreate() {
    }


    override fun createObserver() {
        if (MMKV.defaultMMKV().decodeBool("isPopUpPrivacy",false)){
            App.viewModel.shumeiInited.observe(this) { b ->
                if (b == true) {
                    initData()
                    login()
                }
                // Removed after the first emission even when it is false or null, so a later true
                // never starts the ad fetch or login.
                App.viewModel.shumeiInited.removeObservers(this)
            }
        }else{
            isLogin = false
            jump()
        }
        mViewModel.loginResult.observe(this, { result->
            if (result.isSucces){
                // The user is saved and MainActivity opened only inside this callback, after IM
                // login reports success.
                TIMManager.INSTANCE.login(result.data.info.tencent_info.im_account,result.data.info.tencent_info.im_sig) {
                    LogUtils.d("腾讯IM登录成功")
                    saveUserInfo(result.data)
                    isLogin = true
                    jump()
                }
            }else{
                isLogin = false
                jump()
            }
        })
        mViewModel.httpError.observe(this, { isError ->
            isLogin = false
            jump()
        })
        mViewModel.launchAD.observe(this, {
            LogUtils.json(it)
        })
    }

    private fun initData() {
        mViewModel.fetchLaunchAD()
    }

    fun login() {
        // With no stored user there is no token to send, so the server is never contacted.
        val userInfo = userInfo ?: run {
            startActivity<LoginActivity>()
            finish()
            return
        }

        mViewModel.login_token(userInfo.info.phone,userInfo.token)
    }


    fun jump(){
        if (isLogin){
            startActivity<MainActivity>()
            finish()
        }else{
            // Any route to LoginActivity through here wipes the stored login first.
            clearLoginInfo()
            startActivity<LoginActivity>()
            finish()
        }
    }

}
