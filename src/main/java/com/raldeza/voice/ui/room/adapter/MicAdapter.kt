/*
 * Binds the room's seat list into a grid with a header row and keeps the speaking indicators and
 * seat flags current. Seat taps and the header tap go out through the two constructor callbacks,
 * and a heart tap opens a heart popup for that position. The seat-message methods edit the Mic
 * objects held in data in place and then rebind every row. voicing refreshes only the rows whose
 * speaking state changed.
 */
package com.raldeza.voice.ui.room.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.data.Mic
import com.raldeza.voice.databinding.ItemRoomMicBinding
import com.raldeza.voice.mqtt.message.MicFuncMessage
import com.raldeza.voice.mqtt.message.MicUserInfo
import com.raldeza.voice.ui.room.RoomActivity
import com.raldeza.voice.ui.room.heart.RoomMicHeartPopup
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow
import com.raldeza.voice.util.toLayout
import com.tencent.trtc.TRTCCloudDef

/**
 * Seat grid. Position 0 is the full-width play-rules header; positions 1.. are the seats, so a
 * position is also the seat's 1-based mic_num.
 */
@SuppressLint("NotifyDataSetChanged")
class MicAdapter(
    val activity: RoomActivity,
    val onMicClick: (Mic, Int) -> Unit,
    val onHeaderClick: () -> Unit
) : RecyclerView.Adapter<CYAdapter.DataBindHolder<ItemRoomMicBinding>>() {

    /**
     * The adapter keeps the given list itself, so the update methods change the caller's Mic
     * objects. Assigning a new list rebinds every row.
     */
    var data: MutableList<Mic> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * IM accounts heard in the last volume report; TRTC reports the local user with an empty id.
     */
    private var voicingUsers = setOf<String>()

    /**
     * The extra row is the header, so an empty seat list still shows it.
     */
    override fun getItemCount() = data.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CYAdapter.DataBindHolder<ItemRoomMicBinding>(R.layout.item_room_mic.toLayout(activity, parent))

    override fun onBindViewHolder(holder: CYAdapter.DataBindHolder<ItemRoomMicBinding>, position: Int) {
        // A holder without a binding is left unbound.
        val bind = holder.binding ?: return
        val room = App.viewModel.roomDataForNow.value?.data
        bind.tvPlay.isVisible = position == 0
        bind.clMic.isVisible = position != 0
        if (position == 0) {
            // When room data is absent, the header text is null.
            bind.tvPlay.text = room?.room_description_topic
            bind.root.setOnClickListener { onHeaderClick() }
            return
        }
        // Seat rows are offset by the header: position 3 binds data[2].
        val mic = data[position - 1]
        val user = mic.mic_user_info
        // An empty user id marks a free seat. It shows the lock icon when room_mic_lock is 2 and
        // is labelled with its position, so position 2 reads as seat 2.
        if (user.user_id.isEmpty()) {
            bind.ivAvatar.setImageResource(
                if (mic.room_mic_lock == 2) R.mipmap.ic_option_inroom_room_lock else R.mipmap.ic_option_inroom_upmic_mode
            )
            bind.tvName.text = "${position}号麦"
        } else {
            Glide.with(activity).load("https://cdn.example/" + user.user_image)
                .error(R.color.transparent).into(bind.ivAvatar)
            bind.tvName.text = user.user_name
        }
        // The non-empty check keeps free seats dark, even if the report added an empty account for
        // a local user with no stored info.
        bind.ivVoice.isVisible = user.im_account.isNotEmpty() && user.im_account in voicingUsers
        bind.ivBan.isVisible = mic.room_mic_ban == 2
        // is_heart 2 means the room's heart values are switched off.
        bind.tvHeart.isVisible = room?.is_heart != 2
        bind.tvHeart.text = "${mic.heart}"
        // The popup receives the row position, which is also the seat number.
        bind.tvHeart.setOnClickListener { RoomMicHeartPopup(activity, position).simpleShow() }
        bind.root.setOnClickListener { onMicClick(mic, position) }
    }

    /**
     * Rebuilds voicingUsers from report entries louder than 10. Only seats whose account entered
     * or left the set are redrawn, at index + 1 because of the header. Example: if the old set was
     * {A} and the new one is {B}, only the seats of A and B are redrawn.
     */
    fun voicing(infos: ArrayList<TRTCCloudDef.TRTCVolumeInfo>) {
        val old = voicingUsers
        voicingUsers = infos.filter { it.volume > 10 }.map {
            if (it.userId.isNullOrEmpty()) getUserInfo()?.info?.tencent_info?.im_account ?: "" else it.userId
        }.toSet()
        data.forEachIndexed { index, mic ->
            val account = mic.mic_user_info.im_account
            if ((account in old) != (account in voicingUsers)) notifyItemChanged(index + 1)
        }
    }

    /**
     * Applies a seat message to the seat it names; mic_num -1 stands for every seat.
     */
    private fun update(micNum: Int, change: (Mic) -> Unit) {
        // Matches on each seat's mic_num field, not its list index. An unknown seat number changes
        // nothing, but every row is still rebound.
        data.forEach { if (micNum == -1 || it.mic_num == micNum) change(it) }
        notifyDataSetChanged()
    }

    /**
     * func_int is stored unchanged as room_mic_lock; the binder shows the lock icon on a free seat
     * when the value is 2.
     */
    fun micLockChange(info: MicFuncMessage) = update(info.mic_num) { it.room_mic_lock = info.func_int }

    /**
     * func_int becomes room_mic_ban, and the binder shows the ban icon when it is 2.
     */
    fun micMuteChange(info: MicFuncMessage) = update(info.mic_num) { it.room_mic_ban = info.func_int }

    /**
     * Sets the heart count to zero on the named seat, or on every seat for -1.
     */
    fun micClearHeart(info: MicFuncMessage) = update(info.mic_num) { it.heart = 0 }

    /**
     * func_int 1 puts the user on the seat; any other value leaves the seat empty.
     */
    fun upMic(mic: Mic) = update(mic.mic_num) {
        // Replaces the seat's user info; leaving the seat stores a fresh MicUserInfo().
        it.mic_user_info = if (mic.func_int == 1) mic.mic_user_info else MicUserInfo()
    }
}
