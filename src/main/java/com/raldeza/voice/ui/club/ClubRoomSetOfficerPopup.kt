/*
 * A centered popup for assigning a person to a club room: typing a number into et1 looks that id
 * up through ClubInfoViewModel, and the lookup result fills et2 and decides whether tvConfirm does
 * anything. Data goes from the text watcher to getClubDirector, then back through the clubDirector
 * observer, which arms tvConfirm with the found user_id. Tapping it calls setClubDirector, and the
 * setclubDirector observer then toasts, broadcasts a tag and dismisses. The observers are
 * registered in onCreate before initView attaches the listeners.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendTag
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupClubRoomSetOfficerBinding

class ClubRoomSetOfficerPopup(context: Context, val clubId: Int, val room_id: Int) : CenterPopupView(context) {
    /**
     * The binding is nullable, so every use goes through ?.apply and does nothing if binding
     * fails.
     */
    val mDataBinding by lazy { DataBindingUtil.bind<PopupClubRoomSetOfficerBinding>(popupImplView) }
    val mViewModel: ClubInfoViewModel by lazy { ClubInfoViewModel() }

    override fun onCreate() {
        super.onCreate()
        // The observers are registered only when a view-tree lifecycle owner is found; if it is
        // null, lookups still run but never update the popup.
        findViewTreeLifecycleOwner()?.apply {
            onCraeteObserver(this)
        }
        initView()
    }

    private fun initView() {
        mDataBinding?.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            et1.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        // Empty text and text that is not an Int are ignored, so et2 and tvConfirm
                        // keep their last state; for example "12345" calls getClubDirector(clubId,
                        // 12345), while "12a" or a value past Int range calls nothing.
                        if (s.isNotEmpty())
                            s.toString().toIntOrNull()?.let { mViewModel.getClubDirector(clubId, it) }
                    }
                }

            })
        }
    }

    // The observers are bound to the popup's own lifecycle
    private fun onCraeteObserver(it: LifecycleOwner) {
        // A result counts as found only when it succeeded, has data, and has a non-empty user_id;
        // anything else goes to the reset branch.
        mViewModel.clubDirector.observe(this) { result ->
            if (result.isSucces && result.data != null && result.data.user_id != "") {
                // member_type 0 shows a toast and fills the name, but this branch does not set
                // tvConfirm's alpha or its listener.
                if (result.data.member_type == 0) {
                    ToastUtils.showShort("只能设置公会成员为厅长")
                    mDataBinding?.apply {
                        et2.setText(result.data.name)
                    }
                } else {
                    mDataBinding?.apply {
                        et2.setText(result.data.name)
                        tvConfirm.alpha = 1f
                        // The listener captures this lookup's user_id, and each newer lookup
                        // replaces it.
                        tvConfirm.setOnClickListener {
                            mViewModel.setClubDirector(clubId, room_id, result.data.user_id)
                        }
                    }
                }
            } else {
                mDataBinding?.apply {
                    et2.setText("输入Id自动获取")
                    tvConfirm.alpha = 0.7f
                    // An empty listener makes tvConfirm a no-op until a valid lookup arrives.
                    tvConfirm.setOnClickListener {}

                }
            }
        }
        mViewModel.setclubDirector.observe(this) { result ->
            if (result.isSucces) {
                ToastUtils.showShort("设置成功")
                // Other channel receivers listening for this tag can react to the change.
                sendTag("ClubRoomSetOfficerPopup")
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_club_room_set_officer
    }
}
