/*
 * An attached popup whose tv1 button sends a leave request for guild_id through ClubInfoViewModel.
 * The outClub observer is registered in onCreate before the click listener. On success it shows a
 * toast and dismisses, and on failure the popup stays open.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.AttachPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupOutClubBinding

class OutClub(context: Context, val guild_id: Int) : AttachPopupView(context) {

    /**
     * The !! assumes popupImplView is bound to a data-binding layout and throws otherwise.
     */
    val mDataBinding: PopupOutClubBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    val mViewModel: ClubInfoViewModel by lazy { ClubInfoViewModel() }

    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun initView() {

        mDataBinding.tv1.setOnClickListener {
            // Each tap sends a new request.
            mViewModel.applyForOutClub(guild_id)
        }
    }

    private fun onCreateObserver() {
        mViewModel.outClub.observe(this) {
            if (it.isSucces) {
                ToastUtils.showShort("退出公会申请提交成功")
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_out_club
    }
}
