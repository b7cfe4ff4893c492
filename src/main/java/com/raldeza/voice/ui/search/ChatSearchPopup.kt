/*
 * A full-screen search popup. A query comes from the edit field, the search button or a tapped
 * history chip; it is saved to search history, the history list is reloaded, SearchActivity is
 * opened with it, and the keyboard is hidden. onCreate wires the controls first, then attaches
 * three lists: a flowing history list fed from getSearchHistory, a horizontal row of room cards
 * and a vertical user list. The keyboard opens when the popup shows and closes when it is
 * dismissed.
 */
package com.raldeza.voice.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.databinding.ItemChatRoomBinding
import com.raldeza.voice.databinding.ItemMusicHotBinding
import com.raldeza.voice.databinding.ItemRoomHotBinding
import com.raldeza.voice.databinding.PopupChatSearchBinding
import com.raldeza.voice.util.clearSearchHistory
import com.raldeza.voice.util.getSearchHistory
import com.raldeza.voice.util.saveSearchHistory
import com.raldeza.voice.widget.FlowLayoutManager
import me.hgj.jetpackmvvm.ext.util.toJson

@SuppressLint("ViewConstructor")
class ChatSearchPopup(context: Context) : FullScreenPopupView(context) {
    /**
     * Binds lazily to popupImplView; the !! throws if it is read before the popup has inflated its
     * layout, so first access belongs in onCreate or later.
     */
    val mDataBinding: PopupChatSearchBinding by lazy {
        DataBindingUtil.bind<PopupChatSearchBinding>(popupImplView)!!
    }

    val mViewModel: ChatSearchViewModel by lazy {
        ChatSearchViewModel()
    }

    /**
     * Tapping a chip runs the same save, reload, open and hide steps as the search button, and
     * also copies the term into the edit field.
     */
    val historyAdapter: CYAdapter<String, ItemMusicHotBinding> by lazy {
        CYAdapter(context, R.layout.item_music_hot, onBindItem = { bindItem, itemData, i ->
            bindItem.root.setOnClickListener {
                saveSearchHistory(itemData)
                mDataBinding.et.setText(itemData)
                // Reloads from storage instead of changing the list in place, so the chips match
                // what was saved.
                historyAdapter.setData(getSearchHistory())
                SearchActivity.inTo(context, itemData)
                KeyboardUtils.hideSoftInput(mDataBinding.et)
            }
            bindItem.tv.text = itemData
        })
    }

    /**
     * Rows hidden with INVISIBLE still take up their space. Each label is the item followed by its
     * position, so an empty item at position 3 shows "3".
     */
    val userAdapter: CYAdapter<String, ItemRoomHotBinding> by lazy {
        CYAdapter(context, R.layout.item_room_hot, onBindItem = { bindItem, itemData, i ->
            if (itemData.toJson() == "Gone") {
                bindItem.root.visibility = View.INVISIBLE
            } else {
                bindItem.root.visibility = View.VISIBLE
            }
            bindItem.tvRoomName.text = itemData + i
            bindItem.root.setOnClickListener {
                userAdapter.data[i] = "aaaaaaa"
                userAdapter.setData(userAdapter.data)
            }
        })
    }

    /**
     * Every card is drawn the same way and its ripple is started; the item and its position are
     * never read.
     */
    val adapterroom: CYAdapter<String, ItemChatRoomBinding> by lazy {
        CYAdapter(context, R.layout.item_chat_room, onBindItem = { bind, data, position ->
            bind.ivRipple.visibility = View.VISIBLE
            bind.ivUserAvatar.visibility = View.VISIBLE
            bind.tvLiving.visibility = View.VISIBLE
            bind.ivAvatar.visibility = View.INVISIBLE
            bind.tvName.setTextColor(context.getColor(R.color.textColor1))
            bind.ivRipple.start()
        })
    }

    /**
     * super.onCreate must run first so popupImplView exists before initView and initAdapter reach
     * mDataBinding.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initAdapter()
    }

    private fun initView() {
        mDataBinding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
            ivBack.setOnClickListener {
                dismiss()
            }
            tvSearch.setOnClickListener {
                // An empty field does nothing, but text made only of spaces still counts as a
                // query.
                if (et.text.toString().isEmpty()) return@setOnClickListener
                saveSearchHistory(et.text.toString())
                historyAdapter.setData(getSearchHistory())
                SearchActivity.inTo(context, et.text.toString())
                KeyboardUtils.hideSoftInput(tvSearch)
            }
            // Empties the list directly rather than reloading it after clearing storage.
            tvDelete.setOnClickListener {
                clearSearchHistory()
                historyAdapter.setData(arrayListOf())
            }
            et.setOnEditorActionListener { v, actionId, event ->
                // 3 is the IME search action
                if (actionId == 3) {
                    if (et.text.toString().isNotEmpty()) {
                        saveSearchHistory(et.text.toString())
                        historyAdapter.setData(getSearchHistory())
                        SearchActivity.inTo(context, et.text.toString())
                        KeyboardUtils.hideSoftInput(et)
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
        }
    }

    private fun initAdapter() {
        mDataBinding.apply {
            // Lets the history chips wrap onto new lines.
            rvHistory.layoutManager = FlowLayoutManager()
            historyAdapter.setData(getSearchHistory())
            rvHistory.adapter = historyAdapter
            rvRecent.layoutManager = LinearLayoutManager(rvRecent.context, LinearLayoutManager.HORIZONTAL, false)
            // The card binder ignores the data, so only the number of entries matters: one card
            // per entry.
            adapterroom.setData(mutableListOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", ""))
            rvRecent.adapter = adapterroom
            rvUser.layoutManager = LinearLayoutManager(rvUser.context)
            // Each entry is an empty string, so every row shows only its position number.
            userAdapter.setData(mutableListOf("", "", "", "", "", "", "", "", "", "", "", "", "", ""))
            rvUser.adapter = userAdapter
        }
    }

    override fun onShow() {
        super.onShow()
        // Opens the keyboard on the query field each time the popup appears.
        KeyboardUtils.showSoftInput(mDataBinding.et)
    }

    override fun onDismiss() {
        super.onDismiss()
        KeyboardUtils.hideSoftInput(mDataBinding.et)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_search
    }
}
