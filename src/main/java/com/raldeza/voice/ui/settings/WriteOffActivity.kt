/*
 * Shows an account-closure checklist screen with a non-scrolling list of six conditions, an
 * agreement checkbox with a clickable notice link, and a submit button that opens
 * UnRegisterActivity. On creation it fills the list with every row passing, then asks
 * WriteOffViewModel for the closure state. The observer rebuilds the rows from the response and
 * sets isSubmit when all six server flags are 0. The submit button only becomes active when both
 * isSubmit and boxChecked are true, and both flags live in the view model so the checkbox handler
 * and the observer share them.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityWriteoffBinding
import com.raldeza.voice.databinding.ItemWriteoffBinding
import kotlin.jvm.JvmStatic

class WriteOffActivity : BaseActivity<WriteOffViewModel, ActivityWriteoffBinding>() {
    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            // Starts the screen with a plain intent and no extras, so all state comes from the
            // request made in onCreate.
            context.startActivity(Intent(context, WriteOffActivity::class.java))
        }
    }

    /**
     * Built lazily so one adapter instance is reused when the observer replaces its data; rows are
     * numbered from position plus one, so the first row shows 1.
     */
    val adapter by lazy {
        CYAdapter<LogoOfList, ItemWriteoffBinding>(this@WriteOffActivity, R.layout.item_writeoff) { item, data, position ->
            item.tvName.text = "${(position + 1)}、${data.title}"
            // Descriptions are chosen by position, not by data, so they match only while rows keep
            // the order used in initApply and the observer; a seventh row would get empty text.
            item.tvContent.text = when (position) {
                0 -> "需要在经常使用的手机上提交注销账号的申请,账号未被盗、被封等风险，且未在一个月注销成功过"
                1 -> "充值的狗粮、收益、礼物以及其他种类的可消费资产需清空后再注销"
                2 -> "礼物背包、商城背包等背包内的装扮将作废"
                3 -> "账号注销后，无法找回或处理该账号的任何内容，包括但不限于账号信息，已发布的动态，点赞、评论、转发、收藏、关注、私聊等互动信息"
                4 -> "购买的爵位以及不同爵位对应的权益将作废"
                5 -> "已解除平台内的主播或会长身份"
                else -> ""
            }
            // A state of 0 means the condition is met and shows ic_yes; every other value shows
            // ic_no.
            item.ivStatus.setImageResource(
                if (data.state == 0)
                    R.mipmap.ic_yes else R.mipmap.ic_no
            )
            item.tvInfo.visibility = View.GONE
        }
    }

    /**
     * The list is filled with placeholder rows before initDate starts the request, so rows are
     * visible while the request runs.
     */
    override fun onCreate() {
        setTopView(mDatabind.ivBack)
        initView()
        initApply()
        initDate()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.tvTitle.text = "注销账号"
        SpanUtils.with(mDatabind.tv)
            .append("我已详细阅读并同意")
            .setForegroundColor(Color.parseColor("#99222222"))
            .append("《账号注销须知》")
            .setClickSpan(Color.parseColor("#FF222222"), false) {
                ArticleListActivity.inTo(this, "账号注销须知",116)
            }.create()

        mDatabind.ivBox.setOnClickListener {
            // The image is picked from the value before it is toggled: a checked box switches to
            // ic_round, an unchecked one to ic_round_check, and only then is boxChecked flipped.
            mDatabind.ivBox.setImageResource(
                if (mViewModel.boxChecked)
                    R.mipmap.ic_round
                else R.mipmap.ic_round_check
            )
            mViewModel.boxChecked = !mViewModel.boxChecked
            // Both the server result and the checkbox are needed, e.g. if isSubmit is still false
            // because the response has not arrived or a condition failed, checking the box keeps
            // the greyed style.
            if (mViewModel.isSubmit && mViewModel.boxChecked) {
                mDatabind.tvSubmit.setTextColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.tvSubmit.setGradientColor(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#FFAD8CEA"),
                    Color.parseColor("#FF9390EC")
                )
                mDatabind.tvSubmit.setOnClickListener {
                    UnRegisterActivity.inTo(this)
                }
            } else {
                mDatabind.tvSubmit.setTextColor(Color.parseColor("#66222222"))
                mDatabind.tvSubmit.setGradientColor(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#0D222222"),
                    Color.parseColor("#0D222222")
                )
                // An empty listener replaces the earlier one, so unchecking the box stops the
                // button from opening the next screen.
                mDatabind.tvSubmit.setOnClickListener { }
            }
        }
    }

    fun initApply() {
        mDatabind.rv.apply {
            // Item animations are off and vertical scrolling is disabled, so the list does not
            // scroll on its own.
            itemAnimator = null
            layoutManager = object : LinearLayoutManager(this@WriteOffActivity) {
                override fun canScrollVertically() = false
            }
            adapter = this@WriteOffActivity.adapter.apply {
                setData(
                    mutableListOf(
                        LogoOfList("账号属于安全状态", 0),
                        LogoOfList("钱包资产", 0),
                        LogoOfList("虚拟资产", 0),
                        LogoOfList("信息资产", 0),
                        LogoOfList("爵位信息", 0),
                        LogoOfList("平台权限", 0),
                    )
                )
            }
        }
    }

    fun initDate() {
        mViewModel.logoffState()
    }

    override fun createObserver() {
        mViewModel.logoffState.observe(this) {
            // A failed response changes nothing, leaving isSubmit false and the rows in their
            // initial passing state.
            if (it.isSucces) {
                // Account may only be closed when every blocking condition is cleared
                if (it.data.is_banning == 0 && it.data.account_safety == 0 && it.data.wallet == 0
                    && it.data.join_guild == 0 && it.data.is_noble == 0 && it.data.virtually_wallet == 0
                ) {
                    // This is the only place isSubmit is set; if the box is already checked the
                    // button is enabled now, otherwise the checkbox handler enables it on the next
                    // check.
                    mViewModel.isSubmit = true
                    if (mViewModel.boxChecked) {
                        mDatabind.tvSubmit.setBackgroundColor(Color.parseColor("#FFAD8CEA"))
                        mDatabind.tvSubmit.setOnClickListener {
                            UnRegisterActivity.inTo(this)
                        }
                    }
                }
                // The layout manager is replaced with the same non-scrolling kind, and the shared
                // adapter gets a new list so the icons reflect the response.
                mDatabind.rv.apply {
                    layoutManager = object : LinearLayoutManager(this@WriteOffActivity) {
                        override fun canScrollVertically() = false
                    }
                    adapter = this@WriteOffActivity.adapter.apply {
                        // Rows 2–4 are always 0, and row 1 combines wallet, virtually_wallet and
                        // is_noble. Row 5 takes join_guild as is, so any nonzero value shows ic_no.
                        setData(
                            mutableListOf(
                                LogoOfList(
                                    "账号属于安全状态",
                                    if (it.data.account_safety == 0 && it.data.is_banning == 0) 0 else 1
                                ),
                                LogoOfList(
                                    "钱包资产",
                                    if (it.data.wallet == 0 && it.data.is_noble == 0 && it.data.virtually_wallet == 0) 0 else 1
                                ),
                                LogoOfList("虚拟资产", 0),
                                LogoOfList("信息资产", 0),
                                LogoOfList("爵位信息", 0),
                                LogoOfList("平台权限", it.data.join_guild),
                            )
                        )
                    }
                }
            }
        }
    }
}
