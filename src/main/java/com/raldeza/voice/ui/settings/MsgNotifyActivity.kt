/*
 * Shows a fixed list of message-notification settings in a RecyclerView and styles each row from
 * its text and its position. initView sets the title and back action, hands the list to the lazily
 * built adapter, then attaches that adapter to the view. The bind callback chooses row margins,
 * whether the arrow icon or the switch shows, the hint texts and the section captions. Captions
 * and extra margins depend on indices rather than on entry text, so the order of the list matters.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityAccountBinding
import com.raldeza.voice.databinding.ItemSettingsBinding
import com.raldeza.voice.util.isTrimEmpty

class MsgNotifyActivity : BaseActivity<SettingsViewModel, ActivityAccountBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, MsgNotifyActivity::class.java))
        }
    }

    /**
     * Built on first access, so reading adapter.data inside the bind callback runs only after the
     * adapter exists.
     */
    val adapter: CYAdapter<String, ItemSettingsBinding> by lazy {
        CYAdapter<String, ItemSettingsBinding>(
            this@MsgNotifyActivity,
            R.layout.item_settings
        ) { bindItem, itemData, i ->
            (bindItem.tvName.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Row spacing is 15dp above and below by default. The first row and the last row
                // get 30dp on their outer side instead.
                topMargin = SizeUtils.dp2px(15f)
                bottomMargin = SizeUtils.dp2px(15f)
                if (i == 0) {
                    topMargin = SizeUtils.dp2px(30f)
                }
                // With the 16 entries set in initView, lastIndex is 15, so only the final row gets
                // the 30dp bottom margin.
                if (i == adapter.data.lastIndex) {
                    bottomMargin = SizeUtils.dp2px(30f)
                }
            }.also {
                bindItem.tvName.layoutParams = it
            }
            // Blank entries act as section separators
            bindItem.line.visibility = View.INVISIBLE
            if (itemData.isTrimEmpty()) {
                bindItem.line.visibility = View.VISIBLE
                bindItem.iv.visibility = View.INVISIBLE
                bindItem.sw.visibility = View.INVISIBLE
            } else if (itemData == "声音和震动" || itemData == "防闪退/声音/消息送达攻略") {
                // These two entries show the arrow icon instead of a switch.
                bindItem.iv.visibility = View.VISIBLE
                bindItem.sw.visibility = View.INVISIBLE
            } else {
                bindItem.iv.visibility = View.INVISIBLE
                bindItem.sw.visibility = View.VISIBLE
            }

            bindItem.tv2.text = if (itemData == "声音和震动") "前往系统设置" else ""
            // Only this one entry shows the small extra text. Every other row hides it but keeps
            // its space, since INVISIBLE is used rather than GONE.
            bindItem.tvSmall.visibility = if (itemData == "后台持续在房") View.VISIBLE else View.INVISIBLE
            bindItem.tvName.text = itemData
            // Indices 1 and 6 are blank separator rows in the list, so the captions appear on
            // separators. Inserting or removing an entry before them moves the captions onto
            // different rows.
            when (i) {
                1 -> {
                    bindItem.tvType.visibility = View.VISIBLE
                    bindItem.tvType.text = "通知栏设置"
                }
                6 -> {
                    bindItem.tvType.visibility = View.VISIBLE
                    bindItem.tvType.text = "横幅通知"
                }
                else -> {
                    bindItem.tvType.visibility = View.INVISIBLE
                }
            }

            bindItem.root.setOnClickListener {

            }
        }
    }

    override fun whiteStatusBar(): Boolean = false

    override fun onCreate() {
        setTopView(mDatabind.ivBack)
        initView()
    }

    override fun createObserver() {

    }

    fun initView() {
        mDatabind.tvTitle.text = "消息通知设置"
        mDatabind.ivBack.setOnClickListener { finish() }

        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        // Empty strings mark section breaks. Each one draws a divider line and hides both the icon
        // and the switch.
        adapter.setData(
            mutableListOf(
                "新信息通知开关",
                "",
                "被赞通知",
                "评论通知",
                "好友信息通知",
                "全服信息通知",
                "",
                "聊天信息",
                "房间邀请",
                "新粉丝邀请",
                "开播通知",
                "",
                "声音和震动",
                "",
                "后台持续在房",
                "防闪退/声音/消息送达攻略"
            )
        )
        mDatabind.rv.adapter = adapter
    }
}
