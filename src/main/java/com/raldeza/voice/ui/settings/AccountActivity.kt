/*
 * Lists account settings from a fixed set of labels, with empty strings placed between them to
 * draw separator lines. Each row's right-hand text and click target are chosen from its label.
 * cardStatus is read when the activity is built and again on every onResume, followed by a full
 * rebind, so the identity status shown is current after returning from another screen.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityAccountBinding
import com.raldeza.voice.databinding.ItemSettingsBinding
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.getUserIdCardStatus
import com.raldeza.voice.util.isTrimEmpty
import com.raldeza.voice.util.phoneNumberFormat

class AccountActivity : BaseActivity<SettingsViewModel, ActivityAccountBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, AccountActivity::class.java))
        }
    }

    val adapter: CYAdapter<String, ItemSettingsBinding> by lazy {
        CYAdapter<String, ItemSettingsBinding>(this, R.layout.item_settings, bindItem = { bindItem, itemData, i ->
            bindItem.sw.visibility = View.GONE
            bindItem.tvType.visibility = View.GONE
            // Empty entries render as separator lines
            if (itemData.isTrimEmpty()) {
                bindItem.line.visibility = View.VISIBLE
                bindItem.tvName.visibility = View.GONE
                bindItem.tv2.visibility = View.GONE
                bindItem.iv.visibility = View.GONE
                bindItem.root.setOnClickListener(null)
                // Ends binding for this row only; the labelled-row setup below is skipped.
                return@CYAdapter
            }
            bindItem.line.visibility = View.GONE
            bindItem.tvName.visibility = View.VISIBLE
            bindItem.tv2.visibility = View.VISIBLE
            bindItem.iv.visibility = View.VISIBLE
            bindItem.tvName.text = itemData
            bindItem.tv2.text = when (itemData) {
                "实名认证" -> {
                    // The stored status string is shown as it is.
                    cardStatus
                }
                "注册方式" -> {
                    "手机号"
                }
                "绑定手机" -> {
                    phoneNumberFormat()
                }
                else -> ""
            }
            if (itemData == "注册方式") {
                // The registration row is not clickable in practice, so it hides its arrow and
                // moves its text to 15dp from the edge.
                bindItem.iv.visibility = View.GONE
                (bindItem.tv2.layoutParams as ConstraintLayout.LayoutParams)?.let {
                    it.rightMargin = dp(15)
                    bindItem.tv2.layoutParams = it
                }
            } else {
                bindItem.iv.visibility = View.VISIBLE
            }
            bindItem.root.setOnClickListener {
                when (itemData) {
                    "登录密码" -> startActivity(SetPasswordActivity::class.java)
                    "绑定手机" -> startActivity(BindPhoneActivity::class.java)
                    "登录设备" -> startActivity(LoginDevicesActivity::class.java)
                    "账号注销" -> WriteOffActivity.inTo(this)
                    "实名认证" -> {
                        // Status "未实名" opens CheckRealActivity directly. "认证成功" and "等待审核中" open
                        // CheckRealActivity3 with that status as the "type" extra. Any other value
                        // replaces the intent with one for CheckRealActivity.
                        if (cardStatus != "未实名") {
                            var intent =  Intent(this, CheckRealActivity3::class.java)
                            if (cardStatus == "认证成功") {
                                intent.putExtra("type", "认证成功")
                            } else if (cardStatus == "等待审核中") {
                                intent.putExtra("type", "等待审核中")
                            } else {
                               intent = Intent(this, CheckRealActivity::class.java)
                            }
                            startActivity(intent)
                        } else {
                            startActivity(CheckRealActivity::class.java)
                        }

                    }
                }
            }
        })
    }

    /**
     * First read happens when the activity object is created, before onCreate.
     */
    var cardStatus: String = getUserIdCardStatus()
    override fun onCreate() {
        setTopView(mDatabind.ivBack)
        initView()
    }

    override fun createObserver() {

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the status after the verification screens may have changed it, then rebinds
        // every row to show it.
        cardStatus = getUserIdCardStatus()
        adapter.notifyDataSetChanged()
    }

    override fun whiteStatusBar(): Boolean {
        return false
    }

    fun initView() {
        mDatabind.apply {
            ivBack.setOnClickListener { finish() }
            rv.layoutManager = LinearLayoutManager(this@AccountActivity)
            // Twelve entries, with every second one empty, give six labelled rows, each followed
            // by a separator.
            adapter.setData(mutableListOf("注册方式", "", "登录密码", "","绑定手机", "","实名认证","", "登录设备","","账号注销",""))
            rv.adapter = adapter
        }
    }
}
