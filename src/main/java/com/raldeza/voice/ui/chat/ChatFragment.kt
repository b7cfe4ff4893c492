/*
 * Lists the user's one-to-one IM conversations, with two notice entries above them outside a room.
 * In that case a ConcatAdapter joins the fixed top adapter and the chat adapter. Data comes from
 * the IM SDK each time lazyLoadData, pull-to-refresh, either chat update event or a deletion asks
 * for it. The view model's official-list result only feeds the unread count of the first top
 * entry.
 */
package com.raldeza.voice.ui.chat

import android.app.Activity
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.databinding.FragmentPageBinding
import com.raldeza.voice.databinding.ItemChatListBinding
import com.raldeza.voice.databinding.ItemChatTopBinding
import com.raldeza.voice.emoji.EmojiUtil
import com.raldeza.voice.util.im.TXMsgListBean
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The conversation list: the chat tab, and inside a room's chat popup (inRoom). Outside a room the
 * official-notice and system-notice entries come first. Then the one-to-one conversations from IM,
 * in the SDK's order (pinned first); one opens ChatActivity, swiping it left offers deletion.
 */
class ChatFragment() : BaseFragment<ChatViewModel, FragmentPageBinding>() {
    /**
     * Sets inRoom through the argument delegate, which also writes it into the arguments bundle.
     * The no-argument constructor the system uses on recreation then reads it back from there.
     */
    constructor(inRoom: Boolean) : this() {
        this.inRoom = inRoom
    }

    // Kept in the arguments, so the instance that the system creates again has it too.
    var inRoom: Boolean by argument()

    /** Unread official notices, shown on their entry. */
    private var officialUnread = 0

    private val adapterTop by lazy {
        CYAdapter<Pair<String, Class<out Activity>>, ItemChatTopBinding>(requireContext(), R.layout.item_chat_top) { bind, item, position ->
            bind.tv.text = if (position == 0 && officialUnread > 0) "${item.first}($officialUnread)" else item.first
            bind.root.setOnClickListener { startActivity(item.second) }
        }.apply {
            setData(mutableListOf("官方公告" to GuanFangNoticeActivity::class.java, "系统通知" to SystemNoticeActivity::class.java))
        }
    }

    /**
     * Rows are reused, so each bind first closes the swipe layout; otherwise a recycled row could
     * appear already swiped open.
     */
    private val adapterChat by lazy {
        CYAdapter<TXMsgListBean, ItemChatListBinding>(requireContext(), R.layout.item_chat_list) { bind, item, _ ->
            bind.sl.quickClose()
            bind.tvUserName.text = item.name
            bind.tvMessage.text = EmojiUtil.format(bind.tvMessage, item.lastMsg)
            // The avatar path is appended to the media host, and the app logo shows if loading
            // fails.
            Glide.with(this).load("https://media.example/${item.head}").error(R.mipmap.logo).into(bind.ivAvatar)
            bind.ivToTop.isVisible = item.pinned
            bind.tvPoint.isVisible = item.unreadCount > 0
            // Counts above 99 are capped in the text, e.g. 150 shows "99+". A count of 0 hides the
            // badge above.
            bind.tvPoint.text = if (item.unreadCount > 99) "99+" else item.unreadCount.toString()
            bind.clRoot.setOnClickListener { ChatActivity.inTo(requireContext(), item) }
            bind.tvBtnDelete.setOnClickListener {
                // The conversation id is "c2c_" plus the peer's user id. On success the whole list
                // is fetched again instead of removing the row locally.
                V2TIMManager.getConversationManager().deleteConversation("c2c_${item.uid}", object : V2TIMCallback {
                    override fun onSuccess() = loadConversations()
                    override fun onError(code: Int, desc: String?) {
                        // The callback may arrive after the fragment is detached, so the toast is
                        // shown only while a context exists.
                        context?.let { Toast.makeText(it, desc ?: "删除失败", Toast.LENGTH_SHORT).show() }
                    }
                })
            }
        }
    }

    override fun onCreate() {
        mDatabind.rv.layoutManager = LinearLayoutManager(requireContext())
        // Inside a room only the conversations are listed, without the notice entries.
        mDatabind.rv.adapter = if (inRoom) adapterChat else ConcatAdapter(adapterTop, adapterChat)
        mDatabind.refresh.setEnableLoadMore(false)
        mDatabind.refresh.setOnRefreshListener { lazyLoadData() }
    }

    override fun lazyLoadData() {
        loadConversations()
        // The official notice list, page 1, is requested only outside a room, because only there
        // is its unread count shown.
        if (!inRoom) mViewModel.getOfficialList(1)
    }

    override fun createObserver() {
        // Either tag triggers a full reload; the conversation list carried by the event is not
        // used.
        receiveEvent<List<V2TIMConversation>>("chat_update_list_new_event", "chat_update_list_data_event") {
            loadConversations()
        }
        mViewModel.officialListResult.observe(this) {
            if (it.isSucces()) {
                // A missing unread_count counts as 0. Only row 0 of the top adapter is rebound to
                // show the new number.
                officialUnread = it.data?.unread_count ?: 0
                adapterTop.notifyItemChanged(0)
            }
        }
    }

    private fun loadConversations() {
        // Reads the first page only, starting at 0 and holding at most 100 conversations, so any
        // beyond that are not listed.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // The SDK can answer after the view is destroyed, so the binding is not touched
                // without a view.
                if (view == null) return
                mDatabind.refresh.finishRefresh()
                // Group and other conversation types are dropped, and only C2C entries are
                // converted and shown.
                adapterChat.setData(result.conversationList.filter { it.type == V2TIMConversation.V2TIM_C2C }
                    .map { it.toBean() }.toMutableList())
            }

            override fun onError(code: Int, desc: String?) {
                if (view != null) mDatabind.refresh.finishRefresh()
            }
        })
    }

    private fun V2TIMConversation.toBean() = TXMsgListBean().also { bean ->
        bean.uid = userID
        bean.name = showName
        bean.head = faceUrl
        bean.pinned = isPinned
        bean.unreadCount = unreadCount
        // The last message becomes its text for type 1, a bracketed label for types 2 and 3, and
        // the location label for any other type. No last message gives an empty string.
        bean.lastMsg = lastMessage?.let { ChatUtils.convertImMsgBean(it) }?.let {
            when (it.type) {
                1 -> it.textMsgContent
                2 -> "[图片]"
                3 -> "[语音]"
                else -> "[位置]"
            }
        } ?: ""
    }
}
