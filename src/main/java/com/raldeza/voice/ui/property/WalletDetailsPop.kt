/*
 * Shows a bottom popup listing the given wallet detail types in a three-column grid. Tapping a
 * cell sends that type's event_type on the "screen" tag and closes the popup. The popup inflates
 * its layout from getImplLayoutId, and onCreate then binds that view and fills the grid.
 */
package com.raldeza.voice.ui.property

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.channel.sendEvent
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.WalletDetailType
import com.raldeza.voice.databinding.ItemWelletDetails2Binding
import com.raldeza.voice.databinding.PopupWalletDetailsBinding

class WalletDetailsPop(context: Context, val wallTypes: List<WalletDetailType>) : BottomPopupView(context) {
    /**
     * Lazily binds the already-inflated popup view, so it must first be read in onCreate or later;
     * the !! fails if the layout has no data binding.
     */
    val mDataBinding: PopupWalletDetailsBinding by lazy { DataBindingUtil.bind<PopupWalletDetailsBinding>(popupImplView)!! }
    val adapters: CYAdapter<WalletDetailType, ItemWelletDetails2Binding> by lazy {
        CYAdapter(context, R.layout.item_wellet_details2, onBindItem = { bindItem, itemData, i ->
            bindItem.tv.text = itemData.content
            // Picking a type broadcasts its event and closes the popup
            bindItem.tvItem.setOnClickListener {
                // Subscribers to the "screen" tag get the chosen type's event_type as the payload.
                sendEvent(itemData.event_type, "screen")
                dismiss()
            }
        })
    }

    override fun onCreate() {
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_wallet_details
    }

    fun initView() {

        mDataBinding.rv.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The data is set before the adapter is attached, so the first layout pass already has
            // every type.
            adapters.setData(wallTypes)
            adapter = adapters
        }
    }
}
