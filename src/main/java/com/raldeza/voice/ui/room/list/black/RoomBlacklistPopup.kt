/*
 * Shows a bottom sheet listing either the users blacklisted in the current room or the users muted
 * in it, with two tab labels to switch between them. A tab click asks the view model for its list.
 * The observers then push the returned users into one shared adapter and update the head count.
 * The adapter styles each row and its action button from the current submitType. Removing a row
 * calls the view model and drops the row locally without refetching. Observers must be registered
 * before the first tab click, and onCreate ensures this.
 */
package com.raldeza.voice.ui.room.list.black

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.UserInfo
import com.raldeza.voice.databinding.ItemRoomBlacklistBinding
import com.raldeza.voice.databinding.PopupRoomBlacklistBinding
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.util.simpleShow

class RoomBlacklistPopup(context: Context) : BottomPopupView(context) {

    val mViewModel: RoomBlankListViewModel by lazy { RoomBlankListViewModel() }


    /**
     * Binds the popup content that has already been inflated, so it must first be read only after
     * onCreate has run.
     */
    val mDataBinding: PopupRoomBlacklistBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupRoomBlacklistBinding
    }

    /**
     * One adapter serves both tabs; its bind lambda reads submitType each time a row is bound, so
     * rows take the style and action of whichever tab is current at bind time.
     */
    val adapter: CYAdapter<UserInfo, ItemRoomBlacklistBinding> by lazy {
        CYAdapter<UserInfo, ItemRoomBlacklistBinding>(
            context = context,
            layoutId = R.layout.item_room_blacklist,
        ) { bindItem, itemData, position ->
            (bindItem.ivUserAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The first row gets 17dp above the avatar and later rows 8dp; because removals
                // call notifyDataSetChanged, a row that moves up to position 0 is rebound and
                // picks up the 17dp.
                topMargin = if (position == 0) SizeUtils.dp2px(17f) else SizeUtils.dp2px(8f)
            }.let {
                bindItem.ivUserAvatar.layoutParams = it
            }

            Glide.with(context).load("https://cdn.example/" + itemData.user_image).into(bindItem.ivUserAvatar)
            bindItem.tvUserName.text = itemData.user_name

            //禁麦
            if (submitType == 1) {
                bindItem.tvTime.text = "${itemData.create_time}被${itemData.operate_name}禁言${itemData.ban_time}小时"
                bindItem.tvSubmit.text = "解除禁言"
                bindItem.tvSubmit.setTextColor(Color.parseColor("#8E90EC"))
                bindItem.tvSubmit.setStrokeColor(Color.parseColor("#8E90EC"))
                bindItem.tvSubmit.setOnClickListener {
                    CommonPopup.showTip("是否对\"${itemData.user_name}\"解除禁言"){
                        mViewModel.muteUser(itemData.user_id)
                        // The row is removed by equality from the adapter's own list right after
                        // the request is issued, and the count is recomputed from what remains,
                        // e.g. 3 rows become "2人".
                        adapter.data.remove(itemData)
                        adapter.notifyDataSetChanged()
                        mDataBinding.tvPeopleNumber.text = "${adapter.data.size}人"
                    }
                }
            }

            //黑名单
            if (submitType == 0) {
                bindItem.tvTime.text = "${itemData.create_time}被${itemData.operate_name}拉黑"
                bindItem.tvSubmit.text = "移除"
                bindItem.tvSubmit.setTextColor(Color.parseColor("#FC609A"))
                bindItem.tvSubmit.setStrokeColor(Color.parseColor("#FC609A"))
                bindItem.tvSubmit.setOnClickListener {
                    CommonPopup.showTip("是否对\"${itemData.user_name}\"移除黑名单"){
                        mViewModel.unBlackUser(itemData.user_id)
                        adapter.data.remove(itemData)
                        adapter.notifyDataSetChanged()
                        mDataBinding.tvPeopleNumber.text = "${adapter.data.size}人"
                    }
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Observers go first so that the default tab click made inside initView already has
        // listeners for its result.
        onCreateObserver()
        initView()
    }

    private fun initView() {
        mDataBinding.rv.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapter
        }

        mDataBinding.tvBlacklist.setOnClickListener {
            mViewModel.getBlackListInRoom()

            mDataBinding.tvBlacklist.setTextColor(context.getColor(R.color.purple))
            mDataBinding.tvBlacklist.background = context.getDrawable(R.drawable.sh_underline)
            mDataBinding.tvMutelist.setTextColor(context.getColor(R.color.textColor1))
            mDataBinding.tvMutelist.background = null
            mDataBinding.tvType.text = "黑名单"
            // The value is read when rows are bound, not when the fetch is requested, so setting
            // it after the request still governs the rows that request produces.
            submitType = 0
            mDataBinding.tvSubmit.text = "添加黑名单"

        }

        mDataBinding.tvMutelist.setOnClickListener {
            mViewModel.getMuteMicListInRoom()

            mDataBinding.tvMutelist.setTextColor(context.getColor(R.color.purple))
            mDataBinding.tvMutelist.background = context.getDrawable(R.drawable.sh_underline)
            mDataBinding.tvBlacklist.setTextColor(context.getColor(R.color.textColor1))
            mDataBinding.tvBlacklist.background = null
            mDataBinding.tvType.text = "禁言名单"
            submitType = 1
            mDataBinding.tvSubmit.text = "添加禁言"
        }

        // Load the blacklist tab by default
        mDataBinding.apply {
            // Simulates a blacklist tab tap so the popup opens on the blacklist with submitType 0
            // and its list requested.
            mDataBinding.tvBlacklist.performClick()
        }

        mDataBinding.tvSubmit.setOnClickListener {
            // Each add popup gets a callback that re-clicks the matching tab, refetching that list
            // so newly added users appear.
            if (submitType==0)RoomAddBlackUserPopup(context){ mDataBinding.tvBlacklist.performClick() }.simpleShow()
            else RoomAddMuteUserPopup(context){ mDataBinding.tvMutelist.performClick() }.simpleShow()
        }

    }

    /**
     * 0 selects blacklist rows and actions, 1 the mute list; these are the only values assigned
     * here.
     */
    var submitType = 0


    private fun onCreateObserver() {
        // Responses that fail isSucces are ignored, leaving the list and count as they were.
        mViewModel.blackListInRoomResult.observe(this) {
            if (it.isSucces()) {
                it?.data?.black_infos?.let {
                    adapter.setData(it)
                }
                // The count shows 0 when the response carries no list.
                mDataBinding.tvPeopleNumber.text = "${it.data?.black_infos?.size ?: 0}人"
            }
        }
        mViewModel.muteMicListInRoomResult.observe(this) {
            if (it.isSucces()) {
                it?.data?.userInfos?.let {
                    adapter.setData(it)
                }
                mDataBinding.tvPeopleNumber.text = "${it.data?.userInfos?.size ?: 0}人"
            }
        }
    }

    /**
     * BottomPopupView inflates this layout into popupImplView, which mDataBinding then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_blacklist
    }
}
