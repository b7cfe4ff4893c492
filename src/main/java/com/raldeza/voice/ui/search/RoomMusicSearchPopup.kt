/*
 * Shows a full-screen music search popup with a flow list of hot items on top and a vertical list
 * of search entries below, both filled with fixed placeholder rows. onCreate registers the result
 * observer before the views are set up. The search button asks the view model to search, and
 * whatever searchResult emits is written back into the tvSearch label. While the popup is open,
 * the status bar is in light mode and the keyboard is up on the et field. onDismiss undoes both.
 */
package com.raldeza.voice.ui.search

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.databinding.ItemMusicHotBinding
import com.raldeza.voice.databinding.ItemMusicSearchBinding
import com.raldeza.voice.databinding.PopupMusicSearchBinding
import com.raldeza.voice.widget.FlowLayoutManager

class RoomMusicSearchPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Binds the already inflated popup layout on first use. The non-null assertion throws if the
     * layout cannot be bound as PopupMusicSearchBinding.
     */
    val mDataBinding by lazy { DataBindingUtil.bind<PopupMusicSearchBinding>(popupImplView)!! }
    private val mViewModel by lazy { MusicSearchViewModel() }

    private val hotAdapter by lazy {
        CYAdapter<String, ItemMusicHotBinding>(
            context,
            R.layout.item_music_hot
        ) { binding, item, position ->
            repeat(position) { binding.tv.text = "${binding.tv.text}$position" }
        }
    }

    private val searchAdapter by lazy {
        CYAdapter<String, ItemMusicSearchBinding>(
            context,
            R.layout.item_music_search
        ) { binding, item, position -> }
    }

    override fun onCreate() {
        super.onCreate()
        // The observer is registered before initView, so a result from the first search click
        // already has a listener.
        onCreateObserver()
        initView()
    }

    private fun initView() {

        (context as Activity).apply {
            // Light status bar mode is switched on here and switched back off in onDismiss, so the
            // two calls must stay paired.
            BarUtils.setStatusBarLightMode(context as Activity, true)
        }

        mDataBinding.ivBack.apply {
            // Pushes the back button below the status bar, which this full-screen popup draws
            // under.
            BarUtils.addMarginTopEqualStatusBarHeight(this)
            setOnClickListener { dismiss() }
        }

        mDataBinding.rv1.apply {
            layoutManager = FlowLayoutManager()
            adapter = hotAdapter.apply {
                // Eleven fixed placeholder entries; only their positions affect what the hot
                // binder shows.
                setData(mutableListOf("", "", "", "", "", "", "", "", "", "", ""))
            }
        }

        mDataBinding.rv2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter.apply {
                setData(
                    mutableListOf(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                )
            }
        }

        mDataBinding.tvSearch.setOnClickListener {
            // The query is a fixed literal, not the contents of et.
            mViewModel.search("sssssss")
        }
    }

    private fun onCreateObserver() {
        mViewModel.searchResult.observe(this) {
            mDataBinding.tvSearch.text = it
        }
    }

    override fun onShow() {
        super.onShow()
        // The keyboard opens only once the popup is shown, so et is attached and can take focus.
        KeyboardUtils.showSoftInput(mDataBinding.et)
    }

    override fun onDismiss() {
        super.onDismiss()
        (context as Activity).apply {
            BarUtils.setStatusBarLightMode(context as Activity, false)
        }
        // Hides the keyboard opened in onShow.
        KeyboardUtils.hideSoftInput(mDataBinding.et)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_search
    }


}
