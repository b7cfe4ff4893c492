/*
 * Shows a bottom popup built from the black-settings room layout and binds its inflated view
 * through data binding, exposing that binding as a public field.
 */
package com.raldeza.voice.ui.room.list.black

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupBlackSettindsRoomBinding

class BlackSettingsPopup(context: Context) : BottomPopupView(context) {

    /**
     * Bound on first access from popupImplView, the view XPopup inflates from the layout that
     * getImplLayoutId returns.
     */
    val mDataBinding: PopupBlackSettindsRoomBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupBlackSettindsRoomBinding
    }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_black_settinds_room

    private fun onCreateObserver() {

    }
}
