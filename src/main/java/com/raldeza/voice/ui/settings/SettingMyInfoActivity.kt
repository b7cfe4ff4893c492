/*
 * Shows the stored user's profile as read-only text. The user is read lazily through getUserInfo
 * when initView first touches it. Each field is formatted and written into its view, and when no
 * user is stored every view keeps its layout default.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivitySettingsMyInfoBinding
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.phoneNumberFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 【注释】个人设置页面
 *
 * */
class SettingMyInfoActivity : BaseActivity<AdolescentModeViewMode, ActivitySettingsMyInfoBinding>() {
    /**
     * Read only once per activity instance, so changes made later are not shown until the activity
     * is created again.
     */
    val userinfo by lazy {
        getUserInfo()
    }

    override fun onCreate() {
        initView()
    }

    fun initView() {
        setTopView(mDatabind.ivBack)
        mDatabind.ivBack.setOnClickListener { finish() }

        userinfo?.let {
            mDatabind.tvIdText.text = it.info.display_id.toString()
            mDatabind.tvNameText.text = it.info.name
            // head_icon is added to a fixed base before Glide loads it into tvHeadText.
            Glide.with(this).load("https://media.example/" + it.info.head_icon).into(
                mDatabind.tvHeadText
            )

            // Only 0 maps to "女"; any other value shows "男".
            mDatabind.tvSexText.text = if (it.info.sex == 0) "女" else "男"
            mDatabind.tvSignText.text = it.info.sign
            // birthday and create_time go to Date(long), so they are taken as epoch milliseconds
            // and formatted in the default time zone.
            mDatabind.tvBirthdayText.text = SimpleDateFormat("yyyy-MM-dd").format(Date(it.info.birthday))
            mDatabind.tvAddressText.text = it.info.city
            // An empty job string shows "未填写".
            mDatabind.tvJobText.text = if (it.info.job.length > 0) it.info.job else "未填写"
            mDatabind.tvRegisTimerText.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it.info.create_time))
            mDatabind.tvRegisFunText.text = "${phoneNumberFormat()}手机号注册"
            mDatabind.tvAppText.text = "v" + (AppUtils.getAppVersionName() + "(Build" + AppUtils.getAppVersionCode() + ")")

        }
    }

    override fun createObserver() {

    }


    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            val intent = Intent(context, SettingMyInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

}
