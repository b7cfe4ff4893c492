/*
 * Centered dialog that moves gold to user_id. It loads and shows the current balance, checks the
 * typed amount and asks GiveGoldViewModel to make the transfer. Once the transfer succeeds it
 * shows a toast, sends a one-to-one chat text naming the amount to user_id_im, and closes.
 */
package com.raldeza.voice.ui.room.givegold

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.raldeza.voice.R
import com.raldeza.voice.databinding.PopupGiveGoldBinding
import com.raldeza.voice.util.im.ImMessageBean
import com.raldeza.voice.util.im.ImMessageUtil
import java.math.BigInteger

class GiveGoldPopup(context: Context, val user_id: String,val user_id_im: String) : CenterPopupView(context) {
    val mDataBinding: PopupGiveGoldBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    val mViewModel: GiveGoldViewModel by lazy { GiveGoldViewModel() }
    override fun onCreate() {
        super.onCreate()
        // Observers are attached before initData, so the balance response has a listener when it
        // arrives.
        onCreateObserver()
        initView()
        initData()
    }

    private fun initView() {
        with(mDataBinding) {
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                submit();
            }
        }
    }
  fun submit() {
        val s = mDataBinding.et.text.toString()
        // Empty input and values above Int.MAX_VALUE, e.g. 3000000000, are rejected with a toast;
        // anything else is parsed with toInt and sent.
        if (s.length > 0) {
            val texts0 = (BigInteger(s) > BigInteger.valueOf(Int.MAX_VALUE.toLong()))
            if(texts0){
                ToastUtils.showShort("请输入合法数量")
                return
            }
            mViewModel.giveGold(user_id,s.toInt())
        }else{
            ToastUtils.showShort("请输入要赠送的金额")
        }

    }

    private fun initData() {
        mViewModel.getGoldInfo()
    }

    private fun onCreateObserver() {
        // Failed responses are ignored, leaving the balance text unchanged.
        mViewModel.goldInfoResult.observe(this) {
            if (it.isSucces()) {
                mDataBinding.tvMygold.text = "我的狗粮余额: ${it.data.gold_able}"
            }
        }
        mViewModel.giveResult.observe(this) {
            if(it.isSucces()){
                ToastUtils.showShort("转账成功")
                // The amount is read from the field again when the response arrives, not taken
                // from the value that was submitted.
                sendText("赠送狗粮：${mDataBinding.et.text}")
                dismiss();
            }
        }
    }





    fun sendText(content :String){
        if (content?.length == 0) {
            ToastUtils.showShort(R.string.content_empty);
            return;
        }
        // The callbacks are empty, so the outcome of the chat message has no effect on the dialog.
        ImMessageUtil.getInstance().sendC2CTextMessage(content,user_id_im, object : ImMessageUtil.SendMsgCallback {
            override fun onStart(imMsgBean: ImMessageBean) {

            }

            override fun onEnd(imMsgBean: ImMessageBean, success: Boolean) {

            }

            override fun onProgress(imMsgBean: ImMessageBean, progress: Int) {

            }

        });
    }

    override fun getImplLayoutId(): Int = R.layout.popup_give_gold
}
