/*
 * Bottom sheet that loads the available room backgrounds into a four-column grid and lets the user
 * pick one. onCreate registers the list observer before requesting the list, and the adapter
 * receives data only from a successful result. Tapping an item asks this popup's own
 * RoomSetBGViewModel to make that image the room background. It then hands the image path to
 * onResult and dismisses at once, without waiting for the update's reply.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.data.RoomBGBean
import com.raldeza.voice.databinding.ItemSetroombgBinding
import com.raldeza.voice.databinding.PopupSetroombgBinding

class RoomSetBGPopup(context: Context,val onResult:(url:String)->Unit) : BottomPopupView(context) {


    val mViewModel:RoomSetBGViewModel by lazy {
        RoomSetBGViewModel()
    }
    val mDataBinding: PopupSetroombgBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    val adapter: CYAdapter<RoomBGBean, ItemSetroombgBinding> by lazy {
        CYAdapter(context,R.layout.item_setroombg,itemBind = { bindItem: ItemSetroombgBinding, itemData: RoomBGBean, i: Int ->
            // No top margin for the first row of the 4-column grid
            bindItem.ivBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // For example, index 3 is still in the first row and gets 0, while index 4 starts
                // the second row and gets 10dp converted to pixels.
                topMargin=if(i<4) 0 else SizeUtils.dp2px(10f)
            }


            Glide.with(context)
                .load("https://media.voiceroom.example/" + itemData.image)
                .into(bindItem.ivBg)

            bindItem.tvName.setText(itemData.name)

            bindItem.ivBg.setOnClickListener {
                mViewModel.updateRoomBaseInfo(
                    App.roomID,
                    room_background = itemData.image
                )

                // The callback receives the stored image path, not the full address built for
                // Glide above.
                onResult(itemData.image)
                dismiss()
            }

        })
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        initData()
    }

    private fun initData() {

        mViewModel.getRoomBGList()


    }

    private fun initView() {

        mDataBinding.rv.apply {
            layoutManager=GridLayoutManager(this.context,4)
            adapter=this@RoomSetBGPopup.adapter
        }
    }

    private fun onCreateObserver() {
        mViewModel.roomBGListResult.observe(this){
            if(it.isSucces){
                // A failed result is ignored, leaving the grid as it was.
                adapter.setData(it.data)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_setroombg
    }
}
