/*
 * Hosts the home screen: a four-page pager switched only by tab clicks and a channel event, plus
 * entries to ranking, search, posting and teen mode. onCreate wires the views and pages,
 * lazyLoadData requests the home room tags, and createObserver appends them into roomTags, which
 * is the same list instance handed to the room-list page. The teen mode overlay is shown only
 * while the cached user's teen_mode equals 1. It is checked again whenever the
 * "AdolescentModeActivity" tag is received.
 */
package com.raldeza.voice.ui.home

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.drake.channel.receiveTag
import com.lxj.xpopup.enums.PopupPosition
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.RoomTagsBean
import com.raldeza.voice.databinding.FragmentHomeBinding
import com.raldeza.voice.ui.rank.TotalRankActivity
import com.raldeza.voice.ui.recommend.RecommendFragment
import com.raldeza.voice.ui.recoroom.RecoRoomFragment
import com.raldeza.voice.ui.search.ChatSearchPopup
import com.raldeza.voice.ui.settings.AdolescentModeActivity
import com.raldeza.voice.ui.square.SquareFragment
import com.raldeza.voice.ui.square.SendDongTaiActivity
import com.raldeza.voice.util.anim.MyPopupAnim
import com.raldeza.voice.util.simpleShow
import com.raldeza.voice.util.userInfo

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /** The home room tags, filled when they arrive; the room list's topic tiles read them. */
    private val roomTags = mutableListOf<RoomTagsBean>()
    private val tagsModel by lazy { ViewModelProvider(this)[HomeRoomViewModel::class.java] }

    override fun onCreate() {

        // Pushes the rank icon down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mDatabind.ivHomeRank)

        initFragments()

        initView()

        // When no user info is cached, the overlay keeps its layout visibility and gets no
        // listeners here.
        val userInfo = userInfo
        //青少年模式
        if (userInfo != null) {
            val visibility = if ((userInfo.info.teen_mode) == 1) {
                true
            } else {
                false
            }
            mDatabind.adolescent.isVisible = visibility
            // Setting even an empty listener makes the overlay clickable, so taps on it are not
            // passed to the views beneath.
            mDatabind.adolescent.setOnClickListener {

            }
            mDatabind.tvSubmit.setOnClickListener {
                AdolescentModeActivity.inTo(requireContext())
            }
        }
    }

    override fun lazyLoadData() {
        tagsModel.getHomeRoomTags()
    }


    fun initView() {
        // 点击发布，打开发布动态页面
        mDatabind.tvSendDongtai.setOnClickListener {
            startActivity(SendDongTaiActivity::class.java)
        }

        mDatabind.ivHomeRank.setOnClickListener {
            startActivity(TotalRankActivity::class.java)
        }

        mDatabind.tvSearchInputBg.setOnClickListener {
            ChatSearchPopup(requireContext()).simpleShow(false, false, false, false, PopupPosition.Right,false,MyPopupAnim())
        }

        //青少年模式
        mDatabind.adolescent.setOnClickListener {

        }
        mDatabind.tvSubmit.setOnClickListener {
            AdolescentModeActivity.inTo(requireContext())
        }
    }


    override fun createObserver() {
        tagsModel.homeRoomTagResult.observe(this) {
            // Each successful result is appended to what is already there, and a failed result
            // leaves the list unchanged.
            if (it.isSucces()) roomTags.addAll(it.data)
        }
        // The recommend page's "more rooms" opens the room list.
        receiveTag("all_room_event") {
            // Page 3 has no tab, so in this code this event is the only way to reach the room
            // list.
            mDatabind.vp.setCurrentItem(3)
        }
        // 青少年模式状态变化后刷新入口显示
        receiveTag("AdolescentModeActivity") {
            val userInfo = userInfo
            //青少年模式
            if (userInfo != null) {
                val visibility = if ((userInfo.info.teen_mode) == 1) {
                    true
                } else {
                    false
                }
                mDatabind.adolescent.isVisible = visibility
            }
        }
    }

    private fun initFragments() {
        mDatabind.vp.apply {
            // Swiping is disabled, so pages change only through setCurrentItem calls.
            isUserInputEnabled = false
            // Two pages are kept on each side, so from start page 1 the pages 0, 2 and 3 are all
            // created up front.
            offscreenPageLimit = 2
            adapter = object : FragmentStateAdapter(this@HomeFragment) {
                override fun getItemCount() = 4

                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> SquareFragment()
                    1 -> RecommendFragment()
                    // Followed rooms, and all rooms with the random match per home room tag.
                    2 -> HomeLikeRoomFragment()
                    else -> RecoRoomFragment(roomTags)
                }
            }

            // Opens on the recommend page without a scroll animation.
            setCurrentItem(1, false)
        }

        mDatabind.tvTabHomeLike.setOnClickListener {
            mDatabind.vp.setCurrentItem(2)
        }

        mDatabind.tvTabHomeSquare.setOnClickListener {
            mDatabind.vp.setCurrentItem(0)
        }

        mDatabind.tvTabHomeRecommend.setOnClickListener {
            mDatabind.vp.setCurrentItem(1)
        }
    }
}
