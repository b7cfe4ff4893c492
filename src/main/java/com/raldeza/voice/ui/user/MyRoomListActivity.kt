/*
 * Hosts four pages of rooms under one tab strip and pager, opened on the tab index passed through
 * inTo. Every page is created up front and kept alive. A page is refreshed by a tag sent when the
 * user switches to it, not by the page being rebuilt.
 */
package com.raldeza.voice.ui.user

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.drake.channel.sendTag
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityMyroomlistBinding
import com.raldeza.voice.ui.room.create.RoomCreateActivity

/**
 * My rooms: followed, managed and own rooms, and recently visited ones. Selecting a page
 * refreshes it.
 */
class MyRoomListActivity : BaseActivity<MyRoomListViewModel, ActivityMyroomlistBinding>() {
    val titles = mutableListOf("收藏", "管理", "我的", "足迹")

    override fun onCreate() {
        mDatabind.apply {
            setTopView(ivBack)
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "我的房间"
            tvCreateRoom.setOnClickListener { startActivity(RoomCreateActivity::class.java) }
            // Each title gets a MyRoomListPageFragment built with its index, so the pages are
            // numbered 0 to 3 in title order.
            vp.adapter = ViewPagerAdapter(supportFragmentManager, titles.indices.map { MyRoomListPageFragment(it) }, titles)
            // A limit of 3 keeps all four pages in memory, so a page changes only when its refresh
            // tag arrives.
            vp.offscreenPageLimit = titles.size - 1
            tl.setViewPager(vp)
            val position = intent.getIntExtra("position", 0)
            tl.setTabData(titles, position)
            // The listener is added only after the start page is set, so opening the screen sends
            // no refresh tag; false skips the scroll animation.
            vp.setCurrentItem(position, false)
            vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // There is one tag per index; for example, selecting the third tab sends
                    // "refreshData_MyRoomList_2_event".
                    sendTag("refreshData_MyRoomList_${position}_event")
                }
            })
        }
    }

    override fun createObserver() {
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context, position: Int) {
            // The "position" extra is read back in onCreate; without it the first tab opens.
            context.startActivity(Intent(context, MyRoomListActivity::class.java).putExtra("position", position))
        }
    }
}
