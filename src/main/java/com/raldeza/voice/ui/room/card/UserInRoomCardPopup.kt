/*
 * Centered profile card for a user inside a voice room, showing gifts, grades and relationship,
 * plus seat-management actions for privileged viewers. onCreate sets up the horizontal gift list.
 * initView then binds profile data and every click handler, and chooses the management row from
 * the room snapshot. initData runs last and adjusts visibility depending on whether the card shows
 * the viewer. Because initData runs second, its settings override initView's. Actions go to
 * RoomViewModel or out as channel events, and labels and userBean.relationship are flipped locally
 * right away instead of waiting for a result.
 */
package com.raldeza.voice.ui.room.card

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.drake.channel.sendEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.data.GiftInfo
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ItemGiftInusercardBinding
import com.raldeza.voice.databinding.PopupInRoomUsercardBinding
import com.raldeza.voice.ui.chat.ChatActivity
import com.raldeza.voice.ui.property.MyGiftsActivity
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.ui.room.givegold.GiveGoldPopup
import com.raldeza.voice.ui.room.jubao.RoomJubaoListActivity
import com.raldeza.voice.ui.room.list.black.CardAttachPopup
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.getUserId
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow
import com.raldeza.voice.util.im.TXMsgListBean

class UserInRoomCardPopup(
    context: Context,
    val roomViewModel: RoomViewModel,
    val userBean: UserBean
) : CenterPopupView(context) {

    /**
     * Same lazy binding pattern as the room card; read it only once the popup view is inflated.
     */
    val mDataBinding: PopupInRoomUsercardBinding by lazy {
        DataBindingUtil.bind<PopupInRoomUsercardBinding>(popupImplView)!!
    }
    /**
     * The bind callback reads adapter_gifs.data, which works because the callback only runs after
     * the lazy value has been set.
     */
    val adapter_gifs: CYAdapter<GiftInfo, ItemGiftInusercardBinding> by lazy {
        CYAdapter<GiftInfo, ItemGiftInusercardBinding>(
            context,
            R.layout.item_gift_inusercard
        )
        { bind, item, index ->
            // Reassigning layoutParams is what makes the margin change trigger a new layout.
            // A single-item list is both first and last, so it gets both 12dp margins.
            bind.iv.layoutParams = (bind.iv.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    marginStart = if (index == 0) SizeUtils.dp2px(12F) else 0
                    marginEnd = if (index == adapter_gifs.data.lastIndex) SizeUtils.dp2px(12F) else 0
                }
            Glide.with(context).load("https://img.voice-app.example/" + item.gift_picture).into(bind.iv)
        }
    }

    override fun onCreate() {
        super.onCreate()
        createObserver()
        mDataBinding.rv.layoutManager = LinearLayoutManager(
            mDataBinding.rv.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mDataBinding.rv.adapter = adapter_gifs
        // The list shows gift_list, while the total in tvGiftNumber comes separately from
        // gift_count.
        adapter_gifs.setData(userBean.gift_info.gift_list)


        // initView must run before initData so that initData's visibility changes for the viewer's
        // own card win.
        initView()
        initData()
    }

    private fun initData() {
        LogUtils.d("开始装载数据")
        // Own card: hide the relation, report, transfer and management views and show down-mic and
        // self-gift. Another user's card: hide those two and show ivGiveGold only when the
        // viewer's transfer_account_power is 1.
        if (getUserId() == userBean.info.user_id) {
            //隐藏多余的View
            mDataBinding.run {
                tvJubao.isVisible = false
                tvGuanzhu.isVisible = false
                ivGiveGold.isVisible = false
                ivOption.isVisible = false
                ivLine.isVisible = false
                tv1.isVisible = false
                tv2.isVisible = false
                tv3.isVisible = false
                tv4.isVisible = false
                vManager.isVisible = false
                tvAt.isInvisible = true
                tvChat.isInvisible = true
                tvSendGift.isInvisible = true
                // This runs after initView, so it re-shows tvDownmic even when initView hid it
                // because mic_num is -1.
                tvDownmic.isVisible = true
                tvGiveGiftSelf.isVisible = true
            }
            mDataBinding.tvDownmic.setOnClickListener {
                roomViewModel.downMic()
                dismiss()
            }
            // setOnClickListener replaces the down-mic handler, so on seat 1 the button clears
            // hearts instead; every other seat keeps down-mic.
            if (userBean.mic_num == 1) {
                mDataBinding.tvDownmic.text = "清心动"
                mDataBinding.tvDownmic.setOnClickListener {
                    LogUtils.d("点击了清心动")
                    roomViewModel.clearMicHeart(App.roomID, userBean.mic_num)
                    dismiss()
                }
            }

        } else {
            //隐藏多余的View
            mDataBinding.tvDownmic.isInvisible = true
            mDataBinding.tvGiveGiftSelf.isInvisible = true
            // Otherwise ivGiveGold keeps its layout visibility, since initView never changes it.
            if (getUserInfo()?.info?.transfer_account_power == 1) {
                mDataBinding.ivGiveGold.isVisible = true
            }
        }
    }

    private fun initView() {
        // Builds the gift total as one styled line, with the count in pink between two words in
        // textColor2.
        SpanUtils.with(mDataBinding.tvGiftNumber)
            .append("共").setForegroundColor(context.getColor(R.color.textColor2))
            .append("${userBean.gift_info.gift_count}").setForegroundColor(
                context.getColor(
                    R.color.pink
                )
            )
            .append("个").setForegroundColor(context.getColor(R.color.textColor2))
            .create()
        mDataBinding.tvGiftNumber.setOnClickListener {
            MyGiftsActivity.inTo(context, userBean.info.user_id)
        }
        Glide.with(context).load("https://img.voice-app.example/" + userBean.info.head_icon)
            .into(mDataBinding.ivUserAvatar)
        mDataBinding.run {
            tvJubao.setOnClickListener {
                RoomJubaoListActivity.inTo(context, userBean.info.user_id)
            }
            tvGocenter.setOnClickListener {
                UserInfoActivity.inTo(context, userBean.info.user_id)
            }
            ivGiveGold.setOnClickListener {
                GiveGoldPopup(
                    context,
                    userBean.info.user_id,
                    userBean.info.tencent_info.im_account
                ).simpleShow(true)
            }
            // ivMeili gets the wealth grade and ivCaifu the charm grade; only ivMeili is ever
            // hidden, when the wealth badge is empty.
            ivMeili.setBadgeAndGrade(
                userBean.grade_info.user_grade.wealth.picture,
                userBean.grade_info.user_grade.wealth.grade
            )
            ivCaifu.setBadgeAndGrade(
                userBean.grade_info.user_grade.charm.picture,
                userBean.grade_info.user_grade.charm.grade
            )
            if (userBean.grade_info.user_grade.wealth.badge.isEmpty()) {
                ivMeili.isVisible = false
            } else {
                ivMeili.isVisible = true
            }

            tvUserName.text = userBean.info.name
            tvFans.text = "粉丝 ${userBean.fans}"
            tvUserid.setUserDisplayID(userBean.info.display_id)
            tvUserid.setGood(userBean.info.display_id_type)
            tvQianming.text = userBean.info.sign

            // The @ and send-gift buttons post the user as channel events and close the card; the
            // self-gift button reuses send-gift by simulating its click.
            tvAt.setOnClickListener {
                sendEvent(userBean.info.name, "room_at_user_event")
                dismiss()
            }
            tvSendGift.setOnClickListener {
                sendEvent(userBean, "room_send_gift_once_event")
                dismiss()
            }
            tvGiveGiftSelf.setOnClickListener {
                tvSendGift.performClick()
            }
            // relationship 0 shows 关注 with the plus icon; any other value shows 已关注 with no icon.
            if (userBean.relationship == 0) {
                tvGuanzhu.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_insert_white,
                    0,
                    0,
                    0
                )
                tvGuanzhu.text = "关注"
            } else {
                tvGuanzhu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                tvGuanzhu.text = "已关注"
            }
            // Opens ChatActivity with a message-list entry built from the user's IM account, name
            // and avatar.
            tvChat.setOnClickListener {
                ChatActivity.inTo(
                    context,
                    TXMsgListBean().apply {
                        uid = userBean.info.tencent_info.im_account
                        name = userBean.info.name
                        head = userBean.info.head_icon
                    }
                )
            }
            // The label and relationship flip right after the request, so the next click sends the
            // opposite action: 10 when relationship was 0, otherwise 20, which resets it to 0.
            tvGuanzhu.setOnClickListener {
                if (userBean.relationship == 0) {
                    roomViewModel.userFlow(userBean.info.user_id, 10)
                    tvGuanzhu.text = "已关注"
                    tvGuanzhu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    userBean.relationship = 10
                } else {
                    roomViewModel.userFlow(userBean.info.user_id, 20)
                    tvGuanzhu.text = "关注"
                    tvGuanzhu.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_insert_white,
                        0,
                        0,
                        0
                    )
                    userBean.relationship = 0
                }
            }
            // The options menu is anchored to the tapped icon, and its callback also dismisses
            // this card.
            ivOption.setOnClickListener {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true).hasShadowBg(false).isViewMode(true)
                    .isLightStatusBar(false)
                    .atView(it)
                    .asCustom(
                        CardAttachPopup(context, roomViewModel, userBean) {
                            this@UserInRoomCardPopup.dismiss()
                        }
                    ).show()
            }
            ivUserAvatar.setOnClickListener {
                UserInfoActivity.inTo(context, userBean.info.user_id)
            }

            // 根据当前用户在房间内的权限决定是否展示管理内容
            App.viewModel.roomDataForNow.value?.let { data ->
                if (data.data.personal_permission == 4 && data.data.role != 10030) {
                    //  不展示 管理 内容
                    ivLine.isVisible = false
                    // Same rule as the room card's editor icon: management is hidden only when
                    // personal_permission is 4 and role is not 10030.
                    tv1.isVisible = false
                    tv2.isVisible = false
                    tv3.isVisible = false
                    tv4.isVisible = false
                    vManager.isVisible = false
                    ivOption.isVisible = false
                } else {
                    // ivOption is shown only for a non-empty id that isn't the viewer's; otherwise
                    // this branch leaves its visibility unchanged.
                    if (userBean.info.user_id.isNotEmpty() && userBean.info.user_id != getUserId()) {
                        ivOption.isVisible = true
                    }
                    ivLine.isVisible = true
                    tv1.isVisible = true
                    tv2.isVisible = true
                    tv3.isVisible = true
                    tv4.isVisible = true
                    vManager.isVisible = true
                    // mic_num is 1-based, so seat 3 reads mic[2]; with no mic data, or with
                    // mic_num -1, the labels keep their layout text.
                    RoomActivity.micsBean?.let { mic ->
                        // 按座位当前的锁座、禁麦状态展示对应的文字
                        if (userBean.mic_num != -1) {
                            if (mic.mic[userBean.mic_num - 1].room_mic_lock == 2) {
                                tv2.text = "解锁"
                            }
                            if (mic.mic[userBean.mic_num - 1].room_mic_ban == 2) {
                                tv3.text = "取消禁麦"
                            }
                        }
                    }
                    // Down-mic closes the card; lock and mute below keep it open and only flip
                    // their labels.
                    tv1.setOnClickListener {
                        roomViewModel.downMic(userBean.info.user_id)
                        dismiss()
                    }
                    // The label holds the state: 锁麦 sends 2 and 解锁 sends 1, then the label flips;
                    // any other label sends nothing and is set to 锁麦.
                    tv2.setOnClickListener {
                        when (tv2.text) {
                            "锁麦" -> {
                                roomViewModel.changeMicLock(App.roomID, userBean.mic_num, 2)
                            }

                            "解锁" -> {
                                roomViewModel.changeMicLock(App.roomID, userBean.mic_num, 1)
                            }
                        }

                        tv2.text = if (tv2.text == "锁麦") "解锁" else "锁麦"
                    }
                    // Same label-driven toggle for mute: 禁麦 sends 2 and 取消禁麦 sends 1, matching the
                    // value 2 checked on the seat above.
                    tv3.setOnClickListener {
                        when (tv3.text) {
                            "禁麦" -> roomViewModel.changeMicMute(App.roomID, userBean.mic_num, 2)

                            "取消禁麦" -> roomViewModel.changeMicMute(App.roomID, userBean.mic_num, 1)
                        }
                        tv3.text = if (tv3.text == "禁麦") "取消禁麦" else "禁麦"
                    }
                    // Clears hearts on the user's seat and, unlike tv1, leaves the card open.
                    tv4.setOnClickListener {
                        roomViewModel.clearMicHeart(App.roomID, userBean.mic_num)
                    }
                    // A user with no seat gets no management row and no down-mic, though initData
                    // later re-shows down-mic on the viewer's own card.
                    if (userBean.mic_num == -1) {
                        ivLine.isVisible = false
                        tv1.isVisible = false
                        tv2.isVisible = false
                        tv3.isVisible = false
                        tv4.isVisible = false
                        vManager.isVisible = false
                        tvDownmic.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Nothing to observe: the card's actions (follow, seat lock, mute, hearts, down-mic) post no
     * result, and their effects arrive through MQTT.
     */
    private fun createObserver(){
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_in_room_usercard
    }
}
