/*
 * Runs the form for creating a club: it picks, uploads and screens an avatar, sends an SMS code,
 * then validates the form and screens the text before it submits. Each step starts a view-model
 * call, and the observers in createObserver react to the result and start the next step. The chain
 * runs avatar upload, then image check, then the name check on submit, then the intro check, then
 * club creation. clubAvatarPath and clubAvatarPath2 are the state shared between the pick handler,
 * the observers and the submit check.
 */
package com.raldeza.voice.ui.club

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.channel.sendEvent
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityClubCreateBinding
import com.raldeza.voice.ui.settings.ArticleListActivity
import com.raldeza.voice.util.countDownCoroutines
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.select.ImageSelectUtil
import java.io.File

class ClubCreateActivity: BaseActivity<ClubCreateViewModel, ActivityClubCreateBinding>(){

    /**
     * Read once on first use. The phone number may be null and is passed on as it is to both
     * sendPassCode and createClub.
     */
    private val userInfo:UserBean? by lazy { getUserInfo() }

    /**
     * Holds the local sandbox path after a pick, and the server file path once the upload
     * succeeds.
     */
    var clubAvatarPath = ""
    /**
     * Non-empty only after the image check returns PASS. createClub tests it to decide whether an
     * avatar is ready, and it is the avatar value sent to the server.
     */
    var clubAvatarPath2 = ""

    override fun onCreate() {
        initView()
    }

