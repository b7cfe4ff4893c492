/*
 * Shows a paged list of visitor records in one of two directions and lets the user open a profile,
 * start a chat or follow and unfollow from each row. initView wires the tabs, refresh and
 * load-more gestures to set page and mode and then call initData, which asks GuestViewModel for
 * that page. createObserver gets the result and either replaces or extends the adapter data. page
 * and mode are shared state, so they must be set before initData runs.
 */
package com.raldeza.voice.ui.user

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.Visitor
import com.raldeza.voice.databinding.ActivityGuestBinding
import com.raldeza.voice.databinding.ItemGuestBinding
import com.raldeza.voice.ui.chat.ChatActivity
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.util.im.TXMsgListBean
import java.text.SimpleDateFormat

class GuestActivity : BaseActivity<GuestViewModel, ActivityGuestBinding>() {
    /**
     * Load-more raises this before the request, and a failed page above 1 is stepped back, so the
     * next load-more asks for the same page again.
     */
    var page = 1

    // 20: users who visited me, 10: users I visited
    var mode = 20
    /**
     * The binder reads mode at bind time, so rows rebound after a tab switch show the new wording.
     */
    val adapter: CYAdapter<Visitor, ItemGuestBinding> by lazy {
        CYAdapter<Visitor, ItemGuestBinding>(this, R.layout.item_guest) { bind, item, position ->
            Glide.with(this).load("https://cdn.example/" + item.head_icon).error(R.color.transparent)
                .into(bind.ivAvatar)
            bind.tvRoomName.text = item.name
            // For example, with mode 20 and visit_times 3 the text reads "访问了你的主页3次".
            bind.tvRoomStatus.text =
                "访问了" + (if (mode == 20) "你" else "他") + "的主页${item.visit_times}次"
            bind.tvTime.text =
                "${SimpleDateFormat("yyyy-MM-dd").format(item.update_time)}${if (mode == 20) "来访" else "访问"}"
            // A sex of 0 picks the girl icon, and any other value picks the boy icon.
            if (item.sex == 0) bind.ivSex.setImageResource(R.mipmap.ic_girl_se) else bind.ivSex.setImageResource(
                R.mipmap.ic_boy_se
            )
            bind.tvOnlineStatus.isVisible = item.online == 20
            bind.ivAvatar.setOnClickListener {
                UserInfoActivity.inTo(this, item.user_id)
            }
            bind.tvBtn1.setOnClickListener {
                val c2cInfo = TXMsgListBean().apply {
                    // The chat target is keyed by im_account, while the profile click uses
                    // user_id.
                    uid = item.im_account
                    name = item.name
                    head = item.head_icon
                }
                ChatActivity.inTo(
                    this,
                    c2cInfo
                )
            }
            // A flow_type of 0 picks both this label and the follow action below, and the confirm
            // popup reuses the label text.
            bind.tvBtn2.text = if (item.flow_type == 0) "关注" else "已关注"
            bind.tvBtn2.setOnClickListener {
                CommonPopup.showTip("是否${bind.tvBtn2.text}此用户？") {
                    mViewModel.userFLow(item.user_id, item.flow_type == 0)
                }
            }
        }
    }

    override fun onCreate() {
        initView()
        initData()
    }

    fun initView() {
        mDatabind.run {
            ivBack.setOnClickListener { finish() }
            setTopView(ivBack)
            tvWk.setOnClickListener {
                tvWk.setTextColor(0xFF222222.toInt())
                tvKw.setTextColor(0xFF837899.toInt())
                this@GuestActivity.page = 1
                this@GuestActivity.mode = 20
                initData()
            }
            tvKw.setOnClickListener {
                tvKw.setTextColor(0xFF222222.toInt())
                tvWk.setTextColor(0xFF837899.toInt())
                this@GuestActivity.page = 1
                this@GuestActivity.mode = 10
                initData()
            }
            rv.layoutManager = LinearLayoutManager(this@GuestActivity)
            rv.adapter = adapter
            // A refresh keeps the current mode and reloads only from the first page.
            refresh.setOnRefreshListener {
                page = 1
                initData()
            }
            refresh.setOnLoadMoreListener {
                page++
                initData()
            }
        }
    }

    fun initData() {
        mViewModel.getVisitorList(page, mode)
    }

    override fun createObserver() {
        mViewModel.visitor_list.observe(this) {
            mDatabind.run {
                // Both finish calls run on every result because the observer cannot tell which
                // gesture started the request.
                refresh.finishRefresh()
                refresh.finishLoadMore()
                // If page 1 fails, the old list stays on screen.
                if (it.isSucces()) {
                    if (page == 1) adapter.setData(it.data.list)
                    else adapter.addData(it.data.list)
                } else if (page > 1) {
                    page--
                }
            }
        }
        mViewModel.userFlowResult.observe(this) {
            // Reloads from page 1 with the current mode so the rows show the new flow_type.
            if (it.isSucces()) {
                page = 1
                initData()
            }
        }
    }
}
