/*
 * Shows the rooms that match a search term as a two-column grid, paged by pull-to-refresh and
 * load-more. A term comes from the constructor or from the "action_search" event. Each trigger
 * sets page and calls getSearch, which asks the view model's searchUser for that page. The
 * searchUserResult observer stops both spinners, then replaces the grid on page 1 or appends to it
 * on later pages. Tapping a room passes its room_id to App.viewModel.joinRoom.
 */
package com.raldeza.voice.ui.search

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.RoomListBean
import com.raldeza.voice.databinding.FragmentSearchRoomBinding
import com.raldeza.voice.databinding.ItemSearchRoomBinding

class SearchRoomFragment() : BaseFragment<SearchViewModel, FragmentSearchRoomBinding>() {
    constructor(pageTag: String) : this() {
        this.pageTag = pageTag
    }

    // Kept in the arguments, so the instance that the system creates again has it too.
    var pageTag: String by argument()

    /**
     * One-based page of the next request: reset to 1 by refresh or a new term, raised by
     * load-more, and lowered again when a later page fails.
     */
    var page: Int = 1

    /**
     * Sent unchanged with every request as the page size.
     */
    var per_page: Int = 10


    /**
     * Built lazily on first use in initView, so the context it reads is taken then and not at
     * construction; handlerBlock binds one RoomListBean into one recycled row.
     */
    val adapter: CYAdapter<RoomListBean, ItemSearchRoomBinding> by lazy {
        CYAdapter<RoomListBean, ItemSearchRoomBinding>(
            this@SearchRoomFragment.context, R.layout.item_search_room,
            handlerBlock = { bindItem: ItemSearchRoomBinding,
                             itemData: RoomListBean,
                             i: Int ->
                Glide.with(requireContext())
                    .load("https://media.example/${itemData.image}")
                    .error(R.color.transparent)
                    .into(bindItem.ivBg)

                Glide.with(requireContext())
                    .load("https://media.example/${itemData.owner.owner_image}")
                    .error(R.color.transparent)
                    .into(bindItem.ivAvatar)

                Glide.with(requireContext())
                    .load("https://media.example/${itemData.topic_picture}")
                    .error(R.color.transparent)
                    .into(bindItem.ivTopicBg)

                bindItem.tvRoomName.text = itemData.name
                bindItem.tvTopic.text = itemData.topic_name
                bindItem.tvUserName.text = itemData.owner.owner_name
                bindItem.tvHotNum.text = itemData.hot_num.toString()

                when (itemData.users_image.size) {
                    // Every branch sets all six visibilities, because a recycled row may still
                    // show the avatars of the room it held before.
                    0 -> {
                        bindItem.usersAvatar.ivK1.isVisible = false
                        bindItem.usersAvatar.ivK2.isVisible = false
                        bindItem.usersAvatar.ivK3.isVisible = false
                        bindItem.usersAvatar.tv1.isVisible = false
                        bindItem.usersAvatar.tv2.isVisible = false
                        bindItem.usersAvatar.tv3.isVisible = false
                    }
                    // One avatar fills only the first slot, and each slot's ivK and tv views are
                    // shown or hidden together.
                    1 -> {
                        Glide.with(requireContext())
                            .load("https://media.example/${itemData.users_image[0]}")
                            .error(R.color.transparent)
                            .into(bindItem.usersAvatar.tv1)
                        bindItem.usersAvatar.ivK1.isVisible = true
                        bindItem.usersAvatar.ivK2.isVisible = false
                        bindItem.usersAvatar.ivK3.isVisible = false
                        bindItem.usersAvatar.tv1.isVisible = true
                        bindItem.usersAvatar.tv2.isVisible = false
                        bindItem.usersAvatar.tv3.isVisible = false
                    }
                    2 -> {
                        Glide.with(requireContext())
                            .load("https://media.example/${itemData.users_image[0]}")
                            .error(R.color.transparent)
                            .into(bindItem.usersAvatar.tv1)
                        Glide.with(requireContext())
                            .load("https://media.example/${itemData.users_image[1]}")
                            .error(R.color.transparent)
                            .into(bindItem.usersAvatar.tv2)
                        bindItem.usersAvatar.ivK1.isVisible = true
                        bindItem.usersAvatar.ivK2.isVisible = true
                        bindItem.usersAvatar.ivK3.isVisible = false
                        bindItem.usersAvatar.tv1.isVisible = true
                        bindItem.usersAvatar.tv2.isVisible = true
                        bindItem.usersAvatar.tv3.isVisible = false
                    }
                    else -> {
                        Glide.with(requireContext())
                            .load("https://media.example/${itemData.users_image[0]}")
                            .error(R.color.transparent)
                            .into(bindItem.usersAvatar.tv1)
                        Glide.with(requireContext())
                            .load("https://media.example/${itemData.users_image[1]}")
                            .error(R.color.transparent)
                            .into(bindItem.usersAvatar.tv2)
                        Glide.with(requireContext())
                            .load("https://media.example/${itemData.users_image[2]}")
                            .error(R.color.transparent)
                            .into(bindItem.usersAvatar.tv3)
                        bindItem.usersAvatar.ivK1.isVisible = true
                        bindItem.usersAvatar.ivK2.isVisible = true
                        bindItem.usersAvatar.ivK3.isVisible = true
                        bindItem.usersAvatar.tv1.isVisible = true
                        bindItem.usersAvatar.tv2.isVisible = true
                        bindItem.usersAvatar.tv3.isVisible = true
                    }
                }
                bindItem.root.setOnClickListener {
                    // The click handler captures this row's itemData, so a tap joins the room
                    // bound last to this view.
                    App.viewModel.joinRoom(itemData.room_id)
                }

            }
        )
    }

