/*
 * Shows one club room's details and lets the user join it. inTo packs the ids and the room info as
 * JSON into the intent, and the lazy properties read them back on first use. initView fills the
 * header, owner and four serial sums from that intent copy. createObserver binds the same fields
 * from the view model's result whenever it succeeds with data. A tag from the officer popup calls
 * initData to refetch, so fresh data replaces the snapshot.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.ClubRoomInfo
import com.raldeza.voice.databinding.ActivityClubRoomInfoBinding
import com.raldeza.voice.util.simpleShow
import me.hgj.jetpackmvvm.ext.util.toJson
import java.text.SimpleDateFormat

class ClubRoomInfoActivity : BaseActivity<ClubInfoViewModel, ActivityClubRoomInfoBinding>() {


    /**
     * A missing extra reads as 0, and each id is read once and then cached by lazy.
     */
    val clubId: Int by lazy {
        intent.getIntExtra("clubId", 0)
    }

    val room_id: Int by lazy {
        intent.getIntExtra("room_id", 0)
    }

    val ex_id: Int by lazy {
        intent.getIntExtra("ex_id", 0)
    }


    /**
     * Parsed from the JSON string that inTo stored, so the screen can render before any request
     * returns.
     */
    val clubRoomInfo: ClubRoomInfo by lazy {
        GsonFactory.getSingletonGson().fromJson(
            intent.getStringExtra("clubRoomInfo") ?: "",
            object : TypeToken<ClubRoomInfo>() {}.type
        )
    }

    override fun onCreate() {
        initView()
    }

    /**
     * Runs from onCreate using only the caller's intent data, so the first render needs no network
     * result.
     */
    fun initView() {
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        setTopView(mDatabind.ivBack)
        mDatabind.tvJoinRoom.setOnClickListener {
            // Joining goes through the app-wide view model with the room_id extra, not through
            // this screen's own view model.
            App.getViewModel().joinRoom(room_id)
        }

        // Only member_type 2 shows the more button, which opens the officer popup; any other value
        // hides it.
        if (clubRoomInfo.member_type == 2) {
            mDatabind.ivMore.isVisible = true
            mDatabind.ivMore.setOnClickListener {
                ClubRoomSetOfficerPopup(
                    this@ClubRoomInfoActivity,
                    clubId,
                    room_id
                ).simpleShow(true, true, true)
            }
        } else {
            mDatabind.ivMore.isVisible = false
        }
        Glide.with(this).load("https://cdn.example/" + clubRoomInfo.room_info.image)
            .into(mDatabind.ivAvatar)
        mDatabind.tvName.text = clubRoomInfo.room_info.name
        mDatabind.tvId.text = "ID：" + clubRoomInfo.room_info.ex_room_id
        // create_time is read as milliseconds since the epoch and formatted in the device time
        // zone; for example, 0 gives 1970-01-01 in UTC.
        mDatabind.tvTime.text =
            "创建时间：" + SimpleDateFormat("yyyy-MM-dd").format(clubRoomInfo.room_info.create_time.toLong())

        mDatabind.ivRoomAdmin.text = clubRoomInfo.room_info.owner.owner_name

        mDatabind.ivLiushui.text = clubRoomInfo.room_serial_sum.toString()
        mDatabind.ivRoomToday.text = clubRoomInfo.day_serial_sum.toString()
        mDatabind.ivRoomToweek.text = clubRoomInfo.week_serial_sum.toString()
        mDatabind.ivRoomTomonth.text = clubRoomInfo.month_serial_sum.toString()

    }

    /**
     * Fetches with all three ids; the result arrives through the clubRoomInfo observer below.
     */
    fun initData() {
        mViewModel.getClubRoomInfo(clubId, room_id, ex_id)
    }

    override fun createObserver() {
        mViewModel.clubRoomInfo.observe(this) {
            // A failed result or null data leaves the views as they are, so the intent snapshot
            // stays on screen.
            if (it.isSucces && it.data != null) {
                mDatabind.apply {
                    // Mirrors initView's binding for fetched data, so a change to one block needs
                    // the same change in the other.
                    if (it.data.member_type == 2) {
                        mDatabind.ivMore.isVisible = true
                        mDatabind.ivMore.setOnClickListener {
                            ClubRoomSetOfficerPopup(
                                this@ClubRoomInfoActivity,
                                clubId,
                                room_id
                            ).simpleShow(true, true, true)
                        }
                    } else {
                        mDatabind.ivMore.isVisible = false
                    }
                    Glide.with(this@ClubRoomInfoActivity)
                        .load("https://cdn.example/" + it.data.room_info.image)
                        .into(ivAvatar)
                    tvName.text = it.data.room_info.name
                    tvId.text = "ID：" + it.data.room_info.ex_room_id
                    tvTime.text =
                        "创建时间：" + SimpleDateFormat("yyyy-MM-dd").format(it.data.room_info.create_time.toLong())

                    ivRoomAdmin.text = it.data.room_info.owner.owner_name

                    ivLiushui.text = it.data.room_serial_sum.toString()
                    ivRoomToday.text = it.data.day_serial_sum.toString()
                    ivRoomToweek.text = it.data.week_serial_sum.toString()
                    ivRoomTomonth.text = it.data.month_serial_sum.toString()
                }
            }

        }

        // Reload the room info when the officer popup reports a change
        receiveTag("ClubRoomSetOfficerPopup") {
            initData()
        }
    }

    companion object {
        @JvmStatic
        fun inTo(
            context: Context,
            clubId: Int,
            room_id: Int,
            ex_id : Int,
            clubRoomInfo: ClubRoomInfo
        ) {
            context.startActivity(Intent(context, ClubRoomInfoActivity::class.java).apply {
                putExtra("clubId", clubId)
                putExtra("room_id", room_id)
                putExtra("ex_id", ex_id)
                // Sent as a JSON string, which the clubRoomInfo property parses back into the
                // object.
                putExtra("clubRoomInfo", clubRoomInfo.toJson())
            })
        }
    }

}
