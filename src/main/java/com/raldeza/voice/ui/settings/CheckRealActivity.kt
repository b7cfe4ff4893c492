/*
 * Runs real-name verification as a chain. The form validates the name and ID number, then sends
 * them with device meta info to obtain a certify id. Face verification runs with that id, and then
 * the final real-name request is submitted. Each outcome opens CheckRealActivity3 with a result
 * label in the type extra.
 */
package com.raldeza.voice.ui.settings

import android.content.Intent
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityCheckRealBinding
import com.raldeza.voice.util.setUserIdCardStatus

class CheckRealActivity : BaseActivity<CheckRealViewModel, ActivityCheckRealBinding>() {

    override fun onCreate() {
        // Installs the face SDK before initView so it is set up before any submit click calls
        // getMetaInfos.
        ZIMFacade.install(this)
        initView()
    }

    fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })
        mDatabind.apply {
            ivSubmit.setOnClickListener {
                if (etName.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入姓名")
                } else if (!mViewModel.isValidIdCard(etIdcard.text.toString())) {
                    ToastUtils.showShort("请输入正确的身份证号")
                } else {
                    // Meta info is gathered fresh on each submit, and the response arrives through
                    // certifyId in createObserver.
                    val metaInfos = ZIMFacade.getMetaInfos(this@CheckRealActivity)
                    mViewModel.realNameAuthId(etName.text.toString(), etIdcard.text.toString(),metaInfos)
                }
            }
            // The last line adds a clickable span on the manual review text that opens
            // CheckRealActivity2.
            SpanUtils.with(tvTip)
                .append("1、根据相关法律法规，在使用直播、提现服务之前需要填写身份信息进行实名认证。")
                .append("\n2、请您填写真实有效的身份信息，请您明确，实名信息将会被作为身份识别、判定您的泰迪星球账号使用归属权的依据。")
                .append("\n3、您所提交的身份信息，我们将会严密保管，不会被用于其他用途")
                .append("\n4、同一个身份证最多认证10个泰迪账号。")
                .append("\n5、如快捷认证不通过，请选择人工审核进行实名认证。")
                .append("人工审核").setClickSpan(0xffad8cea.toInt(),false){
                    startActivity(CheckRealActivity2::class.java)
                }.append("进行实名认证。")
                .create()

        }
    }

    override fun createObserver() {
        mViewModel.certifyId.observe(this) {
            // A failed certify id response is dropped here with no message or navigation.
            if (it.isSucces) {
                val facade = ZIMFacadeBuilder.create(this@CheckRealActivity)
                // Only a non-null response with code 1000 counts as a pass. The name and ID fields
                // are re-read when the callback runs, and the three trailing arguments are sent
                // empty.
                facade.verify(it.data.certify_id, true) { zimResponse ->
                        if (zimResponse != null && 1000 == zimResponse.code) {
                            //认证通过
                            mViewModel.realNameAuth(
                                mDatabind.etName.text.toString(),
                                mDatabind.etIdcard.text.toString(),
                                it.data.certify_id,"","","")

                        } else {
                            //认证失败
                            startActivity(Intent(this,CheckRealActivity3::class.java).apply {
                                putExtra("type","认证失败")
                            })
                        }
                        true
                    }
            }
        }

        mViewModel.relaName.observe(this) {
            // On success the status is stored locally through setUserIdCardStatus before the
            // result screen opens.
            if (it.isSucces) {
                setUserIdCardStatus("认证成功")
                startActivity(Intent(this,CheckRealActivity3::class.java).apply {
                    putExtra("type","认证成功")
                })
            } else {
                startActivity(Intent(this,CheckRealActivity3::class.java).apply {
                    putExtra("type","认证失败")
                })
            }
        }
    }


}
