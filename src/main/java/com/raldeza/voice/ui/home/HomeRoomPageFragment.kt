/*
 * Shows one topic's rooms as a list that pages in from the view model and reloads from the start
 * on pull-to-refresh or on a refresh event for this page's position. Each fetch asks for rooms
 * starting after those already in the adapter, so clearing the list first makes the next fetch
 * start at offset zero. Results arrive through roomsDataResult and are appended. Each row binds a
 * room's details, a follow checkbox that sends a follow request, and a tap that joins the room.
 * onCreate sets up the list before the refresh listeners, so the adapter exists before any load.
 */
package com.raldeza.voice.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.Room
import com.raldeza.voice.databinding.FragmentPageBinding
import com.raldeza.voice.databinding.ItemHomeRoomPageBinding

class HomeRoomPageFragment() : BaseFragment<HomeRoomViewModel, FragmentPageBinding>() {
    /**
     * The empty primary constructor is the one the system calls on recreation. This one creates a
     * page for a given topic and position.
     */
    constructor(topic_id: Int, position: Int) : this() {
        this.topic_id = topic_id
        this.position = position
    }

    // Kept in the arguments, so the instance that the system creates again has them too.
    var topic_id: Int by argument()
    var position: Int by argument()
    /**
     * Built on first use in initAdapter, so it needs an attached fragment for requireContext.
     */
    val adapter_page: CYAdapter<Room, ItemHomeRoomPageBinding> by lazy {
        CYAdapter(requireContext(), R.layout.item_home_room_page) { bindItem, itemData, itemPosition ->
            Glide.with(requireContext()).load("https://media.example/" + itemData.image).error(R.color.transparent)
                .into(bindItem.ivAvatar)
            Glide.with(requireContext()).load("https://media.example/" + itemData.owner.owner_image)
                .error(R.color.transparent).into(bindItem.ivAvatarSmall)
            Glide.with(requireContext()).load("https://media.example/" + itemData.topic_picture)
                .error(R.color.transparent).into(bindItem.ivTypeBg)
            bindItem.tvName.text = itemData.name
            bindItem.tvHotValue.text = itemData.hot_num.toString()
            bindItem.tvUsername.text = itemData.owner.owner_name
            bindItem.tvType.text = itemData.topic_name
            bindItem.tvRoomId.text = "ID: ${itemData.ex_room_id}"
            // The start icon is shown only when is_beautiful_number is 2. Passing 0 clears it, so
            // a recycled row does not keep another room's icon.
            bindItem.tvRoomId.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (itemData.is_beautiful_number != 2) 0 else R.mipmap.ic_room_lianghao,
                0,
                0,
                0
            )
            // Detach the recycled row's listener so setting the state does not follow another room
            bindItem.cbXing.setOnCheckedChangeListener(null)
            bindItem.cbXing.isChecked = itemData.is_follow == 1
            bindItem.cbXing.setOnCheckedChangeListener { buttonView, isChecked ->
                // The row keeps the new state when it is bound again.
                itemData.is_follow = if (isChecked) 1 else 2
                // Maps the checkbox to follow_type: 1 when checked, 2 when unchecked. The same
                // values are used for is_follow.
                mViewModel.followRoom(itemData.room_id, if (isChecked) 1 else 2)
            }
            // Show up to three member avatars
            when (itemData.users_image.size) {
                // With no member images, every slot is hidden. Otherwise a recycled row would keep
                // the previous room's avatars.
                0 -> {
                    bindItem.usersAvatar.apply {
                        ivK1.visibility = View.GONE
                        ivK2.visibility = View.GONE
                        ivK3.visibility = View.GONE
                        tv1.visibility = View.GONE
                        tv2.visibility = View.GONE
                        tv3.visibility = View.GONE
                    }
                }

                1 -> {
                    bindItem.usersAvatar.apply {
                        ivK1.visibility = View.VISIBLE
                        ivK2.visibility = View.GONE
                        ivK3.visibility = View.GONE
                        tv1.visibility = View.VISIBLE
                        tv2.visibility = View.GONE
                        tv3.visibility = View.GONE
                        Glide.with(requireContext()).load("https://media.example/" + itemData.users_image[0])
                            .error(R.color.transparent).into(tv1)
                    }
                }

                2 -> {
                    bindItem.usersAvatar.apply {
                        ivK1.visibility = View.VISIBLE
                        ivK2.visibility = View.VISIBLE
                        ivK3.visibility = View.GONE
                        tv1.visibility = View.VISIBLE
                        tv2.visibility = View.VISIBLE
                        tv3.visibility = View.GONE
                        Glide.with(requireContext()).load("https://media.example/" + itemData.users_image[0])
                            .error(R.color.transparent).into(tv1)
                        Glide.with(requireContext()).load("https://media.example/" + itemData.users_image[1])
                            .error(R.color.transparent).into(tv2)
                    }
                }

                else -> {
                    // Covers three or more images. Only the first three are loaded, and any
                    // further ones are not shown.
                    bindItem.usersAvatar.apply {
                        ivK1.visibility = View.VISIBLE
                        ivK2.visibility = View.VISIBLE
                        ivK3.visibility = View.VISIBLE
                        tv1.visibility = View.VISIBLE
                        tv2.visibility = View.VISIBLE
                        tv3.visibility = View.VISIBLE
                        Glide.with(requireContext()).load("https://media.example/" + itemData.users_image[0])
                            .error(R.color.transparent).into(tv1)
                        Glide.with(requireContext()).load("https://media.example/" + itemData.users_image[1])
                            .error(R.color.transparent).into(tv2)
                        Glide.with(requireContext()).load("https://media.example/" + itemData.users_image[2])
                            .error(R.color.transparent).into(tv3)
                    }
                }
            }
            bindItem.root.setOnClickListener {
                // Joining goes through the app-level view model, not this page's own.
                App.viewModel.joinRoom(itemData.room_id)
            }
        }

    }


    override fun onCreate() {
        initAdapter()
        initView()
    }

    fun initView() {
        // The list is cleared before loading, so the data size, and with it the offset, is 0. For
        // example, 40 shown rooms become 0, and the first page replaces the old list.
        mDatabind.refresh.setOnRefreshListener {
            adapter_page.data.clear()
            adapter_page.notifyDataSetChanged()
            lazyLoadData()
        }
        // Loads the next page after the rooms already shown. With 40 rooms in the list, the
        // request uses offset 40.
        mDatabind.refresh.setOnLoadMoreListener {
            lazyLoadData()
        }
    }

    private fun initAdapter() {
        mDatabind.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapter_page
        }
    }

    override fun createObserver() {
        // The tag includes position, so only the page at that position clears and reloads.
        receiveTag("refreshData_homeRoom_${position}_event") {
            adapter_page.data.clear()
            adapter_page.notifyDataSetChanged()
            lazyLoadData()
        }

        mViewModel.roomsDataResult.observe(this) { resp ->
            mDatabind.refresh.finishRefresh()
            // Both loading states are stopped whichever one started the request. This also happens
            // when the request failed.
            mDatabind.refresh.finishLoadMore()
            // On failure nothing is appended, and the list keeps the rooms it had.
            if (resp.isSucces()) {
                adapter_page.addData(resp.data.rooms)
            }
        }
    }

    override fun lazyLoadData() {
        // The current adapter size is the offset. Any clear has to happen before this call.
        mViewModel.getRoomsData(topic_id, adapter_page.data.size)
    }
}
