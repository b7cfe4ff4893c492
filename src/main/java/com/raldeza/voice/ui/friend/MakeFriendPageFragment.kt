/*
 * Shows one paged list of users for a tab chosen by pageTag, with data coming from
 * MakeFriendViewModel. Pull-to-refresh, the channel refresh event and the first lazy load all call
 * getUsersData with 20 per page and a flag derived from pageTag; load-more bumps page first. Every
 * answer arrives through usersResult, which stops both refresh indicators and then appends rows or
 * rolls page back. The page counter and adapter data are shared by all these paths, so a reset
 * clears both before asking for page 1. Each row opens the profile, a chat, or one of up to three
 * photos.
 */
package com.raldeza.voice.ui.friend

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.databinding.FragmentMakeFriendPageBinding
import com.raldeza.voice.databinding.ItemMakefriendBinding
import com.raldeza.voice.ui.chat.ChatActivity
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.im.TXMsgListBean
import com.raldeza.voice.util.showImage

class MakeFriendPageFragment() : BaseFragment<MakeFriendViewModel, FragmentMakeFriendPageBinding>() {
    constructor(pageTag: String) : this() {
        this.pageTag = pageTag
    }

    // Kept in the arguments, so the instance that the system creates again has it too.
    var pageTag: String by argument()
    /**
     * Number of the last page requested. A failed load-more lowers it again in createObserver.
     */
    var page = 1
    override fun onCreate() {
        initView()
        initAdapter()
    }

    fun initView() {
        // A refresh starts over: page goes back to 1 and the old rows are dropped, so the new
        // first page is not appended after stale rows.
        mDatabind.refresh.setOnRefreshListener {
            page = 1
            adapter_makefriend.data.clear()
            adapter_makefriend.notifyDataSetChanged()
            // The second argument is 1 only when pageTag equals the literal tag, otherwise 0. The
            // same expression is repeated in createObserver and lazyLoadData.
            mViewModel.getUsersData(20,if (pageTag=="推荐") 1 else 0,page)
        }
        mDatabind.refresh.setOnLoadMoreListener { 
            // The page is raised before the request. If the request fails, the observer lowers it
            // again so the next pull retries the same page.
            page++
            mViewModel.getUsersData(20,if (pageTag=="推荐") 1 else 0,page)
        }
    }

