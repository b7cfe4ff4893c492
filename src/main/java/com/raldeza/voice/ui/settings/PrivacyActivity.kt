/*
 * Builds the privacy screen as a list of five document titles, each of which opens
 * ArticleListActivity with that title and its own number. onCreate hands the back icon to
 * setTopView and runs initView, which fills the lazily created CYAdapter and attaches it to the
 * RecyclerView. A label for which isTrimEmpty holds is drawn as a divider line instead of a text
 * row. A title without a matching branch gets a click listener that does nothing.
 */
package com.raldeza.voice.ui.settings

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
import android.content.Context

/**
 * ------------------------------------------
 * 隐私说明页
 *
 */
class PrivacyActivity : BaseActivity<SettingsViewModel, ActivityAccountBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    PrivacyActivity::class.java
                )
            )
        }
    }

    val adapter: CYAdapter<String, ItemSettingsBinding> by lazy {
        CYAdapter(this, R.layout.item_settings){ vb, bean, index ->
            val lp = vb.tvName.layoutParams as ConstraintLayout.LayoutParams
            // Uses the same margin rule as the preference list: 15dp around each row, and 30dp
            // above the first and below the last. With five titles, only rows 0 and 4 get the
            // wider edge.
            lp.topMargin = SizeUtils.dp2px(15f)
            lp.bottomMargin = SizeUtils.dp2px(15f)
            if(index == 0) {
                lp.topMargin = SizeUtils.dp2px(30f)
            }
            if(index == adapter.data.size-1) {
                lp.bottomMargin = SizeUtils.dp2px(30f)
            }
            vb.tvName.layoutParams = lp
            // A divider row shows only the line. The text views and icon go INVISIBLE rather than
            // GONE, so the row keeps its height.
            if(bean.isTrimEmpty()) {
                vb.line.visibility = View.VISIBLE
                vb.tvName.visibility = View.INVISIBLE
                vb.tv2.visibility = View.INVISIBLE
                vb.iv.visibility = View.INVISIBLE
            }else {
                vb.line.visibility = View.INVISIBLE
                vb.tvName.visibility = View.VISIBLE
                vb.tv2.visibility = View.VISIBLE
                vb.iv.visibility = View.VISIBLE
                vb.tvName.text = bean

                // The secondary text is cleared on each bind so a recycled row shows none.
                vb.tv2.text = ""

                // The listener is replaced on each bind, so a reused view always acts on the title
                // it currently shows. The when picks the article number by exact title; for
                // example, 隐私政策 leads to 10.
                vb.root.setOnClickListener {
                    when(bean) {
                        "用户协议" -> {
                            ArticleListActivity.inTo(this, "用户协议", 11)
                        }
                        "隐私政策" -> {
                            ArticleListActivity.inTo(this, "隐私政策", 10)
                        }
                        "儿童隐私政策" -> {
                            ArticleListActivity.inTo(this, "儿童隐私政策", 7)
                        }
                        "第三方SDK目录" -> {
                            ArticleListActivity.inTo(this, "第三方SDK目录", 9)
                        }
                        "未成年人保护" -> {
                            ArticleListActivity.inTo(this, "未成年人保护", 8)
                        }
                    }
                }
            }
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
        mDatabind.tvTitle.text = "隐私说明"
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        adapter.setData(
            mutableListOf(
                "用户协议",
                "隐私政策",
                "儿童隐私政策",
                "第三方SDK目录",
                "未成年人保护"
            )
        )
        mDatabind.rv.adapter = adapter
    }

}
