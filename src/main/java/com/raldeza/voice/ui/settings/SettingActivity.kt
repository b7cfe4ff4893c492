/*
 * Shows the settings screen as a list of string labels, where a blank label draws a divider line
 * and any other label draws a row whose hint text and click action depend on that label. On
 * creation it fills the list and silently asks the view model for the latest app version. The
 * observer either records whether a newer version exists and rebinds the list, or opens the update
 * dialog once the version row has been tapped. Cache clearing runs on a background thread and
 * posts the new size back to its row. Logout needs a confirmation popup first.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivitySettingsBinding
import com.raldeza.voice.databinding.ItemSettingsBinding
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.util.MyJavaUtils
import com.raldeza.voice.util.compareVersions
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.isTrimEmpty
import com.raldeza.voice.util.logout
import com.raldeza.voice.util.showAppUpdate

/**
 * 【注释】设置页面
 *
 * */
class SettingActivity : BaseActivity<SettingsViewModel, ActivitySettingsBinding>() {


    /**
     * Written by the version observer and read when the "当前版本" row is bound, where it adds a
     * second line. Until the first result arrives it is false.
     */
    private var hasUpdate: Boolean = false
    /**
     * The bind callback gets the row binding, the label and its position, and it reads
     * adapter.data, so the adapter is built lazily on first use inside the activity.
     */
    val adapter: CYAdapter<String, ItemSettingsBinding> by lazy {
        CYAdapter<String, ItemSettingsBinding>(
            this, R.layout.item_settings
        ) { bindItem, itemData, i ->


            //设置
            val te = (bindItem.tvName.layoutParams as (ConstraintLayout.LayoutParams))
            // Every bind first resets both margins to 15dp because recycled rows keep the layout
            // params of the position they held before.
            te.topMargin = SizeUtils.dp2px(15f)
            te.bottomMargin = SizeUtils.dp2px(15f)
            // With the 15-item list, position 0 ("安全中心") gets a 30dp top margin and position 14, a
            // blank divider, gets a 30dp bottom margin.
            if (i == 0) {
                te.topMargin = SizeUtils.dp2px(30f)
            }

            if (i == adapter.data.size - 1) {
                te.bottomMargin = SizeUtils.dp2px(30f)
            }
            bindItem.tvName.layoutParams = te


            bindItem.tvName.visibility = View.VISIBLE
            bindItem.tvName.text = itemData
            bindItem.sw.visibility = View.GONE
            bindItem.tvType.visibility = View.GONE
            // A blank or whitespace-only label is a divider: only the line shows, and the click
            // listener is cleared so a recycled row drops an earlier label's action.
            if (itemData.isTrimEmpty()) {
                bindItem.line.visibility = View.VISIBLE
                bindItem.tvName.visibility = View.GONE
                bindItem.tv2.visibility = View.GONE
                bindItem.iv.visibility = View.GONE
                bindItem.root.setOnClickListener(null)
            } else {
                bindItem.line.visibility = View.GONE
                bindItem.tvName.visibility = View.VISIBLE
                bindItem.tv2.visibility = View.VISIBLE
                bindItem.iv.visibility = View.VISIBLE


                try {
                    // The "清除缓存" hint measures the cache size on the main thread each time that
                    // row is bound.
                    bindItem.tv2.text = when (itemData) {
                        "安全中心" -> "密码/手机号管理"
                        "清除缓存" -> MyJavaUtils.getTotalCacheSize(this)
                        "当前版本" -> ""
                        "关于我们" -> "v" + (AppUtils.getAppVersionName() + "(" + AppUtils.getAppVersionCode() + ")")
                        else -> ""
                    }
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                // The version row hides the arrow and uses a 15dp right margin; other rows use 5dp
                // beside the arrow. Both branches set the margin because rows are recycled.
                if (itemData == "当前版本") {
                    bindItem.iv.visibility = View.GONE
                    if (hasUpdate) {
                        // SpanUtils create() writes the styled text into tv2, replacing the empty
                        // hint set above, with "有新版本" on its own line in a second colour.
                        SpanUtils.with(bindItem.tv2)
                            .append("v" + (AppUtils.getAppVersionName() + "(Build" + AppUtils.getAppVersionCode() + ")"))
                            .setForegroundColor(getColor(R.color.textColor2))
                            .append("\n有新版本")
                            .setForegroundColor(0xFF8E90EC.toInt())
                            .create()
                    } else {
                        SpanUtils.with(bindItem.tv2)
                            .append("v" + (AppUtils.getAppVersionName() + "(Build" + AppUtils.getAppVersionCode() + ")"))
                            .setForegroundColor(getColor(R.color.textColor2))
                            .create()
                    }

                    (bindItem.tv2.layoutParams as (ConstraintLayout.LayoutParams)).apply {
                        rightMargin = dp(15)
                        bindItem.tv2.layoutParams = this
                    }

                } else {
                    bindItem.iv.visibility = View.VISIBLE
                    (bindItem.tv2.layoutParams as (ConstraintLayout.LayoutParams)).apply {
                        rightMargin = dp(5)
                        bindItem.tv2.layoutParams = this
                    }
                }

                // Every non-blank label in the list set by initView has a branch here; any other
                // label would do nothing on tap.
                bindItem.root.setOnClickListener {

                    when (itemData) {
                        "新消息通知" -> {
                            MsgNotifyActivity.inTo(this)
                        }
                        "偏好设置" -> {
                            PreferenceActivity.inTo(this)
                        }
                        "安全中心" -> {
                            AccountActivity.inTo(this)
                        }
                        "隐私设置" -> {
                            PIMActivity.inTo(this)
                        }
                        "关于我们" -> {
                            AboutUsActivity.inTo(this)
                        }
                        "问题反馈" -> {
                            
                            FeedbackActivity.inTo(this)
                        }
                        "青少年模式" -> {
                            AdolescentModeActivity.inTo(this)
                        }
                        "当前版本" -> {
                            // The flag makes the observer pass the fetched version to
                            // showAppUpdate instead of only refreshing hasUpdate.
                            onUpdateClick = true
                            mViewModel.getAppVersion()
                        }
                        "清除缓存" -> {
                            CommonPopup.showTip("清除缓存数据，根据缓存文件大小，清理时间从几秒到几分钟不等，请耐心等待") {
                                // Clearing and re-measuring touch files, so they run off the main
                                // thread; the toast and text update go through runOnUiThread
                                // because views may only change on the main thread.
                                Thread {
                                    MyJavaUtils.clearAllCache(this)
                                    val size = try {
                                        MyJavaUtils.getTotalCacheSize(this)
                                    } catch (e: Exception) {
                                        throw RuntimeException(e)
                                    }
                                    runOnUiThread {
                                        ToastUtils.showShort("清理完成")
                                        bindItem.tv2.text = size
                                    }
                                }.start()
                            }
                        }
                    }


                }


            }
        }
    }
    /**
     * Chooses which of the two branches in createObserver handles a version result.
     */
    var onUpdateClick = false

    /**
     * Order matters: the list must exist before initData's version result triggers
     * notifyDataSetChanged.
     */
    override fun onCreate() {
        setTopView(mDatabind.ivBack)
        initView()
        initData()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        // The order of this list fixes the positions used for the first and last margins and the
        // blank dividers between groups.
        adapter.setData(
            mutableListOf(
                "安全中心",
                "",
                "隐私设置",
                "新消息通知", "偏好设置", "青少年模式",
                "",

                "清除缓存",
                "",
                "问题反馈",
                "",
                "当前版本",
                "",
                "关于我们",
                ""
            )
        )
        mDatabind.rv.adapter = adapter

        mDatabind.tvLogout.setOnClickListener {
            CommonPopup.showTip("确定退出登录吗"){
                logout()
            }
        }

    }

    /**
     * Failed results are ignored. A successful result compares the server version_num with the
     * installed version name, and notifyDataSetChanged rebinds every row so the version row picks
     * up hasUpdate.
     */
    override fun createObserver() {
        mViewModel.appVersionResult.observe(this) {
            if (it.isSucces()){
                if (onUpdateClick){
                   showAppUpdate(it.data)
                }else{
                    hasUpdate = compareVersions(it.data.version_num,AppUtils.getAppVersionName())
                    adapter.notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Runs while onUpdateClick is still false, so this first result only sets hasUpdate.
     */
    private fun initData() {
        mViewModel.getAppVersion()
    }

    override fun whiteStatusBar(): Boolean {
        return false
    }

    /**
     * inTo starts the screen with a plain intent that carries no extras.
     */
    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
