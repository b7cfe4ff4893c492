/*
 * Shows a paged, searchable list of users, with pull-to-refresh and load-more, where each row can
 * send a setBlackList request for its user. The page field is shared state: every handler sets or
 * advances it before calling getBlackList, and the blackList observer reads it to choose between
 * replacing and appending rows. A failed load-more steps the page back. After a successful
 * setBlack, the list is reloaded from page 1 with the current search text.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.FlowItem
import com.raldeza.voice.databinding.ActivityBlackListBinding
import com.raldeza.voice.databinding.ItemBlackBinding
import com.raldeza.voice.ui.user.UserInfoActivity

class BlackListActivity : BaseActivity<BlackListViewMode, ActivityBlackListBinding>() {
    /**
     * Each FlowItem row loads its avatar from a fixed media base plus head_icon and opens that
     * user's profile on tap. A sex of 0 shows the girl icon, and any other value shows the boy
     * icon.
     */
    val adapter by lazy {
        CYAdapter<FlowItem, ItemBlackBinding>(
            mContext = this,
            mRes = R.layout.item_black
        ) { bind, mutableList, i ->
            Glide.with(this)
                .load("https://media.example/" + mutableList.head_icon)
                .into(bind.ivAvatar)
            bind.ivAvatar.setOnClickListener {
                UserInfoActivity.inTo(this, mutableList.user_id)
            }
            bind.tvName.text = mutableList.name
            bind.tvSign.text = mutableList.sign
            if (mutableList.sex == 0) {
                bind.ivSex.setImageResource(R.mipmap.ic_girl_se)
            } else {
                bind.ivSex.setImageResource(R.mipmap.ic_boy_se)
            }
            // The row passes only the user id, and the list is reloaded only after setBlack
            // reports success.
            bind.tvBtn.setOnClickListener {
                mViewModel.setBlackList(mutableList.user_id)
            }
        }
    }
    /**
     * This page number starts at 1. It must be set before each request, because the observer uses
     * it to interpret the response.
     */
    var page = 1

    override fun onCreate() {
        initView()
        initData()
    }

    fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })
        mDatabind.rv.apply {
            layoutManager = LinearLayoutManager(this@BlackListActivity)
            adapter = this@BlackListActivity.adapter
        }
        // Action id 3 restarts from page 1 with the typed text and consumes the event, while other
        // actions return false and fall through to default handling.
        mDatabind.et.setOnEditorActionListener { v, i, _ ->
            when (i) {
                3 -> {
                    page = 1
                    mViewModel.getBlackList(page, v.text.toString())
                    true
                }

                else -> false
            }
        }
    }

    fun initData() {
        mViewModel.getBlackList(page, mDatabind.et.text.toString())
        mDatabind.refresh.setOnRefreshListener {
            page = 1
            mViewModel.getBlackList(page, mDatabind.et.text.toString())
        }
        // The page is advanced before the result is known, and the observer decrements it again if
        // the load fails.
        mDatabind.refresh.setOnLoadMoreListener {
            page++
            mViewModel.getBlackList(page, mDatabind.et.text.toString(), false)
        }
    }

    override fun createObserver() {
        mViewModel.blackList.observe(this) {
            // Both indicators are stopped for every result, success or failure, so neither keeps
            // spinning.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces()) {
                // If pages 1 to 3 are loaded and the request for page 4 fails, the page drops back
                // to 3, so the next load-more asks for page 4 again.
                if (page == 1) {
                    adapter.setData(it.data.list)
                } else {
                    adapter.addData(it.data.list)
                }
            } else if (page > 1) {
                page--
            }
        }
        mViewModel.setBlack.observe(this) {
            if (it.isSucces()) {
                // The page is reset so the observer replaces the rows rather than appending them.
                page = 1
                mViewModel.getBlackList(page, mDatabind.et.text.toString(), false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, BlackListActivity::class.java))
        }
    }
}
