/*
 * A centered popup that either closes or opens the identity-verification screen that fits the
 * user's stored status. cardStatus is read once, when the popup is constructed, so a status change
 * while the popup is shown is not seen. The observer hook is empty, so the popup makes no calls of
 * its own.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupRealCheckBinding
import com.raldeza.voice.ui.settings.CheckRealActivity
import com.raldeza.voice.ui.settings.CheckRealActivity3
import com.raldeza.voice.util.getUserIdCardStatus

//是否实名认证
class RealCheckPopup(context: Context) : CenterPopupView(context) {
    val mDataBinding by lazy { DataBindingUtil.bind<PopupRealCheckBinding>(popupImplView)!! }
    var cardStatus = getUserIdCardStatus()
    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
    }

    private fun initView() {
        mDataBinding.tvIKnow.setOnClickListener {
            dismiss()
        }
        mDataBinding.tvInvite.setOnClickListener {
            // "认证成功" and "等待审核中" open CheckRealActivity3 with that status as the "type" extra;
            // "未实名" and any other value open CheckRealActivity with no extra.
            if (cardStatus != "未实名") {
                var intent = Intent(context, CheckRealActivity3::class.java)
                if (cardStatus == "认证成功") {
                    intent.putExtra("type", "认证成功")
                } else if (cardStatus == "等待审核中") {
                    intent.putExtra("type", "等待审核中")
                } else {
                    // For an unrecognised status, the CheckRealActivity3 intent is replaced, so no
                    // "type" extra is sent.
                    intent = Intent(context, CheckRealActivity::class.java)
                }
                ActivityUtils.startActivity(intent)
            } else
                ActivityUtils.startActivity(CheckRealActivity::class.java)
        }
    }

    private fun onCreateObserver() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_real_check
    }
}
