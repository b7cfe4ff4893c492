/*
 * Bottom popup that shows share and room actions as a fixed grid of icon-and-label tiles. onCreate
 * sets up a five-column grid that does not scroll, gives it the lazily built adapter and fills it
 * with nine entries. A tap on a tile's label is dispatched on the label text itself, so each
 * entry's name and its when branch must be the same string. The RoomViewModel passed in is kept as
 * a public property.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.RoomTypeData
import com.raldeza.voice.databinding.ItemOptionInroomBinding
import com.raldeza.voice.databinding.PopupInRoomShareBinding
import com.raldeza.voice.ui.room.RoomViewModel

class ShareInRoomPopup(context: Context, val roomViewModel: RoomViewModel) :
    BottomPopupView(context) {

    val mDataBinding: PopupInRoomShareBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        createObserver()
        mDataBinding.rv.run {
            // Vertical scrolling is turned off, so all nine tiles show at once as one row of five
            // and one of four.
            layoutManager = object : GridLayoutManager(context, 5) {
                override fun canScrollVertically() = false
            }
            adapter = this@ShareInRoomPopup.adapter
        }
        // These names are shown as labels and are also the strings the click handler matches on.
        adapter.setData(
            mutableListOf(
                RoomTypeData(R.mipmap.ic_share_wx, "微信"),
                RoomTypeData(R.mipmap.ic_share_qq, "QQ"),
                RoomTypeData(R.mipmap.ic_share_pyq, "朋友圈"),
                RoomTypeData(R.mipmap.ic_share_wb, "微博"),
                RoomTypeData(R.mipmap.ic_share_qqkj, "QQ空间"),
                RoomTypeData(R.mipmap.ic_share_yqfs, "邀请粉丝"),
                RoomTypeData(R.mipmap.ic_share_bxh, "不喜欢"),
                RoomTypeData(R.mipmap.ic_share_jb, "举报"),
                RoomTypeData(R.mipmap.ic_share_fzlj, "复制链接"),
            )
        )

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_in_room_share
    }

    /**
     * Each item loads its drawable resource into the icon with Glide and puts its name on the
     * label. Only the label view gets a click listener.
     */
    val adapter: CYAdapter<RoomTypeData, ItemOptionInroomBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_option_inroom
        ) { bindItem, itemData, position ->
            Glide.with(context).load(itemData.resID).into(bindItem.iv)
            bindItem.tv.text=itemData.name
            bindItem.tv.setOnClickListener {
                // Matching is on the visible text, so renaming an entry in setData without
                // renaming its branch leaves that tile with no matching case.
                when (itemData.name) {
                    "邀请粉丝" -> {

                    }
                    "复制链接" -> {
                    }
                    "不喜欢" -> {

                    }
                    "举报" -> {


                    }
                    "微信" -> {

                    }
                    "QQ" -> {

                    }
                    "朋友圈" -> {

                    }
                    "微博" -> {

                    }
                    "QQ空间" -> {

                    }
                }
            }
        }
    }

    private fun createObserver() {}
}
