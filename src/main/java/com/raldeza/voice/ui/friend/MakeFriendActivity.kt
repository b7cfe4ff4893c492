/*
 * Reuses the my-rooms tab layout for two make-friends pages, one fragment per title. The
 * create-room button is hidden. Each page change sends a refresh tag carrying the page index.
 */
package com.raldeza.voice.ui.friend

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.drake.channel.sendTag
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityMyroomlistBinding

/**
 * Make-friends pages, recommended and new users, on the tab-host layout of the my-rooms screen.
 * Selecting a page refreshes it.
 */
class MakeFriendActivity : BaseActivity<MakeFriendViewModel, ActivityMyroomlistBinding>() {
    val titles = mutableListOf("推荐", "新人")

    override fun onCreate() {
        mDatabind.apply {
            setTopView(ivBack)
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "交友"
            tvCreateRoom.visibility = View.GONE
            // One MakeFriendPageFragment is built per title, so a page knows whether it is the
            // recommended or the new-users list.
            vp.adapter = ViewPagerAdapter(supportFragmentManager, titles.map { MakeFriendPageFragment(it) }, titles)
            // With two titles the limit is 1, so both pages stay alive while switching.
            vp.offscreenPageLimit = titles.size - 1
            tl.setViewPager(vp)
            tl.setTabData(titles, 0)
            vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The tag carries the page index, e.g. selecting "新人" sends
                    // "refreshData_makeFriend_1_event". The first page is not refreshed this way
                    // at start, because no selection change happens there.
                    sendTag("refreshData_makeFriend_${position}_event")
                }
            })
        }
    }

    override fun createObserver() {
    }
}