    private fun initAdapter() {
        mDatabind.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapter_makefriend
        }
    }
    val adapter_makefriend: CYAdapter<UserBaseInfoBean,ItemMakefriendBinding> by lazy {
        // Binds one user row. Glide's error colour is transparent, so a failed avatar or photo
        // load shows nothing.
        CYAdapter<UserBaseInfoBean,ItemMakefriendBinding>(requireContext(), R.layout.item_makefriend) {bindItem, itemData, position->
            Glide.with(requireContext())
                .load("https://img.example/" + itemData.head_icon)
                .error(R.color.transparent)
                .into(bindItem.ivAvatar)
            bindItem.tvName.text = itemData.name
            bindItem.tvSign.text = itemData.sign
            bindItem.root.setOnClickListener {
                UserInfoActivity.inTo(requireContext(), itemData.user_id)
            }
            // Builds the chat target from the row's IM account, name and head_icon.
            bindItem.ivChat.setOnClickListener {
                itemData.run {
                    ChatActivity.inTo(
                        requireContext(),
                        TXMsgListBean().apply {
                            uid = tencent_info.im_account
                            name = this@run.name
                            head = head_icon
                        })
                }
            }
            bindItem.ivPhoto1.setOnClickListener {
                bindItem.ivPhoto1.showImage(requireContext(), "https://img.example/" + itemData.photos!![0])
            }
            bindItem.ivPhoto2.setOnClickListener {
                bindItem.ivPhoto2.showImage(requireContext(), "https://img.example/" + itemData.photos!![1])
            }
            bindItem.ivPhoto3.setOnClickListener {
                bindItem.ivPhoto3.showImage(requireContext(), "https://img.example/" + itemData.photos!![2])
            }
            // A null photos list is replaced with an empty list and all three slots are hidden.
            if (itemData.photos == null) {
                itemData.photos = arrayListOf()
                bindItem.ivPhoto1.visibility = View.GONE
                bindItem.ivPhoto2.visibility = View.GONE
                bindItem.ivPhoto3.visibility = View.GONE
            } else {
                // Shows as many slots as there are photos, up to three. Any extra photos beyond
                // three are ignored.
                when (itemData.photos!!.size) {
                    0 -> {
                        bindItem.ivPhoto1.visibility = View.GONE
                        bindItem.ivPhoto2.visibility = View.GONE
                        bindItem.ivPhoto3.visibility = View.GONE
                    }
                    1 -> {
                        Glide.with(requireContext())
                            .load("https://img.example/" + itemData.photos!![0])
                            .error(R.color.transparent)
                            .into(bindItem.ivPhoto1)
                        bindItem.ivPhoto1.visibility = View.VISIBLE
                        // INVISIBLE keeps the second slot's space in the layout, while GONE
                        // removes the third.
                        bindItem.ivPhoto2.visibility = View.INVISIBLE
                        bindItem.ivPhoto3.visibility = View.GONE
                    }
                    2 -> {
                        Glide.with(requireContext())
                            .load("https://img.example/" + itemData.photos!![0])
                            .error(R.color.transparent)
                            .into(bindItem.ivPhoto1)
                        Glide.with(requireContext())
                            .load("https://img.example/" + itemData.photos!![1])
                            .error(R.color.transparent)
                            .into(bindItem.ivPhoto2)
                        bindItem.ivPhoto1.visibility = View.VISIBLE
                        bindItem.ivPhoto2.visibility = View.VISIBLE
                        bindItem.ivPhoto3.visibility = View.GONE
                    }
                    else -> {
                        Glide.with(requireContext())
                            .load("https://img.example/" + itemData.photos!![0])
                            .error(R.color.transparent)
                            .into(bindItem.ivPhoto1)
                        Glide.with(requireContext())
                            .load("https://img.example/" + itemData.photos!![1])
                            .error(R.color.transparent)
                            .into(bindItem.ivPhoto2)
                        Glide.with(requireContext())
                            .load("https://img.example/" + itemData.photos!![2])
                            .error(R.color.transparent)
                            .into(bindItem.ivPhoto3)
                        bindItem.ivPhoto1.visibility = View.VISIBLE
                        bindItem.ivPhoto2.visibility = View.VISIBLE
                        bindItem.ivPhoto3.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // The event name holds the flag xored with 1. For example, flag 1 gives
        // refreshData_makeFriend_0_event and flag 0 gives refreshData_makeFriend_1_event.
        receiveTag("refreshData_makeFriend_${1.xor(if (pageTag=="推荐") 1 else 0)}_event"){
            page=1
            adapter_makefriend.data.clear()
            adapter_makefriend.notifyDataSetChanged()
            mViewModel.getUsersData(20,if (pageTag=="推荐") 1 else 0,page)
        }
        // Both indicators are finished on every result, so neither keeps spinning after a failure.
        mViewModel.usersResult.observe(this){
            mDatabind.refresh.run {
                finishRefresh()
                finishLoadMore()
            }
            // Success appends rows. A failure past page 1 rolls page back, so with page 3 failing,
            // page becomes 2 and the next load-more asks for 3 again.
            if (it.isSucces)adapter_makefriend.addData(it.data)
            else if (page > 1) page--
        }
    }

    /**
     * Initial load of the current page, which is 1 unless it was changed before this runs.
     */
    override fun lazyLoadData() {
        mViewModel.getUsersData(20,if (pageTag=="推荐") 1 else 0,page)
    }

}
