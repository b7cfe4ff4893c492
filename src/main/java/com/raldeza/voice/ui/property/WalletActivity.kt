/*
 * Shows the wallet screen. The gold balance is first taken from the locally stored user info and
 * is then refreshed by a gold-info request on every resume. A successful response is written to
 * the label and back into the stored user info. Buttons open the details and top-up screens.
 */
package com.raldeza.voice.ui.property

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityWalletBinding
import com.raldeza.voice.util.saveUserInfo

class WalletActivity : BaseActivity<WalletViewModel, ActivityWalletBinding>() {
    /**
     * Fetched once on first access and reused; if it is null, the balance label stays unset until
     * the gold-info response arrives.
     */
    val userInfo by lazy {
        com.raldeza.voice.util.getUserInfo()
    }
    override fun onCreate() {
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getGoldInfo()
    }

    override fun whiteStatusBar(): Boolean {
        return true
    }

    private fun initData() {

    }

    fun initView() {
        val views = arrayOf<View>(
            mDatabind.ivBack
        )
        mDatabind.ivBack.setOnClickListener { finish() }
        setTopView(views)
        mDatabind.tvDetails.setOnClickListener {
            startActivity(WalletDetailsInfosActivity::class.java)
        }
        // Builds two segments in one text view with the same RGB colour: the first is fully opaque
        // and the second is at about half alpha.
        SpanUtils.with(mDatabind.tvVipInfo)
            .append("专享").setForegroundColor(0xFFF9E2DE.toInt())
            .append("各种新权益").setForegroundColor(0x80F9E2DE.toInt())
            .create()
        userInfo?.let {
            mDatabind.tv1.text="${it.gold_info.gold}"
        }
        mDatabind.ivVipOpen.setOnClickListener {
            ToastUtils.showShort("贵族系统即将上线")
        }
        mDatabind.tvChongzhi.setOnClickListener {
            startActivity(TopUpActivity::class.java)
        }
    }

    override fun createObserver() {
        mViewModel.goldInfoResult.observe(this) { result->
            if (result.isSucces) {
                mDatabind.tv1.text="${result.data.gold}"
                userInfo?.let {
                    it.gold_info=result.data
                    saveUserInfo(it)
                }

            }
        }

    }
}
