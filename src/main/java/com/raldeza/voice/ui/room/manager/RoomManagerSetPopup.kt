/*
 * Shows the current room's managers in a bottom popup and lets the user change a listed manager's
 * role or open popups that add new managers. On creation it attaches observers to its view model,
 * sets up the list, then requests the manager list. The list response is flattened into adapter
 * rows and a count label. A successful role grant, or the callback from either add popup, calls
 * initData again, so every change ends in a fresh fetch.
 */
package com.raldeza.voice.ui.room.manager

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.Manager
import com.raldeza.voice.databinding.ItemRoomBlacklistBinding
import com.raldeza.voice.databinding.PopupManagerSetBinding
import com.raldeza.voice.util.simpleShow

class RoomManagerSetPopup(context: Context) : BottomPopupView(context) {
    /**
     * Built directly rather than through a provider, so each popup instance gets its own view
     * model and LiveData.
     */
    val mViewModel: RoomManagerSetViewModel by lazy {
        RoomManagerSetViewModel()
    }
    val mDataBinding by lazy {
        // Binds the already inflated popup content; the non-null assertion throws if the layout
        // yields no binding.
        DataBindingUtil.bind<PopupManagerSetBinding>(popupImplView)!!
    }
    val adapter by lazy {
        // Binds one Manager per row: name, avatar and two grade badges, each falling back to a
        // transparent colour when loading fails.
        CYAdapter<Manager, ItemRoomBlacklistBinding>(
            context,
            R.layout.item_room_blacklist,
            action = { binding: ItemRoomBlacklistBinding,
                       itemData: Manager,
                       pos: Int ->
                binding.tvUserName.text = itemData.user_name
                Glide.with(context)
                    .load("https://media.example/" + itemData.image)
                    .error(R.color.transparent)
                    .into(binding.ivUserAvatar)
                Glide.with(context)
                    .load("https://media.example/" + itemData.user_grade.wealth.badge)
                    .error(R.color.transparent)
                    .into(binding.iv1)
                Glide.with(context)
                    .load("https://media.example/" + itemData.user_grade.charm.badge)
                    .error(R.color.transparent)
                    .into(binding.iv2)
                if (itemData.user_grade.wealth.badge.isEmpty()) {
                    // Only the wealth badge is hidden when its path is empty; the charm badge view
                    // stays visible either way.
                    binding.iv1.visibility = View.GONE
                } else {
                    binding.iv1.visibility = View.VISIBLE
                }
                binding.tvSubmit.setOnClickListener {
                    // Sends role code 4 for this row's user; the row list is refreshed only
                    // through the roleGrantResult observer.
                    mViewModel.roleGrant(itemData.user_id, 4)
                }
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Observers are attached before initView and initData, so the first fetch already has a
        // consumer.
        onCreateObserver()
        initView()
        initData()
    }

    fun initData() {
        mViewModel.getRoomManagers()
    }

    private fun initView() {
        mDataBinding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@RoomManagerSetPopup.adapter
        }
        mDataBinding.tvAdminAdd.setOnClickListener {
            // Receives the rows currently shown; its callback re-fetches the list after it
            // finishes.
            SetManagerByMicPopup(context, adapter.data) {
                initData()
            }.simpleShow(true)
        }
        mDataBinding.tvAdminAdd1.setOnClickListener {
            SetManagerByIDPopup(context) {
                initData()
            }.simpleShow(true)
        }
    }

    private fun onCreateObserver() {
        mViewModel.roomManagers.observe(this) {
            if (it.isSucces) {
                val dataItems = arrayListOf<Manager>()
                // Super managers come first, then ordinary managers, and a null list is skipped.
                // For example, 1 super manager and 2 managers give 3 rows.
                it.data.super_manager?.let { superManagers ->
                    dataItems.addAll(superManagers)
                }
                it.data.manager?.let { managers ->
                    dataItems.addAll(managers)
                }
                adapter.data = dataItems
                // The count covers every row, super managers included, so the example above shows
                // 3.
                mDataBinding.tvAdminNum.text = "管理员(${adapter.data.size})"
            }
        }
        mViewModel.roleGrantResult.observe(this) {
            if (it.isSucces) {
                // Re-fetches so the list matches the server after the grant.
                initData()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_manager_set
}
