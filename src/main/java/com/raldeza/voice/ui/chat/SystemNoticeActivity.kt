/*
 * Shows system notices a page at a time in a pull-to-refresh list fed by the view model's system
 * list. The refresh and load-more listeners move the page field before each request; the observer
 * then replaces rows for page 1, appends them for later pages, and steps page back when a later
 * page fails.
 */
package com.raldeza.voice.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.DetailBean
import com.raldeza.voice.databinding.ActivitySystemNoticeBinding
import com.raldeza.voice.databinding.ItemSystemNoticeBinding

class SystemNoticeActivity : BaseActivity<NoticeViewModel, ActivitySystemNoticeBinding>() {

    val adapter_notice by lazy {
        CYAdapter<DetailBean, ItemSystemNoticeBinding>(
            this, R.layout.item_system_notice
        ) { binding, itemData, position ->
            binding.tvTime.text = ""
            binding.tvTitle.text = ""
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
            layoutManager = LinearLayoutManager(this@SystemNoticeActivity)
            adapter = adapter_notice
        }

        mDatabind.refresh.setOnRefreshListener {
            page = 1
            mViewModel.getSystemList(page)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            page++
            mViewModel.getSystemList(page)
        }


    }

    private fun initData() {
        mViewModel.getSystemList(page)
    }

    override fun createObserver() {
        mViewModel.systemListResult.observe(this) {
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces() && it.data != null) {
                // A null or empty detail becomes an empty list, so a first page with no results
                // clears the adapter instead of leaving old rows.
                if (it.data?.detail.isNullOrEmpty()) it.data?.detail = mutableListOf()
                if (page == 1) {
                    adapter_notice.setData(it.data!!.detail)
                } else {
                    adapter_notice.addData(it.data!!.detail)
                }
            } else if (page > 1) {
                page--
            }
        }
    }


}
