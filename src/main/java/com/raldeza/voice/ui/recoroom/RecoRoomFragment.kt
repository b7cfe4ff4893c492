/*
 * Shows a fixed row of five room-type tiles above a paged two-column grid of rooms, and sends the
 * user into a room either directly or through a random pick. Tile taps ask the view model for a
 * random room, optionally narrowed by a topic id taken from roomTags, and a successful
 * randomRoomResult is joined through App.viewModel. The room grid is paged by offset: each request
 * passes the number of rooms already held, and roomsDataResult appends whatever page comes back.
 * Pull-to-refresh and the refreshData_homeRoom_1_event tag both empty the list first, so their
 * request starts again at offset zero.
 */
package com.raldeza.voice.ui.recoroom

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.Room
import com.raldeza.voice.data.RoomTagsBean
import com.raldeza.voice.data.RoomTypeData
import com.raldeza.voice.databinding.FragmentRecoRoomBinding
import com.raldeza.voice.databinding.ItemRoomHotBinding
import com.raldeza.voice.databinding.ItemRoomTypeBinding

class RecoRoomFragment(val roomTags: List<RoomTagsBean>) :
    BaseFragment<RecoRoomViewModel, FragmentRecoRoomBinding>() {
    // For the instance that the system creates again: the home page's live tag list is not
    // saved, so its tiles then join a random room.
    constructor() : this(listOf())
    /**
     * Lazy because requireContext() only works once the fragment is attached; the first access
     * happens in initAdapter.
     */
    val adapter by lazy {
        CYAdapter<RoomTypeData, ItemRoomTypeBinding>(
            requireContext(),
            R.layout.item_room_type
        ) { bindItem, itemData, position ->

            bindItem.iv.setImageResource(itemData.resID)
            bindItem.tv.text = itemData.name
            bindItem.iv.setOnClickListener {
                if (position == 0) {
                    mViewModel.getRandomRoomInfo()
                }else{
                    // Tiles after the first map to roomTags shifted by one, so tile 1 uses
                    // roomTags[0]. With two tags, tile 3 fails the size check (2 >= 3 is false)
                    // and falls back to a random room with no topic, which is also what every tile
                    // except the first does after the no-argument constructor.
                    if (roomTags.size>=position) mViewModel.getRandomRoomInfo(roomTags[position-1].topic_id) else mViewModel.getRandomRoomInfo()
                }

            }


        }
    }
    /**
     * Binds one room card; any failed image load shows a transparent colour instead of a broken
     * image.
     */
    val adapterData by lazy {
        CYAdapter<Room, ItemRoomHotBinding>(
            requireContext(),
            R.layout.item_room_hot
        ) { bindItem, itemData, position ->
            Glide.with(requireContext())
                .load("https://media.example/" + itemData.image)
                .error(R.color.transparent)
                .into(bindItem.ivBg)
            Glide.with(requireContext())
                .load("https://media.example/" + itemData.owner.owner_image)
                .error(R.color.transparent)
                .into(bindItem.ivAvatar)

            Glide.with(requireContext())
                .load("https://media.example/" + itemData.topic_picture)
                .error(R.color.transparent)
                .into(bindItem.ivTopicBg)
            bindItem.tvRoomName.text = itemData.name
            bindItem.tvTopic.text = itemData.topic_name
            bindItem.tvUserName.text = itemData.owner.owner_name
            bindItem.tvHotNum.text = "${itemData.hot_num}"

            // At most three member pictures are shown, and each ivK view is toggled together with
            // its matching tv view. Every branch sets all six flags, because recycled cards would
            // otherwise keep the visibility left by an earlier room.
            when (itemData.users_image.size) {
                0 -> {
                    bindItem.usersAvatar.ivK1.isVisible = false
                    bindItem.usersAvatar.ivK2.isVisible= false
                    bindItem.usersAvatar.ivK3.isVisible= false
                    bindItem.usersAvatar.tv1.isVisible= false
                    bindItem.usersAvatar.tv2.isVisible= false
                    bindItem.usersAvatar.tv3.isVisible= false
                }

                1 -> {
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.users_image[0])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv1)
                    bindItem.usersAvatar.ivK1.isVisible = true
                    bindItem.usersAvatar.ivK2.isVisible= false
                    bindItem.usersAvatar.ivK3.isVisible= false
                    bindItem.usersAvatar.tv1.isVisible= true
                    bindItem.usersAvatar.tv2.isVisible= false
                    bindItem.usersAvatar.tv3.isVisible= false
                }

                2 -> {
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.users_image[0])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv1)
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.users_image[1])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv2)
                    bindItem.usersAvatar.ivK1.isVisible = true
                    bindItem.usersAvatar.ivK2.isVisible= true
                    bindItem.usersAvatar.ivK3.isVisible= false
                    bindItem.usersAvatar.tv1.isVisible= true
                    bindItem.usersAvatar.tv2.isVisible= true
                    bindItem.usersAvatar.tv3.isVisible= false
                }

                else -> {
                    // Covers three or more members; only the first three entries of users_image
                    // are loaded.
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.users_image[0])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv1)
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.users_image[1])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv2)
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.users_image[2])
                        .error(R.color.transparent)
                        .into(bindItem.usersAvatar.tv3)
                    bindItem.usersAvatar.ivK1.isVisible = true
                    bindItem.usersAvatar.ivK2.isVisible= true
                    bindItem.usersAvatar.ivK3.isVisible= true
                    bindItem.usersAvatar.tv1.isVisible= true
                    bindItem.usersAvatar.tv2.isVisible= true
                    bindItem.usersAvatar.tv3.isVisible= true
                }

            }

            // A tapped card joins its own room directly, without the random-room request the type
            // tiles use.
            bindItem.root.setOnClickListener {
                //这儿可以跳轉
                App.viewModel.joinRoom(itemData.room_id)
            }

        }
    }

    override fun onCreate() {
        initView()
        initAdapter()
    }

    private fun initAdapter() {
        // Five columns hold the five fixed tiles in one row, and horizontal scrolling is switched
        // off so the row stays still.
        mDatabind.rvType.layoutManager = object: GridLayoutManager(requireContext(),5){
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // This list is fixed, so its order decides which roomTags entry each tile after the first
        // uses.
        adapter.data = mutableListOf<RoomTypeData>().also {
            it.add(RoomTypeData(R.mipmap.test1,"交友速配"))
            it.add(RoomTypeData(R.mipmap.test2,"真心话"))
            it.add(RoomTypeData(R.mipmap.test3,"现场点歌"))
            it.add(RoomTypeData(R.mipmap.test4,"听播客"))
            it.add(RoomTypeData(R.mipmap.test5,"情感派对"))
        }
        mDatabind.rvType.adapter = adapter
        mDatabind.rv.layoutManager = GridLayoutManager(requireContext(), 2)
        mDatabind.rv.adapter = adapterData
    }

    fun initView() {
        // The list is cleared before the request so that its size, and with it the offset, becomes
        // zero and page one is fetched again.
        mDatabind.refresh.setOnRefreshListener {
            adapterData.data.clear()
            adapterData.notifyDataSetChanged()
            mViewModel.getRoomsData(adapterData.data.size)
        }
        // The offset is the number of rooms already shown, so 20 loaded rooms make the next
        // request start at 20.
        mDatabind.refresh.setOnLoadMoreListener {
            mViewModel.getRoomsData(adapterData.data.size)
        }

    }


    override fun createObserver() {
        //监听刷新首页房间列表的事件
        receiveTag("refreshData_homeRoom_1_event") {
            // Clearing first makes lazyLoadData below request from offset zero and not append
            // after the stale rooms.
            adapterData.data.clear()
            adapterData.notifyDataSetChanged()
            lazyLoadData()

        }
        //请求结果
        mViewModel.run {
            // Both the refresh and the load-more indicators are stopped on every result, since
            // this one observer serves both gestures and failures too.
            roomsDataResult.observe(this@RecoRoomFragment) {
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()

                // A failed page adds nothing, and the list keeps the rooms it already had.
                if (it.isSucces) {
                    adapterData.addData(it.data.rooms)
                }
            }
            randomRoomResult.observe(this@RecoRoomFragment){
                if (it.isSucces) {
                    // The random pick is joined at once, through the same App.viewModel.joinRoom
                    // call as a tapped room card.
                    App.viewModel.joinRoom(it.data.room_id)
                }
            }
        }
    }

    /**
     * On an empty list this fetches the first page, because the offset is zero.
     */
    override fun lazyLoadData() {
        //以当前已加载的数量作为偏移请求下一页
        mViewModel.getRoomsData(adapterData.data.size)
    }


}