    override fun onCreate() {
        initView()
        initListener()
    }

    private fun initView() {

        // Span count 2 lays the rooms out in two columns.
        mDatabind.rv.layoutManager = GridLayoutManager(context,2)
        mDatabind.rv.adapter = adapter
    }

    private fun initListener() {
        mDatabind.refresh.setOnRefreshListener {
            // A refresh restarts at page 1, so the observer replaces the grid instead of
            // appending.
            page = 1
            getSearch()
        }
        mDatabind.refresh.setOnLoadMoreListener {
            // The page is raised before the request, and the observer lowers it again if that
            // request fails.
            page++
            getSearch()
        }
    }

    private fun getSearch() {
        // Uses the current pageTag and page, and the fixed value 2 as the second argument.
        mViewModel.searchUser(pageTag, 2, page, per_page)
    }

    override fun createObserver() {
        receiveEvent<String>("action_search"){
            // An empty term is ignored: pageTag and page stay as they were and no request is sent.
            if (it.isEmpty()){

            }else{
                pageTag = it
                // A new term restarts at page 1, so its results replace the rooms of the previous
                // term.
                page = 1
                getSearch()
            }
        }
        mViewModel.searchUserResult.observe(this, Observer { result ->
            mDatabind.refresh.finishRefresh()
            // Both finish calls run on every result, whichever gesture started the request.
            mDatabind.refresh.finishLoadMore()
            // The comparison with true counts a null isSucces as a failure.
            if (result.isSucces == true) {
                // The page at the time of the response picks the mode: on page 1 the data replaces
                // the list, and on pages 2 and up it is added to the end.
                if (page == 1) adapter.setData(result.data.room_list)
                else adapter.addData(result.data.room_list)
            } else if (page > 1) {
                // Undoing the increment makes the next load-more ask for the same page again; a
                // failed page 1 leaves the current list unchanged.
                page--
            }
        })
    }

    /**
     * The first load uses pageTag from the arguments and page 1.
     */
    override fun lazyLoadData() {
        getSearch()
    }
}
