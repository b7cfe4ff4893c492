/*
 * Shows official notices a page at a time in a pull-to-refresh list fed by NoticeViewModel. The
 * page field is shared: the refresh and load-more listeners set it before each request, and the
 * observer reads it to replace or append rows.
 */
package com.raldeza.voice.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.OfficialListBean
import com.raldeza.voice.databinding.ActivityOfficialListBinding
import com.raldeza.voice.databinding.ItemSystemNoticeBinding
import java.text.SimpleDateFormat
import java.util.Date

class GuanFangNoticeActivity : BaseActivity<NoticeViewModel, ActivityOfficialListBinding>() {

    val adapter_notice by lazy {
        CYAdapter<OfficialListBean, ItemSystemNoticeBinding>(
            this, R.layout.item_system_notice
        ) { binding, itemData, position ->
            binding.tvTime.text =
                SimpleDateFormat("yyyy-MM-dd").format(Date(itemData.create_time))
            binding.tvTitle.text = "官方公告"
            binding.tvContent.text = itemData.content
            binding.tvInfo.setOnClickListener {
            }
        }
    }
    var page = 1

    override fun onCreate() {
        initView()
        initData()
    }

    fun initView() {

        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })

        mDatabind.rv.apply {
            layoutManager = LinearLayoutManager(this@GuanFangNoticeActivity)
            adapter = adapter_notice
        }

        mDatabind.refresh.setOnRefreshListener {
            // Refresh restarts at page 1 so the observer replaces the list instead of appending to
            // it.
            page = 1
            mViewModel.getOfficialList(page)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            page++
            mViewModel.getOfficialList(page)
        }

    }

    private fun initData() {
        mViewModel.getOfficialList(page)
    }

    override fun createObserver() {
        mViewModel.officialListResult.observe(this) {
            // Both indicators are stopped on every response, success or failure, because one
            // observer serves both gestures.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces() && it.data != null) {
                if (it.data?.detail.isNullOrEmpty()) it.data?.detail = mutableListOf()
                if (page == 1) {
                    adapter_notice.setData(it.data!!.detail)
                } else {
                    adapter_notice.addData(it.data!!.detail)
                }
            } else if (page > 1) {
                // A failed page 3 sets page back to 2, so the next load-more asks for page 3
                // again.
                page--
            }
        }

    }


}
