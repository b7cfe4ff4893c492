/*
 * Runs a top-up screen that shows the coin balance, a grid of price tiers and the enabled payment
 * methods, then starts a WeChat or Alipay payment for the chosen tier. onCreate wires the views
 * and asks the view model for the payment config and the price list, and createObserver turns each
 * reply into UI changes. A pay reply is sent to the SDK that matches the checked radio button.
 * Every path that may end a payment (onResume, the Alipay thread and a channel event) calls
 * getGoldInfo, whose result updates the label and the cached user.
 */
package com.raldeza.voice.ui.property

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveTag
import com.google.gson.Gson
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.TopUpPrice
import com.raldeza.voice.data.TopUpType
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityTopUpBinding
import com.raldeza.voice.databinding.ItemTopUpBinding
import com.raldeza.voice.ui.settings.ArticleListActivity
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import org.json.JSONObject

class TopUpActivity : BaseActivity<TopUpViewModel, ActivityTopUpBinding>() {

    /**
     * Read once from local storage; the same object is later updated and saved again when a fresh
     * balance arrives.
     */
    val userInfo: UserBean? by lazy {
        getUserInfo()
    }

    /**
     * A value of -1 means no tier is chosen yet, and the pay button refuses to proceed until a
     * tier tap sets it.
     */
    var priceId = -1
    val adapter_topup: CYAdapter<TopUpPrice, ItemTopUpBinding> by lazy {
        CYAdapter<TopUpPrice, ItemTopUpBinding>(this@TopUpActivity,
            R.layout.item_top_up) { bindItem, itemData, position ->
            bindItem.tv1.text = itemData.exchange_gold.toString()
            bindItem.tv3.text = "￥${itemData.product_price}元"
            // A selected tier gets a white stroke and every other tier gets a fixed translucent
            // stroke.
            bindItem.tvItem.strokeColor = if (itemData.select){ getColor(R.color.white) } else { 0x1AECCFBC.toInt() }
            bindItem.tvItem.setOnClickListener {
                // Clears every flag before setting the tapped one, so only one tier is selected.
                // Tapping the tier with id 5 gives priceId 5 and redraws the whole list.
                adapter_topup.data.forEach {
                    it.select = false
                }
                itemData.select = true
                priceId = itemData.id
                adapter_topup.notifyDataSetChanged()
            }
        }
    }


    override fun onCreate() {
        initView()
        initAdapter()
        mViewModel.getPaymentCof()
        mViewModel.getPaymentPriceList()
    }

    /**
     * Refreshes the balance on every resume, so it is current again after the user returns from an
     * external payment app.
     */
    override fun onResume() {
        super.onResume()

        mViewModel.getGoldInfo()
    }


    fun initView() {
        val ivBack = mDatabind.ivBack
        ivBack.setOnClickListener {
            finish()
        }
        setTopView(ivBack)

        mDatabind.apply {
            // 用户充值协议
            SpanUtils.with(tvPrivacy)
                .append("我已详细阅读并同意")
                .append("《用户充值协议》")
                .setClickSpan(0x80FFFFFF.toInt(), false) {
                    ArticleListActivity.inTo(
                        this@TopUpActivity,
                        "用户充值协议",
                        14
                    )
                }
                .create()

            // Makes the whole row act like a tap on its radio button.
            mDatabind.clWechat.setOnClickListener {
                mDatabind.rb1.performClick()
            }
            mDatabind.clAli.setOnClickListener {
                mDatabind.rb2.performClick()
            }

            tvDetails.setOnClickListener {
                startActivity(WalletDetailsInfosActivity::class.java)
            }

            // Shows the cached balance at once, before the network refresh replaces it.
            userInfo?.let {
                tvZuanshiNum.text = it.gold_info.gold.toString()
            }

            // Checks run in a fixed order (tier, then method, then agreement), and only the first
            // failing one shows a toast.
            rvWear.setOnClickListener {
                if (priceId == -1) {
                    ToastUtils.showShort("亲爱的用户，请选择充值金额哦")
                    return@setOnClickListener
                }
                if (!mDatabind.rb1.isChecked && !mDatabind.rb2.isChecked) {
                    ToastUtils.showShort("亲爱的用户，请选择充值方式")
                    return@setOnClickListener
                }
                if (!mDatabind.cb.isChecked) {
                    ToastUtils.showShort("亲爱的用户，在使用充值服务之前，" +
                            "请详细阅读并同意《用户充值协议》哦")
                    return@setOnClickListener
                }
                // Sends 10 when rb1 is checked and 20 otherwise.
                mViewModel.pay(priceId, if (mDatabind.rb1.isChecked) 10 else 20)
            }
        }
    }

