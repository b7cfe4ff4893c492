/*
 * Shows a gift leaderboard for a chosen time window, plus the top user of the window before it.
 * Each tab click sets `timeType`, restyles the tabs and calls `lazyLoadData`, which asks the view
 * model for data. `createObserver` takes the response from `rankListData`, fills the list adapter
 * and sets the header through `switchLastUser`. `timeType` is the shared state read by both the
 * request and the header text, so it must be set before a load starts. Rows decode SVGA label
 * animations asynchronously and use the view tag so a finished decode only lands on the row it was
 * started for.
 */
package com.raldeza.voice.ui.rank

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.BillboardUserInfo
import com.raldeza.voice.data.UserInfoX
import com.raldeza.voice.databinding.FragmentGiftRankBinding
import com.raldeza.voice.databinding.ItemTotalRankGiftBinding
import com.raldeza.voice.util.getGoods
import java.net.URL

class TotalGiftRankFragment : BaseFragment<TotalGiftRankViewModel, FragmentGiftRankBinding>() {

    /**
     * Only the tab handlers below change this, since the setter is private; the starting value 6
     * means the hourly list is the one requested by default.
     */
    var timeType = 6  // 6: 小时，0: 日，1: 周，2: 月
        private set


    /**
     * Built on first access, which happens when `initView` attaches it to the RecyclerView.
     */
    val adapter by lazy {
        CYAdapter<BillboardUserInfo, ItemTotalRankGiftBinding>(
            context,
            R.layout.item_total_rank_gift,
            onBindItem = { bind, item, position ->
                bind.ivBg.setImageResource(
                    when(position){
                        // Index 0 and index 1 each get their own background, and every other row
                        // gets the third one; rows past index 2 still get an image, but it is
                        // hidden by the visibility set further down.
                        0 -> R.mipmap.bg_rank_inroom_top1
                        1 -> R.mipmap.bg_rank_inroom_top2
                        else -> R.mipmap.bg_rank_inroom_top3
                    }
                )

                bind.imgSex.setImageResource(
                    if (item.sex == 1) R.mipmap.ic_boy_se else R.mipmap.ic_sex_female
                )

                bind.userGrade.setBadgeAndGrade(
                    item.user_grade.charm.picture,
                    item.user_grade.charm.grade
                )

                val it1 = item.goods?.getGoods(51)
                if (!it1?.vfx.isNullOrEmpty()){
                    // Decoding runs asynchronously. On error the label stays empty.
                    bind.imgLabel.clear()
                    // The tag records which item this view is showing right now, and the decode
                    // callback compares against it by identity.
                    bind.imgLabel.tag = item
                    val parser = SVGAParser(context)
                    parser.decodeFromURL(
                        URL("https://media.example/" + it1?.vfx?.get(0)?.address),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // Example: a row is bound to user A, then scrolled away and
                                // rebound to user B before A's decode finishes; the tag is now B,
                                // so A's animation is dropped instead of showing on B's row.
                                if (bind.imgLabel.tag !== item) return
                                bind.imgLabel.run {
                                    // In the SVGA player a loop count of 0 means the animation
                                    // repeats indefinitely.
                                    loops = 0
                                    setImageDrawable(SVGADrawable(videoItem))
                                    startAnimation()
                                }
                            }
                            override fun onError() {}
                        },
                        null,
                    )
                } else {
                    // Clearing the tag makes any decode still pending for the item this view
                    // showed before fail the identity check above.
                    bind.imgLabel.tag = null
                    bind.imgLabel.clear()
                }


                bind.ivBg.setVisibility(if (position < 3) View.VISIBLE else View.INVISIBLE)
                Glide.with(requireContext()).load("https://media.example/"+item.user_image).into(bind.ivUserAvatar)
                bind.tvUserNo.text = "${position+1}"
                bind.tvUserNo.visibility = if (position > 2) View.VISIBLE else View.INVISIBLE
                bind.tvUserName.text = item.user_name

                bind.tvValue.text = "距上一名相差:${item.previous}"
                bind.tvValue.visibility = if (position != 0) View.VISIBLE else View.INVISIBLE
            }
        )
    }


    /**
     * Only wires up views here; it starts no data request itself.
     */
    override fun onCreate() {
        initView()
    }

    private fun initView() {
        mDatabind.rv.layoutManager = LinearLayoutManager(context)
        mDatabind.rv.adapter = adapter

        mDatabind.tvRankHour.setOnClickListener {
            // A click on the tab that is already selected does nothing, so the same window is
            // never requested twice in a row; the same guard holds for the other three tabs.
            if (timeType == 6) return@setOnClickListener
            timeType = 6
            updateSelectTab(timeType)
            // This runs after `timeType` is assigned because `lazyLoadData` reads the field to
            // build the request.
            lazyLoadData()
        }

        mDatabind.tvRankDay.setOnClickListener {
            if (timeType == 0) return@setOnClickListener
            timeType = 0
            updateSelectTab(timeType)
            lazyLoadData()
        }

        mDatabind.tvRankWeek.setOnClickListener {
            if (timeType == 1) return@setOnClickListener
            timeType = 1
            updateSelectTab(timeType)
            lazyLoadData()
        }

        mDatabind.tvRankMonth.setOnClickListener {
            if (timeType == 2) return@setOnClickListener
            timeType = 2
            updateSelectTab(timeType)
            lazyLoadData()
        }
    }

    /**
     * First resets all four tabs to the unselected colour with no fill, then highlights the one
     * matching `timeType` and sets the list title; any value other than 0, 1, 2 or 6 leaves every
     * tab unselected and the title unchanged.
     */
    private fun updateSelectTab(timeType: Int){
        with(mDatabind){
            tvRankHour.setTextColor(0xFF7884BB.toInt())
            tvRankDay.setTextColor(0xFF7884BB.toInt())
            tvRankWeek.setTextColor(0xFF7884BB.toInt())
            tvRankMonth.setTextColor(0xFF7884BB.toInt())
            tvRankHour.setSolidColor(0)
            tvRankDay.setSolidColor(0)
            tvRankWeek.setSolidColor(0)
            tvRankMonth.setSolidColor(0)
            when(timeType){
                0 -> {
                    tvRankDay.setTextColor(requireContext().getColor(R.color.textColor1))
                    tvRankDay.setSolidColor(Color.WHITE)
                    tvAllValue.text = "今日榜单"
                }
                1 -> {
                    tvRankWeek.setTextColor(requireContext().getColor(R.color.textColor1))
                    tvRankWeek.setSolidColor(Color.WHITE)
                    tvAllValue.text = "本周榜单"
                }
                2 -> {
                    tvRankMonth.setTextColor(requireContext().getColor(R.color.textColor1))
                    tvRankMonth.setSolidColor(Color.WHITE)
                    tvAllValue.text = "本月榜单"
                }
                6 -> {
                    tvRankHour.setTextColor(requireContext().getColor(R.color.textColor1))
                    tvRankHour.setSolidColor(Color.WHITE)
                    tvAllValue.text = "小时榜单"
                }
            }
        }
    }

    override fun createObserver() {
        // On success the list is replaced and the header is updated; on failure the list is
        // emptied but the header keeps its previous user.
        mViewModel.rankListData.observe(this){ resp ->
            if (resp.isSucces){
                adapter.setData(resp.data.billboard_user_infos)
                // After a tab switch the new list starts from the top, not at the scroll offset of
                // the old list.
                mDatabind.rv.smoothScrollToPosition(0)
                switchLastUser(timeType, resp.data.last_first_user)
            } else {
                adapter.setData(mutableListOf())
            }

        }
    }

    /**
     * Fills the header with the previous window's top user. The label animation is decoded the
     * same way as in the list rows.
     */
    private fun switchLastUser(timeType: Int, userInfo: UserInfoX){
        Glide.with(this).load("https://media.example/"+userInfo.user_image).into(mDatabind.imgAvatar)
        mDatabind.tvName.text = userInfo.user_name
        mDatabind.ivLevel.setBadgeAndGrade(userInfo.user_grade.charm.picture, userInfo.user_grade.charm.grade)
        // When goods are null or have no vfx for 51, the label is cleared so the last user's
        // animation does not linger.
        if (userInfo.goods != null){
            val it1 = userInfo.goods.getGoods(51)
            if (!it1?.vfx.isNullOrEmpty()){
                val parser = SVGAParser(context)
                parser.decodeFromURL(
                    URL("https://media.example/" + it1?.vfx?.get(0)?.address),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mDatabind.imgLabel.run {
                                loops = 0
                                setImageDrawable(SVGADrawable(videoItem))
                                startAnimation()
                            }
                        }

                        override fun onError() {}
                    },
                    null,
                )
            } else {
                mDatabind.imgLabel.clear()
            }
        } else {
            mDatabind.imgLabel.clear()
        }
        // Uses the same time codes as the tabs; any other value leaves the header text as it was.
        when(timeType){
            0 -> mDatabind.tvTop.text = "昨日TOP 1"
            1 -> mDatabind.tvTop.text = "上周TOP 1"
            2 -> mDatabind.tvTop.text = "上月TOP 1"
            6 -> mDatabind.tvTop.text = "上小时TOP 1"
        }
    }

    override fun lazyLoadData() {
        // The first argument is always 1 here, and it is sent as `billboard_type`.
        mViewModel.getRoomRank(1, timeType)
    }
}
