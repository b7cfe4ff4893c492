/*
 * Shows a centred popup that ranks users on one mic seat by heart count. On creation it registers
 * an observer on its view model's LiveData, attaches the list adapter, then requests data for
 * mic_num. A successful response replaces the adapter's rows, each showing two grade badges, name,
 * heart count, avatar and a top-three marker.
 */
package com.raldeza.voice.ui.room.heart

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.RoomMicHeartBean
import com.raldeza.voice.databinding.ItemRoomMicHeartBinding
import com.raldeza.voice.databinding.PopupRoomMicHeartBinding

@SuppressLint("ViewConstructor")
class RoomMicHeartPopup(context: Context,val mic_num:Int) : CenterPopupView(context) {

    /**
     * Binds the already inflated popupImplView instead of inflating a new view; the !! throws if
     * that view has no data binding.
     */
    val mDataBinding by lazy { DataBindingUtil.bind<PopupRoomMicHeartBinding>(popupImplView)!! }
    val mViewModel: RoomMicHeartViewModel by lazy { RoomMicHeartViewModel() }

    val adapter by lazy {
        CYAdapter<RoomMicHeartBean, ItemRoomMicHeartBinding>(
            context,
            R.layout.item_room_mic_heart
        ) { bindItem, itemData, i ->
            bindItem.iv1.setBadgeAndGrade(itemData.user_grade.wealth.picture, itemData.user_grade.wealth.grade)
            bindItem.iv2.setBadgeAndGrade(itemData.user_grade.charm.picture, itemData.user_grade.charm.grade)

            bindItem.tvUserName.text = itemData.user_name
            bindItem.tvHeart.text = itemData.mic_heart_num.toString()

            // The item's user_image path is appended to a fixed prefix to build the avatar source.
            Glide.with(context).load("https://cdn.example/" + itemData.user_image)
                .into(bindItem.ivUserAvatar)

            // Row position picks the marker: 0, 1 and 2 get the three rank images, and from the
            // fourth row on resource 0 leaves the view with no image.
            bindItem.ivTop.setImageResource(
                when (i) {
                    0 -> R.mipmap.ic_mic_heart_rank_1
                    1 -> R.mipmap.ic_mic_heart_rank_2
                    2 -> R.mipmap.ic_mic_heart_rank_3
                    else -> 0
                }
            )
        }
    }


    /**
     * The observer and adapter are set up before the request, so the response has an attached
     * adapter to fill.
     */
    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initAdapter()
        initData()
    }

    private fun initData() {
        mViewModel.getRoomMicHeart(mic_num)
    }


    private fun initAdapter() {
        mDataBinding.rv.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = this@RoomMicHeartPopup.adapter
        }
    }


    override fun getImplLayoutId(): Int = R.layout.popup_room_mic_heart


    private fun onCreateObserver() {
        mViewModel.run {
            roomMicHeartResult.observe(this@RoomMicHeartPopup) {
                // Failed responses are ignored, leaving the rows the adapter already had.
                if (it.isSucces) {
                    adapter.setData(it.data.list)
                }
            }
        }

    }


}
