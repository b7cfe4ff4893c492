/*
 * Builds the preferences screen as a fixed list of three labels bound through CYAdapter, where the
 * label string alone decides how each row looks and reacts. onCreate hands the back icon to
 * setTopView and then runs initView, which fills the RecyclerView. The adapter is lazy and is
 * first created there, so its binding lambda can read adapter.data. The background-stay row opens
 * BackgroundPermissionPopup when its switch turns on, the guide row opens an article list, and
 * requestPermissionLauncher logs the battery-optimization status when a launched activity returns.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityAccountBinding
import com.raldeza.voice.databinding.ItemSettingsBinding
import com.raldeza.voice.util.isTrimEmpty
import com.raldeza.voice.util.queryBatteryOptimizeStatus
import com.raldeza.voice.util.simpleShow

/**
 * ------------------------------------------
 * 偏好设置页
 *
 */
class PreferenceActivity : BaseActivity<SettingsViewModel, ActivityAccountBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(
                Intent(
                        context,
                        PreferenceActivity::class.java
                                ))
        }
    }

    val adapter: CYAdapter<String, ItemSettingsBinding> by lazy {
        CYAdapter(this, R.layout.item_settings) { vb, bean, index ->
            val lp = vb.tvName.layoutParams as ConstraintLayout.LayoutParams
            // Margins are written on every bind because recycled rows keep their last values. Each
            // row gets 15dp above and below, widened to 30dp at the list's outer edges. With three
            // items, row 0 gets 30/15, row 1 gets 15/15 and row 2 gets 15/30.
            lp.topMargin = SizeUtils.dp2px(15f)
            lp.bottomMargin = SizeUtils.dp2px(15f)
            if (index == 0) {
                lp.topMargin = SizeUtils.dp2px(30f)
            }
            if (index == adapter.data.size - 1) {
                lp.bottomMargin = SizeUtils.dp2px(30f)
            }
            vb.tvName.layoutParams = lp

            // Visibility is reset before the label checks so a reused row never keeps the switch
            // or type text of another label.
            vb.tvName.visibility = View.VISIBLE
            vb.tvName.text = bean
            vb.sw.visibility = View.GONE
            vb.tvType.visibility = View.GONE

            // Only the guide row shows the arrow icon. Its switch is INVISIBLE rather than GONE,
            // so the switch still takes its space in the layout.
            if (bean == "防闪退/声音/消息送达攻略") {
                vb.iv.visibility = View.VISIBLE
                vb.sw.visibility = View.INVISIBLE
                if (bean.isTrimEmpty()) {
                    vb.line.visibility = View.VISIBLE
                    vb.tvName.visibility = View.GONE
                    vb.tv2.visibility = View.GONE
                    vb.iv.visibility = View.GONE
                } else {
                    vb.line.visibility = View.GONE
                    vb.tvName.visibility = View.VISIBLE
                    vb.tv2.visibility = View.VISIBLE
                    vb.iv.visibility = View.VISIBLE
                }
            } else {
                vb.iv.visibility = View.INVISIBLE
                vb.sw.visibility = View.VISIBLE
            }

            vb.tvSmall.visibility = if (bean =="后台持续在房") View.VISIBLE else View.INVISIBLE

            when (bean) {
                "极简模式" -> {

                }
                "后台持续在房" -> {
                    // Only turning the switch on reacts here; turning it off does nothing.
                    vb.sw.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) BackgroundPermissionPopup(this).simpleShow(true)
                    }
                }
                "防闪退/声音/消息送达攻略" -> {
                    vb.root.setOnClickListener {
                        ArticleListActivity.inTo(this, "防闪退/声音/消息送达攻略", 3)
                    }
                }
            }
        }
    }

    /**
     * Registering as a field initializer happens before the activity starts, which androidx
     * requires. The returned result is ignored, and the battery-optimization status is queried
     * afresh instead.
     */
    val requestPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (queryBatteryOptimizeStatus(this)) {
                LogUtils.d("获取后台运行权限！")
            } else {
                LogUtils.d("获取后台运行权限失败了。。。")
            }
        }

    override fun createObserver() {

    }

    override fun whiteStatusBar(): Boolean {
        return false
    }

    override fun onCreate() {
        setTopView(mDatabind.ivBack)
        initView()
    }

    fun initView() {
        mDatabind.tvTitle.text = "偏好设置"
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        adapter.setData(
            mutableListOf(
                "极简模式",
                "后台持续在房",
                "防闪退/声音/消息送达攻略"
            )
        )
        mDatabind.rv.adapter = adapter
    }

}