    fun initView() {

        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })

        mDatabind.tvCreateBtn.setOnClickListener {
            createClub()
        }

        mDatabind.ivClubAvatar.setOnClickListener {
            ImageSelectUtil.selectAvatar(this, object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    if (result != null) {
                        // Keeps the local sandbox path only until the upload result replaces it
                        // with the server path. A new pick clears clubAvatarPath2 until its image
                        // check passes.
                        clubAvatarPath2 = ""
                        clubAvatarPath = result[0].sandboxPath
                        Glide.with(this@ClubCreateActivity)
                            .load(clubAvatarPath)
                            .error(R.color.transparent)
                            .into(mDatabind.ivClubAvatar)
                        // The upload starts right after the local preview is shown. Its outcome
                        // arrives in the uploadAvatarResult observer.
                        mViewModel.uploadAvatar("15", File(clubAvatarPath))
                    }
                }

                override fun onCancel() {

                }

            })
        }

        mDatabind.tvSmsBtn.setOnClickListener {
            // The code goes to the stored account phone, not to a number typed on this screen.
            mViewModel.sendPassCode(userInfo?.info?.phone, 0, "SMS_TEMPLATE_SENSITIVE")
        }

        // Builds the agreement tip from two spans. Only the bracketed part can be clicked, and it
        // opens the article list.
        SpanUtils.with(mDatabind.tvXyTip).append("我已详细阅读并同意").setForegroundColor(getColor(R.color.textColor2))
            .append("《公会协议》").setClickSpan(0xFF8E90EC.toInt(), false) {
                ArticleListActivity.inTo(this, "公会协议", 64)
            }.create()

    }

    private fun createClub() {
        // The checks run in a fixed order, and the first failing one shows a toast and returns, so
        // only one message appears per tap. An empty avatar gate also blocks the submit while an
        // upload or image check is still pending, or after a rejected image.
        if(clubAvatarPath2.isEmpty()){
            ToastUtils.showShort("请上传公会头像")
            return
        }
        if(mDatabind.etClubName.text.toString().isEmpty()){
            ToastUtils.showShort("请输入公会名称")
            return
        }
        if(mDatabind.etClubIntro.text.toString().isEmpty()){
            ToastUtils.showShort("请输入公会介绍")
            return
        }
        if(mDatabind.etClubManager.text.toString().isEmpty()){
            ToastUtils.showShort("请输入公会负责人")
            return
        }
        if(mDatabind.etWechat.text.toString().isEmpty()){
            ToastUtils.showShort("请输入微信号")
            return
        }
        if(mDatabind.etCode.text.toString().isEmpty()){
            ToastUtils.showShort("请输入验证码")
            return
        }
        if (!mDatabind.ivBox.isChecked) {
            ToastUtils.showShort("请同意公会协议")
            return
        }
        // Name is checked first, then the intro, then the club is created
        mViewModel.shumeiText1(mDatabind.etClubName.text.toString(), "roomName", 0)
    }

    override fun createObserver() {
        mViewModel.smsResult.observe(this){
            if (it.isSucces) {
                // The 60-second countdown disables the button in onStart, so it cannot be tapped
                // again until onFinish re-enables it. Each tick shows the remaining seconds
                // followed by "s".
                countDownCoroutines(lifecycleScope, 60, onTick = {
                    mDatabind.tvSmsBtn.text = "${it}s"
                }, onStart = {
                    mDatabind.tvSmsBtn.alpha = 0.7f
                    mDatabind.tvSmsBtn.text = "60s"
                    mDatabind.tvSmsBtn.setTextColor(0xFF8E90EC.toInt())
                    mDatabind.tvSmsBtn.isEnabled = false
                }, onFinish = {
                    mDatabind.tvSmsBtn.alpha = 1f
                    mDatabind.tvSmsBtn.text = "发送验证码"
                    mDatabind.tvSmsBtn.setTextColor(0xFFFFFFFF.toInt())
                    mDatabind.tvSmsBtn.isEnabled = true
                })
            }
        }


        mViewModel.uploadAvatarResult.observe(this) {
            if (it.isSucces) {
                // Replaces the local path with the server path. clubAvatarPath2 stays empty until
                // the image check below passes.
                clubAvatarPath = it.data.file_path
                mViewModel.shumiImg(it.data.file_path, "guildname")
            }
        }

        mViewModel.shumeitext1.observe(this) {
            if (it.isSucces) {
                // Only PASS moves on to the intro check. REJECT and REVIEW show the server's
                // description prefixed with the name label. Any other level, or a failed request,
                // does nothing, so the user must tap create again.
                when(it.data.risk_level){
                    "PASS"->{
                        mViewModel.shumeiText2(
                            mDatabind.etClubIntro.text.toString(), "notice", 0
                        )
                    }

                    "REJECT", "REVIEW" ->{
                        ToastUtils.showShort("公会名称：${it.data.description}")
                    }
                }
            }
        }

        mViewModel.shumeitext2.observe(this) {
            if (it.isSucces) {
                when(it.data.risk_level){
                    "PASS"->{
                        // The fields are read again here, so any edits made while the checks ran
                        // are what gets submitted.
                        mViewModel.createClub(
                            userInfo?.info?.phone,
                            mDatabind.etWechat.text.toString(),
                            mDatabind.etClubManager.text.toString(),
                            mDatabind.etClubName.text.toString(),
                            mDatabind.etClubIntro.text.toString(),
                            clubAvatarPath2,
                            mDatabind.etCode.text.toString(),
                        )

                    }

                    "REJECT", "REVIEW" ->{
                        ToastUtils.showShort("公会介绍：${it.data.description}")
                    }
                }
            }
        }

        mViewModel.shumeiimg.observe(this) {
            if (it.isSucces) {
                // Every outcome except PASS leaves clubAvatarPath2 empty, which keeps createClub
                // blocked.
                when(it.data.risk_level){
                    "PASS"->{
                        clubAvatarPath2 = clubAvatarPath
                    }

                    "REJECT", "REVIEW" ->{
                        clubAvatarPath2 = ""
                        ToastUtils.showShort(it.data.description)
                    }

                    else ->{
                        clubAvatarPath2 = ""
                    }
                }
            }else{
                clubAvatarPath2 = ""
            }
        }

        mViewModel.createClubResult.observe(this) {
            if (it.isSucces) {
                // The result is posted under this tag before the screen closes, so that listeners
                // elsewhere receive the new club.
                sendEvent(it,"create_club_result")
                finish()
            }
        }


    }

}
