/*
 * Bottom sheet showing the current room's card: avatar, name, copyable id, bulletin, a follow
 * toggle and an editor entry. On create it reads the app-wide room snapshot once and binds views
 * and click handlers from it, so nothing refreshes while the sheet is open. Follow clicks call
 * followRoom, flip the snapshot's flag locally and post the new state as an event.
 */
package com.raldeza.voice.ui.room.card

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.drake.channel.sendEvent
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupRoomCardBinding
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.ui.room.settings.RoomSettingsPopup
import com.raldeza.voice.ui.room.settings.ShareInRoomPopup
import com.raldeza.voice.util.copy
import com.raldeza.voice.util.simpleShow

class RoomCardPopup(context: Context,val roomViewModel: RoomViewModel) : BottomPopupView(context) {

    /**
     * Bound lazily to the inflated popup view, so it must first be read from onCreate or later;
     * the !! throws if the layout has no data binding.
     */
    val mDataBinding: PopupRoomCardBinding by lazy { DataBindingUtil.bind<PopupRoomCardBinding>(popupImplView)!! }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }


    private fun initView() {
        mDataBinding.tvAt.setOnClickListener {
            ShareInRoomPopup(context,roomViewModel).simpleShow()
        }
        val data =
            App.viewModel.roomDataForNow.value
        data?.run {
            Glide.with(context)
                .load("https://oss.example/" +data.data.image)
                .into(mDataBinding.ivUserAvatar)
            mDataBinding.tvUserName.text = data.data.room_name
            mDataBinding.tvUserid.text = "ID  ${data.data.exterior_room_id}"

            mDataBinding.tvUserid.setOnClickListener {
                copy(context,data.data.exterior_room_id.toString())
            }
            // The editor icon is hidden only when personal_permission is 4 and role is not 10030;
            // INVISIBLE keeps its space in the layout.
            if (data.data.personal_permission !=4 || data.data.role == 10030){
                mDataBinding.ivEditor.visibility = View.VISIBLE
            }else{
                mDataBinding.ivEditor.visibility = View.INVISIBLE

            }
            mDataBinding.tvJianjie.text = data.data.room_bulletin

            mDataBinding.tvGuanzhu.text =  if (data.data.is_follow() == 1) "取消收藏" else "收藏房间"
            mDataBinding.tvGuanzhu.setOnClickListener {

                // The current label picks the request: while it reads 收藏房间 the call sends 1 and
                // the flag becomes 1, otherwise both use 2. The label is then rebuilt from the
                // flag, and the event carries true when the label is back to 收藏房间.
                roomViewModel.followRoom(App.roomID,if (mDataBinding.tvGuanzhu.text == "收藏房间") 1 else 2)

                data.data.set_follow(if (mDataBinding.tvGuanzhu.text == "收藏房间") 1 else 2)
                mDataBinding.tvGuanzhu.text =  if (data.data.is_follow() == 1) "取消收藏" else "收藏房间"
                sendEvent(mDataBinding.tvGuanzhu.text == "收藏房间","room_shoucang_event")
            }
            mDataBinding.ivEditor.setOnClickListener {
                dismiss()
                RoomSettingsPopup(context).simpleShow()
            }
        }
    }


    private fun onCreateObserver() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_card
    }

}
