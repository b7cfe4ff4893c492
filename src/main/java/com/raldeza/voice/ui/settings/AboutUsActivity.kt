/*
 * Shows an about screen: onCreate sets up a list and requests app info, and the appInfo observer
 * parses the returned JSON into about_us, shows the company name and fills three rows. Rows are
 * bound by position: row 0 shows the installed version name and requests a version check when
 * tapped, row 1 shows app_url, and later rows show app_wx. appVersionResult then opens the update
 * prompt on success.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.AboutUs
import com.raldeza.voice.databinding.ActivityAboutUsBinding
import com.raldeza.voice.databinding.ItemAboutUsBinding
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.showAppUpdate

class AboutUsActivity : BaseActivity<SettingsViewModel, ActivityAboutUsBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    /**
     * Stays null until a successful appInfo response carries data; rows bound before that read
     * nothing from it.
     */
    var about_us: AboutUs? = null

    val adapter: CYAdapter<String, ItemAboutUsBinding> by lazy {
        CYAdapter<String, ItemAboutUsBinding>(this, R.layout.item_about_us, bindItem = { bindItem, itemData, i ->
            bindItem.tvName.text = itemData
            bindItem.tv.text =
                if (i == 0) AppUtils.getAppVersionName() else if (i == 1) about_us?.app_url else about_us?.app_wx ?: ""

            if (itemData == "官网链接") {
                // Only the value text of the link row gets this listener, not the whole row.
                bindItem.tv.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        // The token goes on as a query parameter: an href already holding a query
                        // such as p?x=1 becomes p?x=1&token=…, while one without a question mark
                        // gets ?token=… added.
                        data = Uri.parse("${about_us?.href}" + (if (about_us?.href?.contains("?") == true) "&" else "?") + "token=${getUserInfo()?.token}")
                    })
                }
            }

            bindItem.root.setOnClickListener {
                if (i == 0) {
                    mViewModel.getAppVersion()
                }
            }
        })
    }

    override fun onCreate() {
        initView()
        // The list stays empty until this request answers through the appInfo observer.
        mViewModel.fetchAppInfo()
    }

    fun initView() {
        setTopView(mDatabind.ivBack)
        mDatabind.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "关于我们"
            // Turns off vertical scrolling for the list itself.
            rv.layoutManager = object : LinearLayoutManager(this@AboutUsActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv.adapter = adapter
            tvAppVersion.text = "v${AppUtils.getAppVersionName()}"
        }
    }

    override fun createObserver() {
        mViewModel.appInfo.observe(this) {
            if (it.isSucces) {
                if (it.data != null) {
                    about_us = Gson().fromJson(it.data as String?, AboutUs::class.java)
                    mDatabind.tvAppCname.text = about_us?.company_name ?: ""
                }
            }
            // Runs whether or not the response succeeded, so the three rows appear after any
            // reply; binding by index depends on this order.
            adapter.setData(mutableListOf("版本检查", "官网链接", "官方公众号"))
        }

        mViewModel.appVersionResult.observe(this) {
            if (it.isSucces) {
                showAppUpdate(it.data)
            }
        }
    }
}
