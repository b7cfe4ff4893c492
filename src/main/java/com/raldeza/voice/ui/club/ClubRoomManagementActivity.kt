/*
 * Lists a club's rooms page by page, with search, pull-to-refresh and load-more all going through
 * initData, which asks the view model for rooms by clubId, page and searchText. The clubRoomList
 * observer replaces the adapter contents when page is 1 and appends otherwise, rolling page back
 * when a later page fails. Tapping a row's submit view stores that row's ids in the activity
 * fields and requests room info. The clubRoomInfo observer then opens ClubRoomInfoActivity with
 * those stored ids. inTo supplies the clubId and auth_create_room extras that are read lazily
 * here.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.ClubRooms
import com.raldeza.voice.databinding.ActivityClubRoomManagementBinding
import com.raldeza.voice.databinding.ItemClubRoomManagementBinding

class ClubRoomManagementActivity : BaseActivity<ClubInfoViewModel, ActivityClubRoomManagementBinding>() {

    /**
     * Defaults to 2 when the extra is absent, so the create-room entry is hidden unless the caller
     * passes exactly 1.
     */
    val auth_create_room: Int by lazy {
        intent.getIntExtra("auth_create_room", 2)
    }

    val adapter: CYAdapter<ClubRooms, ItemClubRoomManagementBinding> by lazy {
        CYAdapter(
            context = this,
            layoutId = R.layout.item_club_room_management,
            convert = { bindItem: ItemClubRoomManagementBinding, itemData: ClubRooms, position: Int ->
                Glide.with(this).load("https://img.example/${itemData.image}").into(bindItem.ivAvatar)
                bindItem.tvName.text = itemData.name
                bindItem.ivZhiw.text = "ID："+itemData.ex_id
                bindItem.tvStatus.text = "房主："+itemData.owner.owner_name
                bindItem.tvLishui.text = "    "+itemData.person_num
                // 有查看详情权限时显示入口
                if (itemData.auth_view_detail==1){
                    bindItem.ivSubmit.visibility = View.VISIBLE
                    bindItem.ivSubmit.setOnClickListener {
                        showLoading()
                        // The ids are kept in fields because the clubRoomInfo observer reads them
                        // later; a second tap before the response arrives overwrites them.
                        guild_id  = itemData.guild_id
                        room_id  = itemData.room_id
                        ex_id  = itemData.ex_id
                        mViewModel.getClubRoomInfo(guild_id,room_id,ex_id)
                    }
                } else {
                    bindItem.ivSubmit.visibility = View.GONE
                    // Clearing the listener matters because a recycled item view may still hold
                    // the listener set for an earlier row that had the permission.
                    bindItem.ivSubmit.setOnClickListener(null)
                }
            }
        )
    }
    /**
     * Ids of the most recently tapped row; each stays 0 until a row is tapped.
     */
    var guild_id  = 0
    var room_id  = 0
    var ex_id  = 0
    override fun onCreate() {
        initView()
        initData()
    }

    fun initView() {
        setTopView(
            mDatabind.run {
                ivBack.setOnClickListener {
                    finish()
                }
                ivBack
            }
        )
        mDatabind.run {
            tvCreateRoom.visibility = if (auth_create_room==1)View.VISIBLE else View.GONE
            tvCreateRoom.setOnClickListener {
                ClubCreateRoomActivity.inTo(this@ClubRoomManagementActivity,clubId)
            }
            //rv列表
            rv.run {
                layoutManager = LinearLayoutManager(this@ClubRoomManagementActivity)
                adapter = this@ClubRoomManagementActivity.adapter
            }
            //搜索
            et.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.text.toString()
                    // A new search restarts at page 1 so the observer replaces the list instead of
                    // appending to old results.
                    page = 1
                    initData()
                    true
                } else false
            }
            //刷新
            refresh.run {
                setOnRefreshListener {
                    page = 1
                    initData()
                }
                setOnLoadMoreListener {
                    // Incremented before the request; if that request fails, the observer
                    // decrements it so the next load-more asks for the same page again.
                    page++
                    initData()
                }
            }
        }
    }

    /**
     * Defaults to 0 when the extra is missing, and that value is still sent in every list and
     * create-room request.
     */
    val clubId: Int  by lazy {
        intent.getIntExtra("clubId", 0)
    }
    var page = 1
    var searchText = ""

    fun initData() {
        mViewModel.getClubRoomList(clubId, page, searchText)
    }

    override fun createObserver() {
        mViewModel.clubRoomList.observe(this) {
            // Both finish calls run on every result, success or failure, so neither the refresh
            // nor the load-more indicator keeps spinning.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces) {
                // A successful response with null rooms leaves the list untouched, and page stays
                // where it was.
                if (it.data?.rooms != null) {
                    if (page == 1) {
                        adapter.setData(it.data.rooms)
                    } else {
                        adapter.addData(it.data.rooms)
                    }
                }
            } else if (page > 1) {
                // Example: a failed load of page 3 sets page back to 2, so the next load-more
                // requests 3 again.
                page--
            }
        }
        mViewModel.clubRoomInfo.observe(this) {
            // Pairs with showLoading in the row click and runs even when the request fails.
            dismissLoading()
            if (it.isSucces) {
                val data = it.data
                if (data!=null){
                    ClubRoomInfoActivity.inTo(this,guild_id,room_id,ex_id,it.data)
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun inTo(context: Context, clubId: Int,auth_create_room:Int) =  with(Intent(context, ClubRoomManagementActivity::class.java)) {
            putExtra("clubId", clubId)
            putExtra("auth_create_room", auth_create_room)
            context.startActivity(this)
        }
    }

}
