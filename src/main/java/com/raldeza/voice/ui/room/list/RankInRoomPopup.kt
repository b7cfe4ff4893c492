/*
 * Shows a bottom sheet ranking a room's users, driven by two values held in RoomViewModel: the
 * boolean roomRankCaiFu, which picks one of two rank types, and the integer roomRankTime, which
 * picks a period (0, 1 or 2). Click listeners only write those LiveData values. Observers
 * registered in onCreate restyle the header and tabs and call getRoomRank, whose result comes back
 * through rankListData and fills the adapter. A change of roomRankCaiFu re-posts roomRankTime, so
 * a type toggle also ends in a reload through the period observer, while initData requests the
 * first list directly.
 */
package com.raldeza.voice.ui.room.list

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.BillboardUserInfo
import com.raldeza.voice.databinding.ItemRankInroomBinding
import com.raldeza.voice.databinding.PopupInRoomRankBinding
import com.raldeza.voice.ui.room.RoomViewModel

class RankInRoomPopup(context: Context, internal val roomViewModel: RoomViewModel) :
    BottomPopupView(context) {

    /**
     * Bound lazily from popupImplView, so the first access must come after super.onCreate has
     * inflated the layout; the !! throws if that layout has no data-binding root.
     */
    private val mDataBinding: PopupInRoomRankBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    /**
     * Binds each row from its list position, so the top three rows get medal styling and the rest
     * show a plain rank number.
     */
    val adapter by lazy {
        CYAdapter<BillboardUserInfo, ItemRankInroomBinding>(
            context,
            R.layout.item_rank_inroom
        ) { itemBind, itemData, position ->
            itemBind.ivBg.setImageResource(
                when (position) {
                    0 -> {
                        R.mipmap.bg_rank_inroom_top1
                    }

                    1 -> {
                        R.mipmap.bg_rank_inroom_top2
                    }

                    else -> {
                        R.mipmap.bg_rank_inroom_top3
                    }
                }
            )
            // Position 0 uses the top1 image, 1 uses top2 and 2 uses top3. Later rows also receive
            // the top3 image, but INVISIBLE hides it while keeping its space, so rows stay
            // aligned.
            itemBind.ivBg.visibility = if (position < 3) View.VISIBLE else View.INVISIBLE
            Glide
                .with(context)
                .load("https://media.example/" + itemData.user_image)
                .into(itemBind.ivUserAvatar)
            itemBind.iv1.setBadgeAndGrade(
                itemData.user_grade.wealth.picture,
                itemData.user_grade.wealth.grade
            )
            itemBind.iv2.setBadgeAndGrade(
                itemData.user_grade.charm.picture,
                itemData.user_grade.charm.grade
            )
            // The wealth badge view is hidden when its badge string is empty, even though its
            // picture and grade were set just above.
            if (itemData.user_grade.wealth.badge.isEmpty()) {
                itemBind.iv1.visibility = View.GONE
            } else {
                itemBind.iv1.visibility = View.VISIBLE
            }
            // The shown rank is 1-based and visible only from position 3, so position 5 reads "6",
            // while positions 0 to 2 rely on the background image alone.
            itemBind.tvUserNo.text = "${position + 1}"
            itemBind.tvUserNo.visibility = if (position > 2) View.VISIBLE else View.INVISIBLE
            itemBind.tvUserName.text = itemData.user_name
            itemBind.tvValue.text = "${itemData.experience}"
            // A null roomRankCaiFu is treated like false here, so the chuanqi icon is the default
            // until the type is set to true.
            if (roomViewModel.roomRankCaiFu.value == null || roomViewModel.roomRankCaiFu.value == false) {
                itemBind.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_rank_room_item_chuanqi, 0, 0, 0
                )
            } else {
                itemBind.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_xingxxx_pink, 0, 0, 0
                )
            }
        }
    }

    override fun onCreate() {
        // Observers are registered before the views are wired and before initData issues its
        // request.
        super.onCreate()
        createObserver()
        initView()
        initData()
    }

    private fun initView() {
        mDataBinding.rv.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // These clicks change only ViewModel state; the observers in createObserver do all
        // restyling and fetching.
        mDataBinding.ivMeiliSelect.setOnClickListener {
            roomViewModel.roomRankCaiFu.value = true
        }
        mDataBinding.ivCaifuSelect.setOnClickListener {
            roomViewModel.roomRankCaiFu.value = false
        }
        mDataBinding.tvRankAll.setOnClickListener {
            roomViewModel.roomRankTime.value = 2
        }
        mDataBinding.tvRankDay.setOnClickListener {
            roomViewModel.roomRankTime.value = 0
        }
        mDataBinding.tvRankWeek.setOnClickListener {
            roomViewModel.roomRankTime.value = 1
        }
    }

    /**
     * With nothing chosen yet, a null type counts as true and is sent as 1, and a null period is
     * sent as 1.
     */
    private fun initData() {
        roomViewModel.getRoomRank(
            if (roomViewModel.roomRankCaiFu.value ?: true) 1 else 0,
            roomViewModel.roomRankTime.value
                ?: 1
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_in_room_rank
    }

    private fun createObserver() {
        // Picks the icons, background and text colours for the chosen type; the tab colours set
        // here may be overwritten by the period observer that the re-post below triggers.
        roomViewModel.roomRankCaiFu.observe(this) { caiFu ->
            if (caiFu) {
                mDataBinding.ivMeiliSelect.setImageResource(R.mipmap.ic_room_meili_selected)
                mDataBinding.ivCaifuSelect.setImageResource(R.mipmap.ic_room_caifu)
                mDataBinding.ivBg.setImageResource(R.mipmap.bg_rank_inroom_meili)
                mDataBinding.tvAllValue.setTextColor(-8037137)
                mDataBinding.tvRankDay.setTextColor(-8878917)
                mDataBinding.tvRankWeek.setTextColor(-8878917)
                mDataBinding.tvRankAll.setTextColor(-8878917)
            } else {
                mDataBinding.ivMeiliSelect.setImageResource(R.mipmap.ic_room_meili)
                mDataBinding.ivCaifuSelect.setImageResource(R.mipmap.ic_room_caifu_selected)
                mDataBinding.ivBg.setImageResource(R.mipmap.bg_rank_inroom_caifu)
                mDataBinding.tvAllValue.setTextColor(-168668)
                mDataBinding.tvRankDay.setTextColor(-5406615)
                mDataBinding.tvRankWeek.setTextColor(-5406615)
                mDataBinding.tvRankAll.setTextColor(-5406615)
            }
            // Re-emit the current period so the list reloads for the new rank type
            roomViewModel.roomRankTime.value = roomViewModel.roomRankTime.value ?: 0
        }
        // Resets all three tabs to the current type's base colour and a transparent fill, then
        // highlights only the selected one; any value other than 0 or 1 highlights the all tab.
        // Here a null type is sent as 0.
        roomViewModel.roomRankTime.observe(this) { time ->
            if (roomViewModel.roomRankCaiFu.value ?: true) {
                mDataBinding.tvRankDay.setTextColor(-8878917)
                mDataBinding.tvRankWeek.setTextColor(-8878917)
                mDataBinding.tvRankAll.setTextColor(-8878917)
            } else {
                mDataBinding.tvRankDay.setTextColor(-5406615)
                mDataBinding.tvRankWeek.setTextColor(-5406615)
                mDataBinding.tvRankAll.setTextColor(-5406615)
            }
            mDataBinding.tvRankDay.setSolidColor(Color.TRANSPARENT)
            mDataBinding.tvRankWeek.setSolidColor(Color.TRANSPARENT)
            mDataBinding.tvRankAll.setSolidColor(Color.TRANSPARENT)
            when (time) {
                0 -> {
                    mDataBinding.tvRankDay.setTextColor(context.getColor(R.color.textColor1))
                    mDataBinding.tvRankDay.setSolidColor(Color.WHITE)
                }

                1 -> {
                    mDataBinding.tvRankWeek.setTextColor(context.getColor(R.color.textColor1))
                    mDataBinding.tvRankWeek.setSolidColor(Color.WHITE)
                }

                else -> {
                    mDataBinding.tvRankAll.setTextColor(context.getColor(R.color.textColor1))
                    mDataBinding.tvRankAll.setSolidColor(Color.WHITE)
                }
            }
            roomViewModel.getRoomRank(
                if (roomViewModel.roomRankCaiFu.value == true) 1 else 0,
                time
            )
        }
        // Failed responses leave both the list and the header total unchanged.
        roomViewModel.rankListData.observe(this) {
            if (it.isSucces) {
                adapter.setData(it.data.billboard_user_infos)
                // The header's middle character follows the period: 0 or null gives 日, 1 gives 周
                // and 2 gives 月, followed by experience_count.
                mDataBinding.tvAllValue.text =
                    "今${
                        when (roomViewModel.roomRankTime.value) {
                            0, null -> {
                                "日"
                            }

                            1 -> {
                                "周"
                            }

                            2 -> {
                                "月"
                            }

                            else -> {
                            }
                        }
                    }总值：${it.data.experience_count}"
            }
        }
    }
}