    private fun initAdapter() {
        mDatabind.rv.apply {
            // Three columns with vertical scrolling turned off, so the grid never scrolls by
            // itself.
            this.layoutManager =
                object : GridLayoutManager(this@TopUpActivity, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            this.adapter = adapter_topup
        }
    }

    override fun createObserver() {
        mViewModel.payPriceList.observe(this) { response ->
            if (response.isSucces) {
                response.let {
                    adapter_topup.setData(it.data)
                }
            }
        }

        mViewModel.payType.observe(this) { response ->
            if (response.isSucces) {
                // Only ever sets a method's row and button to visible and never hides them, so a
                // flag other than 1 leaves them as they are.
                if (response.data != null && response.data != "") {
                    Gson().fromJson(response.data as String, TopUpType::class.java).let {
                        if (it.android.wexin == 1) {
                            mDatabind.clWechat.visibility = View.VISIBLE
                            mDatabind.rb1.visibility = View.VISIBLE
                        }
                        if (it.android.ali == 1) {
                            mDatabind.clAli.visibility = View.VISIBLE
                            mDatabind.rb2.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        mViewModel.payResult.observe(this) { response ->
            if (response.isSucces) {
                // Reads the radio state when the reply arrives, not when pay was requested.
                if (mDatabind.rb1.isChecked) {//微信
                    try {
                        // Turns the data back into JSON text so its fields can be read by key. A
                        // missing key throws and is caught below, so no request is sent.
                        val jsonObject = JSONObject(
                            Gson().toJson(response.data)
                        )
                        val request = PayReq()
                        request.appId = jsonObject.getString("appid")
                        request.partnerId = jsonObject.getString("partnerid")
                        request.prepayId = jsonObject.getString("prepayid")
                        request.nonceStr = jsonObject.getString("noncestr")
                        request.timeStamp = jsonObject.getString("timestamp")
                        request.packageValue = jsonObject.getString("package")
                        request.sign = jsonObject.getString("sign")
                        App.wxApi
                            .sendReq(request)
                    } catch (e: Exception) {
                        ToastUtils.showShort("参数错误，微信支付失败")
                        e.printStackTrace()
                    }

                } else { //支付宝
                    // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its
                    // toasts and the balance refresh are also called from that thread.
                    val thread = Thread(Runnable {
                        // 构造PayTask 对象
                        val payTask = PayTask(this@TopUpActivity)
                        // 调用pay 方法将订单支付
                        val raw =
                            payTask.payV2(response.data as String, true)
                        val result = raw
                        // Only a status of "9000" counts as success. Any other status shows the
                        // memo if there is one and is silent otherwise, and the balance is
                        // refreshed either way.
                        if (result["resultStatus"] == "9000") {
                            ToastUtils.showShort("支付成功")
                        } else {
                            result["memo"]?.let {
                                ToastUtils.showShort(it)
                            }
                        }
                        mViewModel.getGoldInfo()
                    })
                    thread.start()
                }
            }
        }

        mViewModel.goldInfoResult.observe(this@TopUpActivity) {
            if (it.isSucces) {
                mDatabind.tvZuanshiNum.text = it.data.gold.toString()
                // If no cached user exists, only the label changes and nothing is saved.
                userInfo?.apply {
                    gold_info = it.data
                    saveUserInfo(this)
                }
            }
        }

        // The WeChat result comes back through this channel tag instead of a return value, so the
        // tag only triggers a balance refresh.
        receiveTag("TopUpActivity_WXPay") {
            mViewModel.getGoldInfo()
        }

    }

    override fun whiteStatusBar(): Boolean {
        return true
    }

}
