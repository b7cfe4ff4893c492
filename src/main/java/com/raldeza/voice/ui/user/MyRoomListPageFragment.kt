/*
 * Shows one tab of the user's rooms as a paged list, choosing the query by `position`, and fetches
 * pages through MyRoomListViewModel. onCreate wires the pull-to-refresh and load-more listeners
 * and attaches the adapter. lazyLoadData requests the next page, using the adapter's current row
 * count as the offset. The observer in createObserver appends each successful page and stops both
 * loading indicators. Every reload path empties the adapter before calling lazyLoadData, because
 * the offset is taken from the adapter's size, so an empty list means starting at zero.
 */
package com.raldeza.voice.ui.user

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.Room
import com.raldeza.voice.databinding.FragmentMakeFriendPageBinding
import com.raldeza.voice.databinding.ItemMyroomlistBinding

class MyRoomListPageFragment() : BaseFragment<MyRoomListViewModel, FragmentMakeFriendPageBinding>() {
    constructor(position: Int) : this() {
        this.position = position
    }

    // Kept in the arguments, so the instance that the system creates again has it too.
    var position: Int by argument()
    fun initView() {
        // Clearing first makes lazyLoadData send offset 0, so the fresh first page replaces the
        // old rows instead of being appended after them.
        mDatabind.refresh.setOnRefreshListener {
            adapter_rooms.data.clear()
            adapter_rooms.notifyDataSetChanged()
            lazyLoadData()
        }
        // Load-more keeps the existing rows, so the offset is the number already shown: with 20
        // rows loaded, the next request starts at 20.
        mDatabind.refresh.setOnLoadMoreListener {
            lazyLoadData()
        }
    }

    /**
     * Built lazily on first use because it calls requireContext(), which throws before the
     * fragment is attached; the binder fills in the images, name, join-on-click and member avatars
     * for each row.
     */
    val adapter_rooms: CYAdapter<Room, ItemMyroomlistBinding> by lazy {
        CYAdapter<Room, ItemMyroomlistBinding>(
            requireContext(), R.layout.item_myroomlist
        ) { bindItem, data, _ ->
            Glide.with(requireContext()).load("https://cdn.example/" + data.image).into(bindItem.ivAvatar)
            Glide.with(requireContext()).load("https://cdn.example/" + data.owner.owner_image)
                .into(bindItem.ivOwnerAvatar)
            bindItem.tvRoomName.text = data.name
            bindItem.root.setOnClickListener {
                // Joining goes through the app-wide App.viewModel, not this fragment's view model.
                App.viewModel.joinRoom(data.room_id)
            }
            // Show as many member avatars as the room reports, up to three
            when (data.users_image.size) {
                0 -> {
                    // Every branch sets all six views explicitly, because a recycled row may still
                    // carry the visibility from the room it showed before.
                    bindItem.usersAvatar.tv1.visibility = View.GONE
                    bindItem.usersAvatar.tv2.visibility = View.GONE
                    bindItem.usersAvatar.tv3.visibility = View.GONE
                    bindItem.usersAvatar.iv1K.visibility = View.GONE
                    bindItem.usersAvatar.iv2K.visibility = View.GONE
                    bindItem.usersAvatar.iv3K.visibility = View.GONE
                }

                1 -> {
                    bindItem.usersAvatar.tv1.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv2.visibility = View.GONE
                    bindItem.usersAvatar.tv3.visibility = View.GONE
                    bindItem.usersAvatar.iv1K.visibility = View.VISIBLE
                    bindItem.usersAvatar.iv2K.visibility = View.GONE
                    bindItem.usersAvatar.iv3K.visibility = View.GONE
                    Glide.with(requireContext()).load("https://cdn.example/" + data.users_image[0])
                        .into(bindItem.usersAvatar.tv1)
                }

                2 -> {
                    bindItem.usersAvatar.tv1.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv2.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv3.visibility = View.GONE
                    bindItem.usersAvatar.iv1K.visibility = View.VISIBLE
                    bindItem.usersAvatar.iv2K.visibility = View.VISIBLE
                    bindItem.usersAvatar.iv3K.visibility = View.GONE
                    Glide.with(requireContext()).load("https://cdn.example/" + data.users_image[0])
                        .into(bindItem.usersAvatar.tv1)
                    Glide.with(requireContext()).load("https://cdn.example/" + data.users_image[1])
                        .into(bindItem.usersAvatar.tv2)
                }

                else -> {
                    // With three or more images only indexes 0 to 2 are loaded; any further
                    // entries are ignored.
                    bindItem.usersAvatar.tv1.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv2.visibility = View.VISIBLE
                    bindItem.usersAvatar.tv3.visibility = View.VISIBLE
                    bindItem.usersAvatar.iv1K.visibility = View.VISIBLE
                    bindItem.usersAvatar.iv2K.visibility = View.VISIBLE
                    bindItem.usersAvatar.iv3K.visibility = View.VISIBLE
                    Glide.with(requireContext()).load("https://cdn.example/" + data.users_image[0])
                        .into(bindItem.usersAvatar.tv1)
                    Glide.with(requireContext()).load("https://cdn.example/" + data.users_image[1])
                        .into(bindItem.usersAvatar.tv2)
                    Glide.with(requireContext()).load("https://cdn.example/" + data.users_image[2])
                        .into(bindItem.usersAvatar.tv3)
                }
            }

        }
    }

    private fun initAdapter() {
        mDatabind.rv.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rv.adapter = adapter_rooms
    }

    override fun onCreate() {
        initView()
        initAdapter()
    }

    override fun createObserver() {
        // The tag includes `position`, so only the matching tab reacts: position 2 listens for
        // "refreshData_MyRoomList_2_event". It clears and reloads just as pull-to-refresh does.
        receiveTag("refreshData_MyRoomList_$position" + "_event") {
            adapter_rooms.data.clear()
            adapter_rooms.notifyDataSetChanged()
            lazyLoadData()
        }
        // 观察网络请求结果
        mViewModel.roomsInfoResult.observe(this) { result ->
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // Both indicators are stopped for every result, because this one observer serves
            // refresh and load-more alike; a failed result or a null room list adds nothing.
            if (result.isSucces) {
                if (result.data.rooms != null) {
                    // Rows are appended, never replaced here; only the refresh paths clear the
                    // list.
                    adapter_rooms.addData(result.data.rooms)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Tab position maps to room_flag: 0 sends 3, 1 sends 2 and 2 sends 1, while 3 uses the
        // flagless loader. Any other position sends no request, so no result arrives to stop the
        // indicators.
        when (position) {
            0 -> {
                mViewModel.getMyRoomsInfo(3,adapter_rooms.data.size)
            }

            1 -> {
                mViewModel.getMyRoomsInfo(2,adapter_rooms.data.size)
            }

            2 -> {
                mViewModel.getMyRoomsInfo(1,adapter_rooms.data.size)
            }

            3 -> {
                mViewModel.getMyRoomsInfo(adapter_rooms.data.size)
            }
        }
    }

}
