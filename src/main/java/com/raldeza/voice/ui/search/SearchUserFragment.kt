/*
 * Shows a paged list of users matching a search word, with pull-to-refresh and load-more. The word
 * starts as pageTag and is replaced by any non-empty string received on the "action_search" event.
 * Each new word or refresh resets page to 1 and calls SearchViewModel.searchUser. Results come
 * back through searchUserResult: page 1 replaces the adapter's data, later pages are appended, and
 * a failed later page steps page back. In each row, the avatar opens the user's profile and the
 * chat icon opens a chat.
 */
package com.raldeza.voice.ui.search

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.UserListBean
import com.raldeza.voice.databinding.FragmentSearchUserBinding
import com.raldeza.voice.databinding.ItemSearchUserBinding
import com.raldeza.voice.ui.chat.ChatActivity
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.im.TXMsgListBean

/*
    用户列表
 */
class SearchUserFragment() : BaseFragment<SearchViewModel, FragmentSearchUserBinding>() {
    constructor(pageTag: String) : this() {
        this.pageTag = pageTag
    }

    // Kept in the arguments, so the instance that the system creates again has it too.
    var pageTag: String by argument()

    /**
     * Built on first use in initView; the click listeners capture the itemData of the row being
     * bound.
     */
    val adapter by lazy {
        CYAdapter<UserListBean, ItemSearchUserBinding>(
            context, R.layout.item_search_user
        )
        {
                bindItem, itemData, _ ->
            bindItem.ivAvatar.setOnClickListener {
                UserInfoActivity.inTo(requireContext(),itemData.user_id)
            }
            bindItem.ivChat.setOnClickListener {
                ChatActivity.inTo(requireContext(), TXMsgListBean().apply {
                    uid = itemData.tencent_info.im_account
                    name = itemData.name
                    head = itemData.head_icon
                })
            }

                Glide.with(requireContext())
                    .load("https://media.example/"+itemData.head_icon)
                    .error(R.color.transparent)
                    .into(bindItem.ivAvatar)
                bindItem.tvName.text = itemData.name
                bindItem.tvSign.text = itemData.sign
                // Values other than 0 and 1 set no image here.
                when (itemData.sex) {
                    0 -> {
                        bindItem.imgSex.setImageResource(R.mipmap.ic_sex_female)
                    }
                    1 -> {
                        bindItem.imgSex.setImageResource(R.mipmap.ic_boy_se)
                    }
                }

                // Values other than 10 and 20 leave the status text as it was.
                when (itemData.online) {

                    10 -> {
                        bindItem.tvOnlineStatus.text = "离线"
                    }
                    20 -> {
                        bindItem.tvOnlineStatus.text = "在线"
                    }

                }

        }
    }
    var page = 1
    var per_page = 10

    override fun onCreate() {
        initView()
        initListener()
    }

    private fun initView() {
        mDatabind.rv.layoutManager = LinearLayoutManager(context)
        mDatabind.rv.adapter = adapter
    }

    private fun initListener() {
        mDatabind.apply {
            refresh.setOnRefreshListener {
                page = 1
                getSearch()
            }
            refresh.setOnLoadMoreListener {
                page ++
                getSearch()
            }
        }
    }

    private fun getSearch(){
        // The search word is pageTag, and the search type is always 1.
        mViewModel.searchUser(pageTag,1, page, per_page)
    }

    override fun createObserver() {
        // Empty strings are ignored, so the current word and list stay as they are.
        receiveEvent<String>("action_search") {
            if (it.isNotEmpty()) {
                pageTag =it
                page = 1
                getSearch()
            }}
        // Both spinners are stopped on every result, success or failure, because either gesture
        // may have started the request.
        mViewModel.searchUserResult.observe(this, Observer {
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (it.isSucces) {
                if (page == 1) {
                    adapter.setData(it.data.user_list)
                } else {
                    adapter.addData(it.data.user_list)
                }
            } else if (page > 1) {
                // Undoes the increment from load-more, so the next load-more asks for the same
                // page again; for example, a failure on page 3 sets page back to 2, and the next
                // load-more requests 3.
                page--
            }
        })

    }

    override fun lazyLoadData() {
            getSearch()
    }

}
