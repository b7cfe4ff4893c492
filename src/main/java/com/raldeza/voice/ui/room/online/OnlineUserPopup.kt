/*
 * Lists the room's online users in a bottom popup and lets the viewer act on each one. onCreate
 * registers the onlineUsersResult observer, then attaches the lazily built adapter to the
 * RecyclerView, and only then requests getOnlineUsers. A successful result replaces the adapter
 * data and the count header. Each row binding wires the avatar, the badges, the follow toggle and
 * the taps. A mic_id other than -1 changes the row tap from sending a user-card event to putting
 * that user on the mic.
 */
package com.raldeza.voice.ui.room.online

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.channel.sendEvent
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.UserInfo
import com.raldeza.voice.databinding.ItemOnlineUsersBinding
import com.raldeza.voice.databinding.PopupOnlineUserBinding
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.getUserId

class OnlineUserPopup(
    context: Context,
    private val roomViewModel: RoomViewModel, val mic_id: Int = -1
) : BottomPopupView(context) {
    private val mDataBinding: PopupOnlineUserBinding by lazy { DataBindingUtil.bind(popupImplView)!! }

    private val adapter: CYAdapter<UserInfo, ItemOnlineUsersBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_online_users,
            itemBinding = { bindItem, itemData, i ->
                bindItem.ivUserAvatar.layoutParams =
                    (bindItem.ivUserAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The first row gets a 16dp top margin and the last row a 16dp bottom
                        // margin. With 3 users, index 0 gets the top margin and index 2 the bottom
                        // one; a single user gets both. Other rows are reset to 0 because row
                        // views are recycled.
                        topMargin = if (i == 0) SizeUtils.dp2px(16f) else 0
                        bottomMargin = if (adapter.data.size - 1 == i) SizeUtils.dp2px(16f) else 0
                    }
                bindItem.run {
                    root.run {
                        setOnClickListener {
                            // Sends the tapped user's id under this event tag and closes the
                            // popup; the listener is replaced below when mic_id is set.
                            sendEvent(itemData.user_id, "user_card_in_public_screen_event")

                            dismiss()
                        }
                    }

                    LogUtils.json(itemData)
                    Glide.with(context)
                        .load("https://media.example/" + itemData.user_image)
                        .into(ivUserAvatar)
                    iv1.setBadgeAndGrade(
                        itemData.user_grade.wealth.picture, itemData.user_grade.wealth.grade
                    )
                    iv2.setBadgeAndGrade(
                        itemData.user_grade.charm.picture, itemData.user_grade.charm.grade
                    )
                    tvUserName.text = itemData.user_name
                    ivLike.setImageResource(
                        if (itemData.relationship != 0) R.mipmap.ic_user_liked else R.mipmap.ic_user_like
                    )
                    // Hides the follow button on the viewer's own row; INVISIBLE keeps its space
                    // so the row layout stays the same.
                    ivLike.visibility = if (itemData.user_id == getUserId()) View.INVISIBLE else View.VISIBLE

                    ivLike.setOnClickListener {
                        // Sends 20 when relationship is currently nonzero and 10 otherwise. The
                        // lines below then flip relationship between 0 and 10 locally and rebind
                        // only this row, without waiting for the request result.
                        roomViewModel.userFlow(
                            itemData.user_id,
                            if (itemData.relationship != 0) 20 else 10
                        )
                        itemData.relationship = if (itemData.relationship != 0) 0 else 10
                        adapter.notifyItemChanged(i)
                    }
                    ivUserAvatar.setOnClickListener {
                        UserInfoActivity.inTo(context, itemData.user_id)
                    }

                    // When opened for a mic slot, tapping a user puts them on that mic
                    if (mic_id != -1) {
                        root.setOnClickListener {
                            roomViewModel.upMic(mic_id, itemData.user_id)
                            dismiss()
                        }
                    }
                }
            }
        )
    }


    override fun onCreate() {
        super.onCreate()
        createObserver()
        mDataBinding.rvOnlineUser.run {
            // With no item animator, notifyItemChanged after a follow toggle redraws the row in
            // place without a change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = this@OnlineUserPopup.adapter
        }
        initData()
    }

    private fun initData() {
        roomViewModel.getOnlineUsers()
    }

    private fun createObserver() {
        roomViewModel.onlineUsersResult.observe(this) {
            // Failed results leave the previous list and header unchanged.
            if (it.isSucces) {
                adapter.setData(it.data.userInfos)
                // The header shows data.count from the response, not the number of rows in the
                // list.
                mDataBinding.tv2.text = "在线观众(${it.data.count}人)"
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_online_user
    }
}
