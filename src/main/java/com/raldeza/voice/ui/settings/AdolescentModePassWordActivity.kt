/*
 * Runs the screen where a user types a four-character password twice to turn teen mode on, or once
 * to turn it off when the cached user info already has teen_mode 1. Two text watchers copy the
 * inputs into text1 and text2. Each edit restyles the submit button and swaps its click handler,
 * so the button acts only once the length rules are met. Submitting calls the view model. On a
 * successful response, the cached user info is updated and saved, both teen-mode screens are
 * closed, and a tag event is sent.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendTag
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityAboModePasswordBinding
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo
import kotlin.jvm.JvmStatic

class AdolescentModePassWordActivity : BaseActivity<AdolescentModeViewMode, ActivityAboModePasswordBinding>() {
    companion object{
        @JvmStatic
        fun inTo(context: Context){
            // The screen is opened with no extras, because it reads all its state from the stored
            // user info.
            context.startActivity(Intent(context,AdolescentModePassWordActivity::class.java))
        }

    }
    /**
     * True means this screen closes teen mode, so only the first input is needed. It is set in
     * initView before any typing can happen.
     */
    var isMode = false
    /**
     * Loaded once, on first access. The observer changes this same object and saves it back.
     */
    val userinfo by lazy {
        getUserInfo()
    }
    override fun onCreate() {
        initView()
    }

    fun initView(){
        setTopView(mDatabind.ivBack)
        mDatabind.ivBack.setOnClickListener { finish() }
        mDatabind.vcodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (s!=null){
                    text1 = s.toString()
                }
                // When turning on, both inputs need four or more characters. When closing, only
                // the first does. For example, with isMode false, text1 "1234" and text2 "12", the
                // button stays disabled.
                if (text1.length>=4&&(text2.length>=4||isMode)){
                    mDatabind.tvSubmit.setTextColor(0xFFFFFFFF.toInt())
                    mDatabind.tvSubmit.setGradientColor(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0xFFAD8CEA.toInt(), 0xFF9390EC.toInt()
                    )
                    // A new listener replaces the old one on every edit, so a tap always uses the
                    // latest state.
                    mDatabind.tvSubmit.setOnClickListener {
                        if (!isMode){
                            openAdoMode()
                        }else{
                            offAdoMode()
                        }
                    }
                }else{
                    mDatabind.tvSubmit.setTextColor(0x66222222)
                    mDatabind.tvSubmit.setGradientColor(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0x0D222222, 0x0D222222
                    )
                    // The empty listener makes taps do nothing while the button looks disabled.
                    mDatabind.tvSubmit.setOnClickListener {

                    }
                }
            }
        })
        mDatabind.vcodeInput2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (s!=null){
                    text2 = s.toString()
                }
                // This always checks both lengths and always opens teen mode. In close mode this
                // input's row is hidden.
                if (text1.length>=4&&text2.length>=4){
                    mDatabind.tvSubmit.setTextColor(0xFFFFFFFF.toInt())
                    mDatabind.tvSubmit.setGradientColor(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0xFFAD8CEA.toInt(), 0xFF9390EC.toInt()
                    )
                    mDatabind.tvSubmit.setOnClickListener {
                        openAdoMode()
                    }
                }else{
                    mDatabind.tvSubmit.setTextColor(0x66222222)
                    mDatabind.tvSubmit.setGradientColor(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0x0D222222, 0x0D222222
                    )
                    mDatabind.tvSubmit.setOnClickListener {

                    }
                }
            }
        })
        if (userinfo!=null){
            // An account with teen mode on switches the layout to closing: the second input row is
            // hidden and the button label is changed.
            if (userinfo!!.info.teen_mode==1){
                mDatabind.tvTip1.text = "请输入4位监护密码"
                mDatabind.ivItme2.isGone = true
                isMode = true
                mDatabind.tvSubmit.text = "确认关闭"

            }
        }
    }

    fun openAdoMode(){
        // If the two entries differ, a toast is shown and no request is sent.
        if (text1!=text2){
            ToastUtils.showShort("两次输入密码不一致")
            return
        }
        // change_type 1 asks the server to turn teen mode on, and 126 sends 0 to turn it off.
        mViewModel.adolescentMode(text1,1)
    }
    fun offAdoMode(){
        mViewModel.adolescentMode(text1,0)
    }

    override fun createObserver() {
        mViewModel.adoMode.observe(this) {
            // Failed responses are ignored, so the screen stays open.
            if (it.isSucces){
                if (userinfo!=null){
                    // This branches on the cached teen_mode rather than isMode. Closing clears the
                    // stored password. Opening leaves the room first and stores text1 as the
                    // password.
                    if (userinfo!!.info.teen_mode==1){
                        userinfo!!.info.teen_mode=0
                        userinfo!!.info.teen_password=""
                    }else{
                        App.viewModel.exitRoom()
                        userinfo!!.info.teen_mode=1
                        userinfo!!.info.teen_password=text1
                    }
                    saveUserInfo(userinfo!!)
                }
                // Both screens are finished, and the tag tells any subscribers that the mode
                // changed.
                ActivityUtils.finishActivity(AdolescentModePassWordActivity::class.java)
                ActivityUtils.finishActivity(AdolescentModeActivity::class.java)
                sendTag("AdolescentModeActivity")
            }
        }
    }

    /**
     * Both start empty, so the length checks fail until the user types.
     */
    var text1 = ""
    var text2 = ""
}
