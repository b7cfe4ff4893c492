/*
 * Bottom sheet for editing a room's play-help topic and description, prefilled from the current
 * room data. Save sends both texts through the shared RoomViewModel, and the popup does not close
 * on tap. Instead, the observer registered in onCreate waits for a successful update result, then
 * passes the two texts to the callback and dismisses. The observer is registered before the views
 * are wired, so a save tapped right away still has its result handled.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.databinding.PopupPlayhelpEditorBinding
import com.raldeza.voice.ui.room.RoomViewModel

class RoomPlayHelpEditorPopup(context: Context, val roomViewModel: RoomViewModel, val onrResult:(String,String)->Unit) :
    BottomPopupView(context) {



    val mDataBinding: PopupPlayhelpEditorBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        initData()
    }

    private fun initData() {
        App.viewModel.roomDataForNow.value?.apply {
            mDataBinding.etTitle.setText(data.room_description_topic)
            mDataBinding.etContent.setText(data.room_description)

        }
    }

    private fun onCreateObserver() {
        roomViewModel.updateRoomBaseInfoResult.observe(this){
            if(it.isSucces){
                // The fields are read again when the result arrives, so the callback gets what is
                // on screen at that moment.
                onrResult(mDataBinding.etTitle.text.toString(),mDataBinding.etContent.text.toString())
                dismiss()
            }
        }

    }

    private fun initView() {

        mDataBinding.etTitle.setSelection(mDataBinding.etTitle.text.length)


        // Only the topic and description are passed here, under the global room ID rather than any
        // ID held by this popup.
        mDataBinding.tvSave.setOnClickListener {
            roomViewModel.updateRoomBaseInfo(
                App.roomID,
                room_description_topic = mDataBinding.etTitle.text.toString(),
                room_description = mDataBinding.etContent.text.toString()
            )
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_playhelp_editor
    }
}
