/*
 * Shows the login screen. While the MMKV flag isPopUpPrivacy is still false, it first shows a
 * privacy popup that cannot be closed with back or an outside touch, and the popup's callback
 * starts GYManager setup; otherwise setup starts at once. Setup has two stages, init and then
 * ePreLogin, and only when both succeed is the login button rebound to open PhoneLoginActivity.
 * Until then, or if either stage fails, the button opens LoginNumberActivity. Both routes first
 * require the agreement checkbox to be checked.
 */
package com.raldeza.voice.ui.login

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyConfig
import com.lxj.xpopup.XPopup
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityLoginBinding
import com.raldeza.voice.ui.settings.ArticleListActivity
import com.raldeza.voice.util.anim.AnimUtils
import com.tencent.mmkv.MMKV

/**
 * 登录页面
 */
class LoginActivity:BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun onCreate() {
        initView()
        if(!MMKV.defaultMMKV().decodeBool("isPopUpPrivacy",false)){
           // isPopUpPrivacy =false 弹窗隐私政策
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对弹窗使用后自动销毁
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PopUpPrivacy(this,{initGeYan()})) //这里设置自定义的popupview
                .show()
        }else{
            initGeYan()
        }

    }

    fun initView() {
        setTopView(arrayOf(mDatabind.ivTop))
        val privacy: TextView = mDatabind.tvPrivacy
        // Builds one label with two clickable spans, each opening ArticleListActivity with its own
        // title and article id.
        SpanUtils.with(privacy).append("我已阅读并同意").setForegroundColor(getColor(R.color.white))
            .append("《用户协议》").setClickSpan(0xFF8E90EC.toInt(), false) {
                ArticleListActivity.inTo(this,"用户协议",11)
            }.append("和").setForegroundColor(getColor(R.color.white))
            .append("《隐私政策》").setClickSpan(0xFF8E90EC.toInt(), false) {
                ArticleListActivity.inTo(this,"隐私政策",10)
            }.create()

        // Default route, used until a successful pre-login replaces this listener.
        mDatabind.tvLogin.setOnClickListener {
            if (!mDatabind.ivSelect.isChecked){
                ToastUtils.showShort("请详细阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            startActivity(LoginNumberActivity::class.java)
        }
        // One Animation instance drives all three background images, so they move together.
        val loginAnimation = AnimUtils.getLoginAnimation(Utils.getApp())
        mDatabind.ivBg.startAnimation(loginAnimation)
        mDatabind.ivBg2.startAnimation(loginAnimation)
        mDatabind.ivBg3.startAnimation(loginAnimation)
        // 阻止滚动
        mDatabind.nsv.setOnTouchListener { v, event -> true }
    }


    override fun createObserver() {
    }

    /**
     * 个验 预登录
     */
    private fun initGeYan(){
        val config = GyConfig.with(this)
            .callBack(object : GyCallBack{
                override fun onSuccess(it: GYResponse?) {
                    LogUtils.d("个验初始化成功")
                    // 开始预登录
                    GYManager.getInstance().ePreLogin(8000,object : GyCallBack{
                        override fun onSuccess(it: GYResponse?) {
                            LogUtils.d("个验预登录成功")
                            // Replaces the listener set in initView; this runs inside the SDK
                            // callback, after the screen may already be in use.
                            mDatabind.tvLogin.setOnClickListener {
                                if (!mDatabind.ivSelect.isChecked){
                                    ToastUtils.showShort("请详细阅读并同意《用户协议》和《隐私政策》")
                                    return@setOnClickListener
                                }
                                PhoneLoginActivity.inTo(this@LoginActivity)
                            }
                        }
                        // Failures are only logged, which leaves the LoginNumberActivity route in
                        // place.
                        override fun onFailed(it: GYResponse?) {
                            LogUtils.e(it?.msg)
                        }
                    })
                }
                // An init failure skips pre-login entirely, so the button keeps its default route.
                override fun onFailed(it: GYResponse?) {
                    LogUtils.e(it?.msg)
                }
            }).build()
        GYManager.getInstance().init(config)
    }

    override fun whiteStatusBar(): Boolean {
        return true
    }

}
