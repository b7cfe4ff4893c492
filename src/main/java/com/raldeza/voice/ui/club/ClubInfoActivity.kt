/*
 * Shows one club's details from a ClubDetails object that travels through the intent as JSON: inTo
 * writes the extras, and lazy properties parse them back on first access. onCreate fills the
 * header views first and then attaches a horizontal room list, whose adapter is built from the
 * same parsed details. The join button works only for relation type 3 when isClub is false. A
 * later "ClubJoin" channel tag hides the button.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.ClubDetails
import com.raldeza.voice.data.ClubInfoRoomListRooms
import com.raldeza.voice.databinding.ActivityClubInfoBinding
import com.raldeza.voice.databinding.ItemRoomClubBinding
import me.hgj.jetpackmvvm.ext.util.toJson
import java.text.SimpleDateFormat

class ClubInfoActivity : BaseActivity<ClubInfoViewModel, ActivityClubInfoBinding>() {
    companion object {
        @JvmStatic
        fun inTo(context: Context,clubDetails: ClubDetails,isClub:Boolean) {
            val intent = Intent(context, ClubInfoActivity::class.java)
            intent.putExtra("clubDetails", clubDetails.toJson())
            intent.putExtra("isClub", isClub)
            context.startActivity(intent)
        }
    }

    /**
     * Parsed once on first access, so the header and the adapter share this single instance for
     * the life of the activity.
     */
    val clubDetails: ClubDetails by lazy {
        GsonFactory.getSingletonGson().fromJson(intent.getStringExtra("clubDetails") ?: "",
            object : TypeToken<ClubDetails>() {}.type
        )
    }

    /**
     * Falls back to false when the extra is absent, which leaves the join button eligible.
     */
    val isClub: Boolean by lazy {
        intent.getBooleanExtra("isClub", false)
    }
    val adapter_rooms: CYAdapter<ClubInfoRoomListRooms, ItemRoomClubBinding> by lazy {
        // For each room this binds the background image, the name, up to three member avatars and
        // the hot count. A tap on the background asks App.viewModel to join that room by its
        // room_id.
        CYAdapter<ClubInfoRoomListRooms, ItemRoomClubBinding>(this, R.layout.item_room_club) { bindItem, item, _ ->
            Glide.with(this)
                .load("https://assets.app.example/" + item?.image)
                .error(R.color.transparent)
                .into(bindItem.ivBg)
            bindItem.tvRoomName.text = item?.name
            // Show up to three member avatars
            var list = item?.users_image
            // All three avatar slots are hidden first, so a null or empty list shows none.
            // Entries beyond the third are ignored.
            bindItem.usersAvatar.tv1.visibility = View.GONE
            bindItem.usersAvatar.tv2.visibility = View.GONE
            bindItem.usersAvatar.tv3.visibility = View.GONE
            // Runs only for a non-null, non-empty list; each size check turns on one more slot, so
            // a size of 2 shows tv1 and tv2 and leaves tv3 hidden.
            if (list?.isNotEmpty() ?: false) {
                if (list!!.size >= 1) {
                    bindItem.usersAvatar.tv1.visibility = View.VISIBLE
                    Glide.with(this)
                        .load("https://assets.app.example/" + list[0])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv1)
                }

                if (list.size >= 2) {
                    bindItem.usersAvatar.tv2.visibility = View.VISIBLE
                    Glide.with(this)
                        .load("https://assets.app.example/" + list[1])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv2)
                }

                if (list.size >= 3) {
                    bindItem.usersAvatar.tv3.visibility = View.VISIBLE
                    Glide.with(this)
                        .load("https://assets.app.example/" + list[2])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv3)
                }

            }

            bindItem.tvHot.text = item?.hot_num.toString()
            bindItem.ivBg.setOnClickListener {
                App.viewModel.joinRoom(item.room_id)
            }
        }.apply {
            // Data is set once, when the adapter is first created; a null rooms list gives an
            // empty adapter.
            setData(clubDetails.room_list.rooms?: arrayListOf())
        }
    }

    override fun onCreate() {

        initView()
        // The adapter lazy is first touched here, so the JSON parse has already happened inside
        // initView.
        initAdapter()
    }

    private fun initAdapter() {
        mDatabind.rvRoom.apply {
            // Horizontal and not reversed, so rooms scroll left to right in list order.
            layoutManager = LinearLayoutManager(
                this@ClubInfoActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = adapter_rooms
        }
    }

    fun initView() {
        mDatabind.ivBack.run {
            setOnClickListener { finish() }
            setTopView(this)
        }
        Glide.with(this)
            .load("https://assets.app.example/" + clubDetails.guild_info.guild_avatar)
            .error(R.color.transparent)
            .into(mDatabind.ivClubAvatar)
        mDatabind.tvName.text = clubDetails.guild_info.guild_name
        // created_at is formatted as year-month-day after a fixed label prefix.
        mDatabind.tvJoinTime.text = "入驻时间" + SimpleDateFormat("yyyy-MM-dd").format(clubDetails.guild_info.created_at)
        // An empty intro leaves whatever text the layout already holds.
        if (clubDetails.guild_info.guild_intro.length > 0)
            mDatabind.tvJieshao.text = clubDetails.guild_info.guild_intro
        mDatabind.tvRoomNumber.text = clubDetails.guild_info.rooms.toString()
        mDatabind.tvUserNumber.text = clubDetails.guild_info.member_count.toString()
        // Any relation type other than 3, or isClub set to true, hides the button instead of
        // wiring it.
        if (clubDetails.guild_relation_type == 3 && isClub==false) {
            mDatabind.tvSubmit.setOnClickListener {
                ClubJoinActivity.inTo(this, clubDetails.guild_id)
            }
        } else {
            mDatabind.tvSubmit.visibility = View.GONE

        }
    }

    override fun createObserver() {
        // Whenever a "ClubJoin" tag arrives, the button is hidden, the same state used when
        // joining is not offered.
        receiveTag("ClubJoin") {
            mDatabind.tvSubmit.visibility = View.GONE
        }
    }

}
