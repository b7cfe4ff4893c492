/*
 * Reuses the my-rooms tab layout for two wallet statement pages, one per title and indexed 0 and
 * 1. The create-room button is hidden. Each page change sends a refresh tag carrying the page
 * index.
 */
package com.raldeza.voice.ui.property

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.drake.channel.sendTag
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityMyroomlistBinding

/**
 * Wallet statement pages (WalletDetailsActivity): gains, then gold. Selecting a page refreshes it.
 */
class WalletDetailsInfosActivity : BaseActivity<WalletViewModel, ActivityMyroomlistBinding>() {
    val titles = mutableListOf("收益明细", "金币明细")

    override fun onCreate() {
        mDatabind.apply {
            setTopView(ivBack)
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "钱包明细"
            tvCreateRoom.visibility = View.GONE
            // Each page gets its index, 0 for gains and 1 for gold, which decides which statement
            // it shows.
            vp.adapter = ViewPagerAdapter(supportFragmentManager, titles.indices.map { WalletDetailsActivity(it) }, titles)
            // With two titles the limit is 1, keeping both pages alive.
            vp.offscreenPageLimit = titles.size - 1
            tl.setViewPager(vp)
            tl.setTabData(titles, 0)
            vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The tag carries the page index, e.g. the gold page sends
                    // "refreshData_info_1_event". The first page gets no such tag at start.
                    sendTag("refreshData_info_${position}_event")
                }
            })
        }
    }

    override fun createObserver() {
    }
}
