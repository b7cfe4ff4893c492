/*
 * Shows one club's details, filling the header, stats, member avatars and room list first from the
 * JSON passed in the Intent and then again from a fresh server response. inTo serializes a
 * ClubDetails into the "clubDetails" extra, and the lazy clubDetails property parses it back on
 * first access. onCreate paints the views and wires both horizontal lists from that copy. onResume
 * asks the view model to reload by guild_id, and the observer in createObserver repaints the same
 * views and replaces both adapters' data when a successful, non-null result arrives.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.lxj.xpopup.XPopup
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.ClubDetails
import com.raldeza.voice.data.ClubInfoRoomListRooms
import com.raldeza.voice.data.MemberList
import com.raldeza.voice.databinding.ActivityClubInfo2Binding
import com.raldeza.voice.databinding.ItemClubInfoUsersBinding
import com.raldeza.voice.databinding.ItemRoomClubBinding
import com.raldeza.voice.ui.user.UserInfoActivity
import me.hgj.jetpackmvvm.ext.util.toJson

class ClubInfoActivity2 : BaseActivity<ClubInfoViewModel, ActivityClubInfo2Binding>() {
    /**
     * Parsed lazily from the "clubDetails" extra written by inTo, so it is decoded once on first
     * use and reused by initView and both adapters.
     */
    val clubDetails by lazy {
        GsonFactory.getSingletonGson().fromJson<ClubDetails>(
            intent.getStringExtra("clubDetails") ?: "",
            object : TypeToken<ClubDetails>() {}.type
        )
    }

    /**
     * initView runs before initAdapter, but neither depends on the other; both read only the
     * Intent copy of the details.
     */
    override fun onCreate() {
        initView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first resume and on every later return to this screen, including from
        // the management screens opened here, so the displayed data is re-requested each time and
        // the observer repaints it.
        mViewModel.getClubDetails(clubDetails.guild_id)
    }

    /**
     * The avatar list is seeded from the Intent's member_list and later replaced by the observer's
     * setData call; tapping an avatar opens that user's profile by user_id.
     */
    val adapter_users by lazy {
        CYAdapter<MemberList, ItemClubInfoUsersBinding>(
            this,
            R.layout.item_club_info_users
        ) { binding, item, position ->
            Glide.with(this)
                .load("https://media.example/" + item.user_info.head_icon)
                .error(R.color.transparent)
                .into(binding.iv)
            binding.iv.setOnClickListener {
                UserInfoActivity.inTo(this, item.user_id)
            }
        }.apply {
            // A null member_list becomes an empty list, so the adapter always receives a non-null
            // collection.
            setData(clubDetails.member_list ?: arrayListOf())
        }
    }


    /**
     * Each room card shows its background, name, hot_num and up to three member avatars; tapping
     * the background asks the app-wide view model to join that room_id.
     */
    val adapter_rooms by lazy {
        CYAdapter<ClubInfoRoomListRooms, ItemRoomClubBinding>(
            this,
            R.layout.item_room_club
        ) { binding, item, position ->
            Glide.with(this)
                .load("https://media.example/" + item.image)
                .error(R.color.transparent)
                .into(binding.ivBg)
            binding.tvRoomName.text = item.name
            // All three avatar slots are hidden first because row views are reused, and a row with
            // fewer images must not keep the avatars of the room it showed earlier.
            binding.usersAvatar.tv1.visibility = View.GONE
            binding.usersAvatar.tv2.visibility = View.GONE
            binding.usersAvatar.tv3.visibility = View.GONE
            // Each slot is shown only when the list is long enough; for example, two images reveal
            // tv1 and tv2 while tv3 stays hidden, and more than three images still show only the
            // first three.
            if (!item.users_image.isNullOrEmpty()) {
                if (item.users_image.size >= 1) {
                    binding.usersAvatar.tv1.visibility = View.VISIBLE
                    Glide.with(this)
                        .load("https://media.example/" + item.users_image[0])
                        .error(R.color.transparent)
                        .into(binding.usersAvatar.tv1)
                }
                if (item.users_image.size >= 2) {
                    binding.usersAvatar.tv2.visibility = View.VISIBLE
                    Glide.with(this)
                        .load("https://media.example/" + item.users_image[1])
                        .error(R.color.transparent)
                        .into(binding.usersAvatar.tv2)
                }
                if (item.users_image.size >= 3) {
                    binding.usersAvatar.tv3.visibility = View.VISIBLE
                    Glide.with(this)
                        .load("https://media.example/" + item.users_image[2])
                        .error(R.color.transparent)
                        .into(binding.usersAvatar.tv3)
                }
            }
            binding.tvHot.text = item.hot_num.toString()
            binding.ivBg.setOnClickListener {
                App.getViewModel().joinRoom(item.room_id)
            }
        }.apply { setData(clubDetails.room_list.rooms ?: arrayListOf()) }
    }

    /**
     * The first access here builds both lazy adapters, so their seed data comes from the Intent
     * copy of clubDetails.
     */
    private fun initAdapter() {
        mDatabind.apply {
            // Both lists scroll sideways, not in reverse order.
            rvRoom.layoutManager = LinearLayoutManager(this@ClubInfoActivity2, RecyclerView.HORIZONTAL, false)
            rvRoom.adapter = adapter_rooms

            rvUsers.layoutManager = LinearLayoutManager(this@ClubInfoActivity2, RecyclerView.HORIZONTAL, false)
            rvUsers.adapter = adapter_users

        }
    }

    fun initView() {
        mDatabind.apply {
            // The back button is both passed to setTopView and given a click that closes the
            // activity.
            setTopView(ivBack.apply {
                setOnClickListener {
                    finish()
                }
            })

            Glide.with(this@ClubInfoActivity2)
                .load("https://media.example/" + clubDetails.guild_info.guild_avatar)
                .error(R.color.transparent)
                .into(ivClubAvatar)
            tvName.text = clubDetails.guild_info.guild_name
            tvSpan1.text = "ID：" + clubDetails.guild_id
            tvSpan2.text = "    " + clubDetails.guild_info.member_count
            tvSpan3.text = "   " + clubDetails.guild_info.rooms
            tvCli3Text.text = "(" + clubDetails.guild_info.member_count + ")"
            tvTodayNumber.text = clubDetails.guild_day_serial.toString()
            tvToweekNumber.text = clubDetails.guild_week_serial.toString()
            tvTomonthNumber.text = clubDetails.guild_month_serial.toString()
            tvCli4Text.text = clubDetails.guild_info.guild_intro

            // The audit entry is only made visible when auth_check equals 1; no branch here hides
            // it.
            if (clubDetails.auth_check == 1) {
                cl2.visibility = View.VISIBLE
                cl2.setOnClickListener {
                    ClubAuditsMangActivity.inTo(this@ClubInfoActivity2, clubDetails.guild_id)
                }
            }
            cl3Click.setOnClickListener {
                // The member management screen receives auth_member_delete along with the guild
                // id, so it gets that permission flag from here.
                ClubMemberManagementActivity.inTo(this@ClubInfoActivity2, clubDetails.guild_id, clubDetails.auth_member_delete)
            }
            // For member_type 1 the four Liushui views are hidden; every other value leaves them
            // as the layout defines them.
            if (clubDetails.member_type == 1) {
                ivLiushuiBg.visibility = View.GONE
                llLiushui1.visibility = View.GONE
                llLiushui2.visibility = View.GONE
                llLiushui3.visibility = View.GONE
            }
            iv3.setOnClickListener {
                // Room management likewise receives auth_create_room from the same details object.
                ClubRoomManagementActivity.inTo(this@ClubInfoActivity2, clubDetails.guild_id, clubDetails.auth_create_room)
            }

            // The edit icon appears only when auth_info equals 1 and opens the intro editor with
            // the current guild_intro.
            if (clubDetails.auth_info == 1) {
                ivBj.visibility = View.VISIBLE
                ivBj.setOnClickListener {
                    SetClubIntroduceActivity.inTo(this@ClubInfoActivity2, clubDetails.guild_id, clubDetails.guild_info.guild_intro)
                }
            }
            // Every member_type except 2 gets the leave button, which opens an OutClub popup
            // anchored at the tapped view; isDestroyOnDismiss means a new popup is built on each
            // tap.
            if (clubDetails.member_type != 2) {
                ivOut.visibility = View.VISIBLE
                ivOut.setOnClickListener {
                    XPopup.Builder(this@ClubInfoActivity2)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .isViewMode(true)
                        .isLightStatusBar(false)
                        .atView(it)
                        .asCustom(
                            OutClub(this@ClubInfoActivity2, clubDetails.guild_id)
                        )
                        .show()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context, clubDetails: ClubDetails) {
            // The whole ClubDetails travels as a JSON string extra, which the lazy property on the
            // receiving side parses back.
            context.startActivity(Intent(context, ClubInfoActivity2::class.java).apply {
                putExtra("clubDetails", clubDetails.toJson())
            })
        }
    }

    /**
     * The observer repeats initView's binding, but with the server's data instead of the Intent
     * copy.
     */
    override fun createObserver() {
        mViewModel.run {
            // Inside run, clubDetails resolves to the view model's member, not the activity's lazy
            // property, because mViewModel is the nearer receiver.
            clubDetails.observe(this@ClubInfoActivity2) { data ->
                if (data.isSucces() && data.data != null) {
                    mDatabind.run {
                        Glide.with(this@ClubInfoActivity2)
                            .load("https://media.example/" + data.data.guild_info.guild_avatar)
                            .error(R.color.transparent)
                            .into(ivClubAvatar)
                        tvName.text = data.data.guild_info.guild_name
                        tvSpan1.text = "ID：" + data.data.guild_id
                        tvSpan2.text = "    " + data.data.guild_info.member_count
                        tvSpan3.text = "   " + data.data.guild_info.rooms
                        tvCli3Text.text = "(" + data.data.guild_info.member_count + ")"
                        tvTodayNumber.text = data.data.guild_day_serial.toString()
                        tvToweekNumber.text = data.data.guild_week_serial.toString()
                        tvTomonthNumber.text = data.data.guild_month_serial.toString()
                        tvCli4Text.text = data.data.guild_info.guild_intro

                        // As in initView, these views are only ever made visible here, so a
                        // refresh cannot hide an entry that was already shown.
                        if (data.data.auth_check == 1) {
                            cl2.visibility = View.VISIBLE
                            cl2.setOnClickListener {
                                ClubAuditsMangActivity.inTo(this@ClubInfoActivity2, data.data.guild_id)
                            }
                        }
                        if (data.data.member_type == 1) {
                            ivLiushuiBg.visibility = View.GONE
                            llLiushui1.visibility = View.GONE
                            llLiushui2.visibility = View.GONE
                            llLiushui3.visibility = View.GONE
                        }
                        if (data.data.auth_info == 1) {
                            ivBj.visibility = View.VISIBLE
                            ivBj.setOnClickListener {
                                SetClubIntroduceActivity.inTo(this@ClubInfoActivity2, data.data.guild_id, data.data.guild_info.guild_intro)
                            }
                        }
                        if (data.data.member_type != 2) {
                            ivOut.visibility = View.VISIBLE
                            ivOut.setOnClickListener {
                                XPopup.Builder(this@ClubInfoActivity2)
                                    .isDestroyOnDismiss(true)
                                    .hasShadowBg(false)
                                    .isViewMode(true)
                                    .isLightStatusBar(false)
                                    .atView(it)
                                    .asCustom(
                                        OutClub(this@ClubInfoActivity2, data.data.guild_id)
                                    )
                                    .show()
                            }
                        }
                        // Both lists are replaced with the refreshed rooms and members, with null
                        // lists treated as empty.
                        adapter_rooms.setData(data.data.room_list.rooms ?: arrayListOf())
                        adapter_users.setData(data.data.member_list ?: arrayListOf())
                    }
                }
            }
        }
    }
}
