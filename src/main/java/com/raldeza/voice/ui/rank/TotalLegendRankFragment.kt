/*
 * Shows a ranking list with four period tabs and a header card for the previous period's
 * first-place user. Each tab click updates `timeType`, restyles the tabs, then calls
 * `lazyLoadData`, which asks the view model for the rank list with rank type 0 and that period.
 * The view model's `rankListData` response comes back through `createObserver`, which fills the
 * adapter, scrolls to the top and fills the header card. `timeType` is shared state: the tab
 * handlers write it, while the request and the header label read it at the moment they run.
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
import com.raldeza.voice.databinding.FragmentLegendRankBinding
import com.raldeza.voice.databinding.ItemTotalRankLegendBinding
import com.raldeza.voice.util.getGoods
import java.net.URL

class TotalLegendRankFragment :
    BaseFragment<TotalLegendRankViewModel, FragmentLegendRankBinding>() {

    /**
     * Selected period code, mapped in `switchTotalTab` as 6 hour, 0 day, 1 week and 2 month; only
     * the tab handlers in this class change it.
     */
    var timeType: Int = 6
        private set

    /**
     * Lazy, so the adapter is built on first access in `initView`, when `context` is available;
     * the lambda binds one row from its bean and list position.
     */
    val adapter by lazy {
        CYAdapter<BillboardUserInfo, ItemTotalRankLegendBinding>(
            context,
            R.layout.item_total_rank_legend
        ) { holder, bean, position ->
            holder.ivBg.setImageResource(
                when (position) {
                    0 -> R.mipmap.bg_rank_lengend_top1
                    1 -> R.mipmap.bg_rank_inroom_top2
                    else -> R.mipmap.bg_rank_inroom_top3
                }
            )

            holder.imgSex.setImageResource(
                if (bean.sex == 1) R.mipmap.ic_boy_se else R.mipmap.ic_sex_female
            )
            holder.userGrade.setBadgeAndGrade(
                bean.user_grade.wealth.picture,
                bean.user_grade.wealth.grade
            )

            // Looks up the goods entry with id 51; a null `goods` list makes `lab` null, which
            // leads to the else branch.
            val lab = bean.goods?.getGoods(51)

            if (lab?.vfx.isNullOrEmpty().not()) {
                // Stops any animation left from the row's earlier binding before a new decode
                // starts.
                holder.imgLabel.clear()
                // Rows are recycled, so the tag records which bean this decode was started for.
                holder.imgLabel.tag = bean
                val parser = SVGAParser(context)
                parser.decodeFromURL(
                    URL("https://cdn.example/" + lab?.vfx?.get(0)?.address),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // If the row has since been rebound to another user, the late decode
                            // result is dropped instead of showing on the wrong row.
                            if (holder.imgLabel.tag !== bean) return
                            val drawable = SVGADrawable(videoItem)
                            holder.imgLabel.apply {
                                // In the SVGA player, 0 loops means the animation repeats without
                                // end.
                                loops = 0
                                setImageDrawable(drawable)
                                startAnimation()
                            }
                        }

                        override fun onError() {

                        }
                    },
                    null
                )
            } else {
                // Clearing the tag makes any decode still pending from an earlier bean discard its
                // result.
                holder.imgLabel.tag = null
                holder.imgLabel.clear()
            }

            holder.ivBg.visibility = if (position < 3) View.VISIBLE else View.INVISIBLE

            Glide.with(requireContext())
                .load("https://cdn.example/" + bean.user_image)
                .into(holder.ivUserAvatar)
            // Ranks are 1-based, so position 3 shows "4".
            holder.tvUserNo.text = (position + 1).toString()
            holder.tvUserNo.visibility = if (position > 2) View.VISIBLE else View.INVISIBLE
            holder.tvUserName.text = bean.user_name
            holder.tvValue.text = "距上一名相差:${bean.previous}"
            holder.tvValue.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onCreate() {
        initView()
    }

    private fun initView() {
        mDatabind.rv.layoutManager =
            LinearLayoutManager(context)
        mDatabind.rv.adapter = adapter
        mDatabind.tvRankHour.setOnClickListener {
            // A click on the tab that is already active returns early, so it does not restyle or
            // reload.
            if (timeType == 6) return@setOnClickListener
            timeType = 6
            switchTotalTab(timeType)
            lazyLoadData()
        }

        mDatabind.tvRankDay.setOnClickListener {
            if (timeType == 0) return@setOnClickListener
            timeType = 0
            switchTotalTab(timeType)
            lazyLoadData()
        }

        mDatabind.tvRankWeek.setOnClickListener {
            if (timeType == 1) return@setOnClickListener
            timeType = 1
            switchTotalTab(timeType)
            lazyLoadData()
        }

        mDatabind.tvRankMonth.setOnClickListener {
            if (timeType == 2) return@setOnClickListener
            timeType = 2
            switchTotalTab(timeType)
            lazyLoadData()
        }
    }

    private fun switchTotalTab(type: Int) {
        // All four tabs are first reset to the same unselected text color and fill, then one is
        // highlighted. A type outside 6, 0, 1 and 2 leaves every tab unselected and the title
        // unchanged.
        mDatabind.tvRankHour.setTextColor(0xffad8069.toInt())
        mDatabind.tvRankDay.setTextColor(0xffad8069.toInt())
        mDatabind.tvRankWeek.setTextColor(0xffad8069.toInt())
        mDatabind.tvRankMonth.setTextColor(0xffad8069.toInt())
        mDatabind.tvRankHour.setSolidColor(0x0)
        mDatabind.tvRankDay.setSolidColor(0x0)
        mDatabind.tvRankWeek.setSolidColor(0x0)
        mDatabind.tvRankMonth.setSolidColor(0x0)
        when (type) {
            6 -> {
                mDatabind.tvRankHour.setTextColor(requireContext().getColor(R.color.textColor1))
                mDatabind.tvRankHour.setSolidColor(Color.WHITE)
                mDatabind.tvAllValue.text = "小时榜单"
            }
            0 -> {
                mDatabind.tvRankDay.setTextColor(requireContext().getColor(R.color.textColor1))
                mDatabind.tvRankDay.setSolidColor(Color.WHITE)

                mDatabind.tvAllValue.text = "今日榜单"
            }
            1 -> {
                mDatabind.tvRankWeek.setTextColor(requireContext().getColor(R.color.textColor1))
                mDatabind.tvRankWeek.setSolidColor(Color.WHITE)
                mDatabind.tvAllValue.text = "本周榜单"
            }
            2 -> {
                mDatabind.tvRankMonth.setTextColor(requireContext().getColor(R.color.textColor1))
                mDatabind.tvRankMonth.setSolidColor(Color.WHITE)

                mDatabind.tvAllValue.text = "本月榜单"
            }
        }

    }

    override fun createObserver() {
        // The observer is tied to this fragment's lifecycle. On failure the list is emptied, while
        // the header card keeps its last content.
        mViewModel.rankListData.observe(this) { bean ->
            if (bean.isSucces) {
                adapter.setData(bean.data.billboard_user_infos)
                // Scrolls back to the top, so a newly loaded period starts at first place.
                mDatabind.rv.smoothScrollToPosition(0)
                // The header label comes from the `timeType` in effect when the response arrives.
                switchLastUser(timeType, bean.data.last_first_user)
            } else {
                adapter.setData(mutableListOf())
            }
        }
    }


    /**
     * Fills the header card with the avatar, name and wealth badge, plus the animated label when
     * goods id 51 has an effect.
     */
    private fun switchLastUser(type: Int, user: UserInfoX) {
        Glide.with(this).load("https://cdn.example/" + user.user_image)
            .into(mDatabind.imgAvatar)
        mDatabind.tvName.text = user.user_name
        mDatabind.ivLevel.setBadgeAndGrade(
            user.user_grade.wealth.picture,
            user.user_grade.wealth.grade
        )
        if (user.goods != null) {
            val lab = user.goods.getGoods(51)
            if (lab?.vfx.isNullOrEmpty().not()) {
                // The header has one fixed label view, so this decode path has no tag check.
                val parser = SVGAParser(context)
                parser.decodeFromURL(
                    URL("https://cdn.example/" + lab?.vfx?.get(0)?.address),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            mDatabind.imgLabel.apply {
                                loops = 0
                                setImageDrawable(drawable)
                                startAnimation()
                            }
                        }

                        override fun onError() {
                        }
                    },
                    null
                )
            } else {
                mDatabind.imgLabel.clear()
            }
        } else {
            mDatabind.imgLabel.clear()
        }
        // Labels the header after the period before the selected one; for example, type 0 (day)
        // shows yesterday's TOP 1.
        when (type) {
            0 -> {
                mDatabind.tvTop.text = "昨日TOP 1"
            }
            1 -> {
                mDatabind.tvTop.text = "上周TOP 1"
            }
            2 -> {
                mDatabind.tvTop.text = "上月TOP 1"
            }
            6 -> {
                mDatabind.tvTop.text = "上小时TOP 1"
            }
        }
    }

    override fun lazyLoadData() {
        // Requests rank type 0 for the current `timeType`; the result arrives through
        // `rankListData`.
        mViewModel.getRoomRank(0, timeType)
    }

}
