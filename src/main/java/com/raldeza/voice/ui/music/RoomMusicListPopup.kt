/*
 * Shows the room's background-music list from TRTCManager's shared data and view model, so state
 * survives the popup. Taps only send requests to that shared state. The popup redraws when the
 * channel tags and events it listens to arrive: list changes, playback progress, volume and play
 * order. The playback progress bar gets no initial value from TRTCManager here and moves only as
 * progress events arrive.
 */
package com.raldeza.voice.ui.music

import android.annotation.SuppressLint
import android.content.Context
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.channel.receiveTag
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.BGMListBean
import com.raldeza.voice.databinding.ItemMusicSearchBinding
import com.raldeza.voice.databinding.PopupRoomMusicBinding
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.search.RoomMusicSearchPopup
import com.raldeza.voice.util.simpleShow
import kotlinx.coroutines.launch

/**
 * The room's background-music list. It shows TRTCManager's shared list, so the music float and
 * this popup see the same tracks; tapping a track plays it.
 */
@SuppressLint("NotifyDataSetChanged")
class RoomMusicListPopup(context: Context) : BottomPopupView(context) {
    val mDataBinding: PopupRoomMusicBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    /**
     * A getter, so every access goes to TRTCManager's current view model rather than one owned by
     * the popup.
     */
    val mViewModel: RoomMusicListViewModel get() = TRTCManager.INSTANCE.musicListViewModel

    val adapter by lazy {
        CYAdapter<BGMListBean, ItemMusicSearchBinding>(context, R.layout.item_music_search) { bindItem, itemData, _ ->
            bindItem.tvName.text = itemData.title
            bindItem.tvTime.text = itemData.author
            // The track whose playing flag is set is drawn pink.
            bindItem.tvName.setTextColor(context.getColor(if (itemData.playing) R.color.pink else R.color.textColor1))
            bindItem.ivDownload.isVisible = false
            // A tap asks for the track's info by songId; playback follows from that request, not
            // from this adapter.
            bindItem.root.setOnClickListener { mViewModel.getBGMInfo(itemData.songId) }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_room_music

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        // The list is fetched only when TRTCManager holds no tracks yet. Reopening the popup
        // reuses what was loaded.
        if (TRTCManager.INSTANCE.adapterData.isEmpty()) mViewModel.getBGMList()
    }

    private fun initView() {
        with(mDataBinding) {
            rv.layoutManager = LinearLayoutManager(context)
            // The adapter is filled from TRTCManager's adapterData, and the list tags below only
            // call notifyDataSetChanged to redraw it.
            rv.adapter = adapter.apply { setData(TRTCManager.INSTANCE.adapterData) }
            tvSearch.setOnClickListener { RoomMusicSearchPopup(context).simpleShow() }
            // Cycles 1 → 2 → 3 → 1, like the music float.
            ivOrder.setOnClickListener { TRTCManager.INSTANCE.playOrder = TRTCManager.INSTANCE.playOrder % 3 + 1 }
            // Sets the icon for the current order once. Later changes arrive through
            // "music_playOrder_event", since the tap above only changes playOrder.
            showOrder(TRTCManager.INSTANCE.playOrder)
            // The bar starts at the stored volume.
            sbVolume.progress = TRTCManager.INSTANCE.musicVolume
            sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags write the volume. When the volume event moves the bar,
                    // fromUser is false, so it does not write back.
                    if (fromUser) TRTCManager.INSTANCE.musicVolume = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    /**
     * The icon shows the order a tap switches to, as on the music float.
     */
    private fun showOrder(playOrder: Int) {
        mDataBinding.ivOrder.setImageResource(
            when (playOrder) {
                1 -> R.mipmap.room_music_shunxu
                2 -> R.mipmap.room_music_single
                else -> R.mipmap.room_music_suiji
            }
        )
    }

    private fun onCreateObserver() {
        // Both tags redraw the whole list; no row-level change is known.
        receiveTag("roomBMGListResult_event", "room_bgm_onstart_update_list_event") {
            adapter.notifyDataSetChanged()
        }
        lifecycleScope.launch {
            // The progress fraction is scaled to the bar's 0 to 100 range, e.g. 0.375 gives 37.
            receiveDoubleEvents("room_bgm_progress_event") { mDataBinding.pbProgress.progress = (it * 100).toInt() }
        }
        lifecycleScope.launch {
            // Mirrors volume changes made elsewhere, such as in the music float.
            receiveIntEvents("room_music_volume_updateview_event") { mDataBinding.sbVolume.progress = it }
        }
        lifecycleScope.launch {
            receiveIntEventsSecond("music_playOrder_event") { showOrder(it) }
        }
    }
}
