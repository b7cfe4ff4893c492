/*
 * Shows a bottom sheet with a five-column grid of room option tiles, chosen from the current room
 * data. When the sheet is created, initView picks either the short user list or the longer manager
 * list, optionally adds a background-music tile, and hands it to the adapter. Each tile's click is
 * dispatched on its icon resource. Navigation tiles close this sheet and open another popup.
 * Toggle tiles replace their own adapter entry with the opposite icon and label and push the new
 * state to the shared room data or the room view model.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.data.RoomTypeData
import com.raldeza.voice.databinding.ItemOptionInroomBinding
import com.raldeza.voice.databinding.PopupInRoomMoreBinding
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.common.CommonPopup
import com.raldeza.voice.ui.music.RoomMusicListPopup
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.ui.room.list.RoomLiuShuiPopup
import com.raldeza.voice.util.simpleShow

class MoreInRoomPopup(context: Context, roomViewModel: RoomViewModel) : BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, so it may only be read once the implementation layout exists
     * (from onCreate on); otherwise the !! throws.
     */
    val mDataBinding: PopupInRoomMoreBinding by lazy { DataBindingUtil.bind<PopupInRoomMoreBinding>(popupImplView)!! }

    /**
     * The icon resource ID doubles as the action key, so any two tiles sharing an icon run the
     * same branch.
     */
    val adapterFun: CYAdapter<RoomTypeData, ItemOptionInroomBinding> by lazy {
        CYAdapter<RoomTypeData, ItemOptionInroomBinding>(
            context, R.layout.item_option_inroom
        ) { bind: ItemOptionInroomBinding, item: RoomTypeData, position: Int ->
            bind.iv.setImageResource(item.resID)
            bind.tv.text = item.name
            bind.iv.setOnClickListener {
                when (item.resID) {
                    R.mipmap.ic_option_inroom_setting -> {
                        dismiss()
                        RoomSettingsPopup(context).simpleShow()
                    }

                    R.mipmap.ic_option_inroom_bgmusic -> {
                        dismiss()
                        RoomMusicListPopup(context).simpleShow()
                    }

                    R.mipmap.ic_option_inroom_liushui -> {
                        dismiss()
                        RoomLiuShuiPopup(context, roomViewModel).simpleShow()
                    }

                    R.mipmap.ic_option_inroom_texiao_off -> {
                        // Swapping the entry in place and notifying that one position redraws the
                        // tile, so the next tap lands in the opposite branch.
                        adapterFun.data[position] = RoomTypeData(R.mipmap.ic_option_inroom_texiao, "打开特效")
                        adapterFun.notifyItemChanged(position)
                        // Unlike the list builders below, this dereferences room data with !!, so
                        // it throws if the current room has been cleared.
                        App.viewModel.roomDataForNow.value!!.data.is_texiao_show = false
                    }

                    R.mipmap.ic_option_inroom_texiao -> {
                        adapterFun.data[position] = RoomTypeData(R.mipmap.ic_option_inroom_texiao_off, "关闭特效")
                        adapterFun.notifyItemChanged(position)
                        App.viewModel.roomDataForNow.value!!.data.is_texiao_show = true
                    }

                    R.mipmap.ic_option_inroom_xindong -> {
                        adapterFun.data[position] = RoomTypeData(R.mipmap.ic_option_inroom_xindong_off, "心动值关")
                        adapterFun.notifyItemChanged(position)
                        // Switching off takes effect at once, while switching back on goes through
                        // a confirmation first.
                        roomViewModel.roomHeartState(2)
                    }

                    R.mipmap.ic_option_inroom_xindong_off -> {
                        // The tile swap, the state call and clearMicHeart all run only if the tip
                        // is confirmed; cancelling leaves the tile unchanged.
                        CommonPopup.showTip("确定要清空关闭心动值吗？") {
                            adapterFun.data[position] = RoomTypeData(R.mipmap.ic_option_inroom_xindong, "心动值开")
                            adapterFun.notifyItemChanged(position)
                            roomViewModel.roomHeartState(1)
                            roomViewModel.clearMicHeart(App.roomID, -1)
                        }
                    }

                    // This is the only tile that opens another popup without dismissing this sheet
                    // first.
                    R.mipmap.ic_option_inroom_setvoice -> {
                        RoomSetVolumePopup(context).simpleShow(true)
                    }
                }

            }
        }
    }
    /**
     * Built once at construction from whatever room data exists then, so the effects tile starts
     * as "off" when is_texiao_show is already true.
     */
    val userOption = mutableListOf(
        RoomTypeData(R.mipmap.ic_option_inroom_setvoice, "调音台"),
        if (App.viewModel.roomDataForNow.value != null && App.viewModel.roomDataForNow.value!!.data.is_texiao_show) RoomTypeData(
            R.mipmap.ic_option_inroom_texiao_off, "关闭特效"
        )
        else RoomTypeData(R.mipmap.ic_option_inroom_texiao, "打开特效"),
    )
    /**
     * The heart tile starts in its off form when is_heart is 2, the same value the on-to-off tap
     * sends.
     */
    val managerOption = mutableListOf(
        RoomTypeData(R.mipmap.ic_option_inroom_setting, "房间设置"),
        RoomTypeData(R.mipmap.ic_option_inroom_setvoice, "调音台"),
        if (App.viewModel.roomDataForNow.value != null && App.viewModel.roomDataForNow.value!!.data.is_heart == 2) RoomTypeData(
            R.mipmap.ic_option_inroom_xindong_off, "心动值关"
        )
        else RoomTypeData(R.mipmap.ic_option_inroom_xindong, "心动值开"),
        RoomTypeData(R.mipmap.ic_option_inroom_liushui, "麦位流水"),
        if (App.viewModel.roomDataForNow.value != null && App.viewModel.roomDataForNow.value!!.data.is_texiao_show) RoomTypeData(
            R.mipmap.ic_option_inroom_texiao_off, "关闭特效"
        )
        else RoomTypeData(R.mipmap.ic_option_inroom_texiao, "打开特效")
    )

    override fun getImplLayoutId(): Int {
        return R.layout.popup_in_room_more
    }

    /**
     * createObserver is currently empty, so initView alone fills the grid.
     */
    override fun onCreate() {
        super.onCreate()
        createObserver()
        initView()
    }


    private fun initView() {
        mDataBinding.rvFun.apply {
            // Vertical scrolling is disabled, so every tile must fit in the rows laid out; for
            // example, six manager tiles take two rows of five.
            layoutManager = object : GridLayoutManager(context, 5) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = adapterFun
        }
        // With no current room data, setData is never called and the grid stays empty.
        App.viewModel.roomDataForNow.value?.let {
            // Only this permission/role combination gets the user list; everything else falls to
            // the manager list.
            if (it.data.personal_permission == 4 && it.data.role != 10030) {
                // Background music is offered only while TRTCManager reports being on mic, placed
                // first for users and second, after room settings, for managers.
                if (TRTCManager.INSTANCE.isUpMic) userOption.add(0, RoomTypeData(R.mipmap.ic_option_inroom_bgmusic, "背景音乐"))
                adapterFun.setData(userOption)
            } else {
                if (TRTCManager.INSTANCE.isUpMic) managerOption.add(1, RoomTypeData(R.mipmap.ic_option_inroom_bgmusic, "背景音乐"))
                adapterFun.setData(managerOption)
            }
        }

    }


    private fun createObserver() {

    }

}
