/*
 * Offers one-tap login with the device's own number through the GYManager SDK, plus a link to
 * other login methods. onCreate runs initView, which builds the agreement text from the SDK's
 * pre-login result. It then runs initGeYan, which repeats the pre-login if that result is no
 * longer valid and hands this screen's views to the SDK through EloginActivityParam. On SDK
 * success, the gyuid and the token parsed from the response go to LoginViewModel.login_one_click.
 * createObserver then handles loginResult the same way the password screen does: it logs into
 * TIMManager before saving the user and navigating.
 */
package com.raldeza.voice.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityLoginPhoneBinding
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.im.TIMManager
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.ui.web.WebActivity
import com.raldeza.voice.util.saveUserInfo
import org.json.JSONObject

class PhoneLoginActivity : BaseActivity<LoginViewModel, ActivityLoginPhoneBinding>() {

    override fun onCreate() {
        initView()
        initGeYan()
    }

    private fun initGeYan() {
            //预登录结果无效时重新预登录
            if (!GYManager.getInstance().isPreLoginResultValid) {
                // The pre-login is started but not awaited, and eAccountLogin below runs right
                // away whatever its outcome; its onFailed does nothing.
                GYManager.getInstance().ePreLogin(5000,object:GyCallBack{
                    override fun onSuccess(p0: GYResponse?) {
                        LogUtils.d("个验预登录成功")
                    }

                    override fun onFailed(p0: GYResponse?) {
                    }
                })
            }
            val instance = GYManager.getInstance()
            val param = EloginActivityParam()
            param.activity = this
            // An SDK UI error logs the message and clears any loading indicator started by the
            // login click.
            param.setUiErrorListener {

                LogUtils.e(it)
              dismissLoading()
            }
            param.numberTextview = mDatabind.tvPhone
            param.sloganTextview = mDatabind.tvSlogan
            param.loginButton = mDatabind.tvLogin
            param.privacyCheckbox = mDatabind.cb
            param.privacyTextview = mDatabind.tvPrivacy
            // Runs when the user taps the SDK-managed login button, which is only allowed once the
            // agreement checkbox is ticked.
            param.setLoginOnClickListener {

                if (!mDatabind.cb.isChecked()) {
                    ToastUtils.showShort("请先仔细阅读协议并勾选，然后再点击登录")
                    // Throwing ends the listener before showLoading, so no loading indicator
                    // starts while the box is unticked.
                    throw IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录")
                }
                showLoading()

            }

            // Both SDK calls here get the same timeout value of 5000.
            instance.eAccountLogin(
                param,
                5000,
                object : GyCallBack {
                    override fun onSuccess(p0: GYResponse?) {
                        // A null response is ignored.
                        if(p0!=null) {
                            try {
                                // The response msg must be JSON of the form
                                // {"data":{"token":...}}; bad JSON or a missing key throws, and
                                // the exception is only printed.
                                val jsonObject = JSONObject(p0.msg)
                                val dataObject = jsonObject.getJSONObject("data")
                                val token = dataObject.getString("token")
                                LogUtils.d("个验一键登录成功gyuid:" + p0.gyuid)

                                // The view model's result comes back through loginResult, which
                                // createObserver handles.
                                mViewModel.login_one_click(p0.gyuid,token)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailed(p0: GYResponse?) {
                        LogUtils.e("个验一键登录失败:" + p0?.msg)
                        dismissLoading()
                        ToastUtils.showShort("一键登录失败，请稍后重试或使用其他方式登录")
                    }

                })

    }

    fun initView() {

        // initView runs before initGeYan, so this reads whatever pre-login result the SDK already
        // holds, not one started below.
        val preLoginResult = GYManager.getInstance().preLoginResult
        //状态栏透明和间距处理
        setTopView(mDatabind.ivLogo)

        // The agreement text is built from three spans: a grey lead-in, the privacy name as a
        // clickable span that opens its URL in WebActivity, and a grey tail.
        SpanUtils.with(mDatabind.tvPrivacy).append("登录即认可")
            .setForegroundColor(-0X535354)
            .append(preLoginResult.privacyName)
            .setClickSpan(-0X697015, false) { widget: View? ->
                WebActivity.load(this, preLoginResult.privacyUrl)
            }
            .append("并使\u2f64用本机号码登录")
            .setForegroundColor(-0X535354)
            .create()

        // Other login methods open LoginNumberActivity on top of this screen without finishing it.
        mDatabind.tvOtherLogin.setOnClickListener {
            startActivity(LoginNumberActivity::class.java)
        }


    }

    override fun createObserver() {

        mViewModel.loginResult.observe(this, Observer { it: ApiResponse<UserBean> ->

            when(it.code){

                // Code 101000 opens CompInfoActivity and keeps the back stack, code 1 clears all
                // activities before opening MainActivity, and any other code does nothing here.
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
                        ActivityUtils.finishAllActivities()
                        startActivity(MainActivity::class.java)
                    }
                }
            }

        })
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            // NEW_TASK lets a non-activity Context, such as the application context, start this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
