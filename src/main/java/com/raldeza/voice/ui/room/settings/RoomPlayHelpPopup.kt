/*
 * Centered dialog that shows a room's play-help topic and description from the current room data,
 * with a close button and an edit button. The edit button opens RoomPlayHelpEditorPopup with the
 * same RoomViewModel. That popup's callback writes the saved title and content straight into this
 * dialog's text views, so they update without reloading the room data. The edit button starts
 * hidden and is shown only when the user's personal_permission is something other than 4.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupRoomPlayHelpBinding
import com.raldeza.voice.ui.room.RoomViewModel
import com.raldeza.voice.util.simpleShow

class RoomPlayHelpPopup(context: Context,val roomViewModel: RoomViewModel) : CenterPopupView(context) {

    val mDataBinding: PopupRoomPlayHelpBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    /**
     * If no room data is loaded yet, both text views keep whatever the layout gives them.
     */
    private fun initData() {
        App.viewModel.roomDataForNow.value?.apply {
            mDataBinding.tvTitle.setText(data.room_description_topic)
            mDataBinding.tvContent.setText(data.room_description)

        }
    }

    private fun initView() {

        mDataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mDataBinding.tvEditor.setOnClickListener {
            simpleShow(
                RoomPlayHelpEditorPopup(context,roomViewModel,){title,content->
                    mDataBinding.tvTitle.setText(title)
                    mDataBinding.tvContent.setText(content)

                },any = true)

        }
        mDataBinding.tvEditor.isGone=true
        // Permission 4 (also assumed when no room data is loaded) may not edit
        if((App.viewModel.roomDataForNow.value?.data?.personal_permission ?: 4)!=4){
            mDataBinding.tvEditor.isVisible=true
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_play_help
    }
}
