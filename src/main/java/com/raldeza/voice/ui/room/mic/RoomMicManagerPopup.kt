/*
 * Shows a bottom sheet of actions for one numbered mic seat and runs the chosen action through the
 * room view model. On create, the label list is adjusted from the shared mic state and the room
 * permissions, then handed to a non-scrolling list adapter. Tapping a row maps its label to a
 * view-model call or a user-picker popup, then closes the sheet.
 */
package com.raldeza.voice.ui.room.mic

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.ItemMicManagerBinding
import com.raldeza.voice.databinding.PopupMicManagerBinding
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.ui.room.online.OnlineUserPopup
import com.raldeza.voice.util.simpleShow

class RoomMicManagerPopup(
    val mic_num: Int,
    context: Context,
    val roomViewModel: RoomViewModel,
) : BottomPopupView(context) {

    val mDataBinding: PopupMicManagerBinding by lazy { DataBindingUtil.bind(popupImplView)!! }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun onCreateObserver() {

    }

    private fun initView() {
        RoomActivity.micsBean?.let {
            // Seats are numbered from 1, so mic_num 3 reads mic[2], and mic_num must lie within
            // 1..mic.size. Index 1 holds the lock label and index 2 holds the mute label; a state
            // of 2 swaps each one for its reverse action.
            if (it.mic[mic_num - 1].room_mic_lock == 2) {
                micManagerData[1] = "解锁"
            }
            if (it.mic[mic_num - 1].room_mic_ban == 2) {
                micManagerData[2] = "取消禁麦"
            }
        }
        mDataBinding.rv.apply {
            // Scrolling is turned off, so the few rows size the sheet rather than scrolling inside
            // it.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = adapterOption.apply {
                val room = App.viewModel.roomDataForNow.value
                // The go-on-mic row is inserted at 0 only after the swaps above. If it were
                // inserted first, the lock and mute labels would shift to indices 2 and 3. The row
                // is left out when no room data is loaded or personal_permission is 1.
                if (room != null && room.data.personal_permission != 1) {
                    micManagerData.add(0, "上麦")
                }
                setData(micManagerData)
            }
        }
        mDataBinding.tvTitle.text = "${mic_num}号麦"
        mDataBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private val adapterOption: CYAdapter<String, ItemMicManagerBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_mic_manager,
            itemOnBind = { bind, item, _ ->
                bind.tv.text = item
                bind.tv.setOnClickListener {
                    // A label not listed here does nothing, but the sheet still closes.
                    when (item) {
                        "上麦" -> roomViewModel.upMic(mic_num)
                        "抱麦" -> OnlineUserPopup(context, roomViewModel, mic_num).simpleShow()
                        "解锁" -> roomViewModel.changeMicLock(App.roomID, mic_num, 1)
                        "锁麦" -> roomViewModel.changeMicLock(App.roomID, mic_num, 2)
                        "禁麦" -> roomViewModel.changeMicMute(App.roomID, mic_num, 2)//第三个参数2禁麦
                        "取消禁麦" -> roomViewModel.changeMicMute(App.roomID, mic_num, 1)//第三个参数1取消禁麦
                        "清心动" -> roomViewModel.clearMicHeart(App.roomID, mic_num)
                    }
                    dismiss()
                }
            }
        )
    }

    /**
     * The list is built per popup, so the label swaps and the inserted row stay within this
     * instance.
     */
    val micManagerData = mutableListOf("抱麦", "锁麦", "禁麦", "清心动")

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mic_manager
    }
}
