/*
 * Collects profile details (nickname, sex, birthday and avatar) and sends them through a chain of
 * LoginViewModel calls whose results arrive as LiveData observed in createObserver. Submitting
 * starts the chain: an optional avatar upload, then an image check, then a nickname check, then
 * updateUserInfo, and each step runs only after the previous one succeeds with PASS. The activity
 * keeps the chosen sex, the picked local image and the uploaded avatar path in fields, and the
 * later steps read them back. After a successful update the cached user info is rewritten with the
 * same values, and every activity is replaced by MainActivity.
 */
package com.raldeza.voice.ui.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityCompInfoBinding
import com.raldeza.voice.ui.MainActivity
import com.raldeza.voice.util.SimpleTimePicker
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo
import com.raldeza.voice.util.select.ImageSelectUtil
import com.raldeza.voice.util.simpleShow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 完善个人资料
 */
class CompInfoActivity :BaseActivity<LoginViewModel, ActivityCompInfoBinding>(){
    // 时间选择器
    private val datePicker: SimpleTimePicker by lazy {
        // Picks a date only, in yyyy-MM-dd format, and writes it to the birthday label; the submit
        // and save steps read datePicker.selectedDate, not the label text.
        SimpleTimePicker(this, true, false, "yyyy-MM-dd") { date: String ->
           mDatabind.tvBirthday.text =date
        }
    }

    /**
     * Image picked in this session; when it is non-null, submit must upload it before any check
     * runs.
     */
    var avatarTempData: LocalMedia? = null
    // 上传后的头像地址
    var uploadAvatarUrl:String = ""
    /**
     * 1 means boy and 0 means girl, set only by the two toggle listeners.
     */
    var sex = 0

    override fun onCreate() {
        // initView must run first, because initData calls performClick on the sex toggles, which
        // changes the UI and sex only once their listeners are attached.
        initView()
        initData()
    }

    private fun initData() {
        // Starts from the stored avatar path, so a submit without a new picture keeps the current
        // avatar.
        uploadAvatarUrl = getUserInfo()?.info?.head_icon ?: ""
        getUserInfo()?.let {
            mDatabind.etName.setText(it.info.name)
            // The stored birthday is read as epoch milliseconds, so 0 would format to 1970-01-01
            // in a UTC time zone.
            mDatabind.tvBirthday.text = SimpleDateFormat("yyyy-MM-dd").format(Date(it.info.birthday))
            // Any value other than 0 selects boy.
            if (it.info.sex==0){
                mDatabind.tvGirl.performClick()
            }else{
                mDatabind.tvBoy.performClick()
            }
            Glide.with(this).load("https://images.example/"+it.info.head_icon).into(mDatabind.ivAvatar)
        }
    }

    fun initView() {
        setTopView(arrayOf(mDatabind.tvSkip))
        mDatabind.tvSkip.setOnClickListener {
            ActivityUtils.finishAllActivities()
            startActivity(MainActivity::class.java)
        }
        mDatabind.tvSubmit.setOnClickListener {
            // With a new image the flow starts at the upload; otherwise it goes straight to the
            // nickname check and reuses uploadAvatarUrl.
            avatarTempData?.let {
                mViewModel.uploadAvatar("0", File(it.sandboxPath))
            }?: mViewModel.shumeiText(mDatabind.etName.text.toString(),"nickname",0)
        }
        mDatabind.tvBirthday.setOnClickListener {
            datePicker.simpleShow(true, false)
        }
        mDatabind.tvBoy.setOnClickListener {
            mDatabind.tvBoy.setTextColor(0xFF8E90EC.toInt())
            mDatabind.tvGirl.setTextColor(getColor(R.color.textColor2))
            mDatabind.ivBoy.setImageResource(R.mipmap.ic_boy_se)
            mDatabind.ivGirl.setImageResource(R.mipmap.ic_girl)
            sex=1
        }
        mDatabind.tvGirl.setOnClickListener {
            mDatabind.tvGirl.setTextColor(0xFF8E90EC.toInt())
            mDatabind.tvBoy.setTextColor(getColor(R.color.textColor2))
            mDatabind.ivGirl.setImageResource(R.mipmap.ic_girl_se)
            mDatabind.ivBoy.setImageResource(R.mipmap.ic_boy)
            sex = 0
        }
        mDatabind.ivClear.setOnClickListener { mDatabind.etName.setText("") }
        // 选择头像
        mDatabind.ivCamera.setOnClickListener {
            ImageSelectUtil.selectAvatar(this,object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // Only the first selected item is kept; it is shown at once from its
                        // sandbox path but is not uploaded until submit.
                        avatarTempData= it[0]
                        Glide.with(this@CompInfoActivity).load(it[0].sandboxPath).into(mDatabind.ivAvatar)
                    }
                }

                override fun onCancel() {
                    LogUtils.d("取消了选择")
                }
            })
        }
        mDatabind.ivAvatar.setOnClickListener { mDatabind.ivCamera.performClick() }
    }

    override fun createObserver() {
        // 审核昵称 进行下一步
        mViewModel.shumeitext.observe(this){
            if (it.isSucces){
                // REJECT and REVIEW show the server's description and stop; only PASS continues,
                // and a failed response or any other level does nothing.
                when(it.data.risk_level){
                    "REJECT" ->  ToastUtils.showShort(it.data.description)
                    "REVIEW" ->  ToastUtils.showShort(it.data.description)
                    "PASS" ->  {
                       mViewModel.updateUserInfo(sex,mDatabind.etName.text.toString(),datePicker.selectedDate.timeInMillis,uploadAvatarUrl)
                    }
                }
            }

        }
        // 审核图片
        mViewModel.shumeiimg.observe(this){
            if (it.isSucces){
                when(it.data.risk_level){
                    "REJECT" ->  ToastUtils.showShort(it.data.description)
                    "REVIEW" ->  ToastUtils.showShort(it.data.description)
                    "PASS" ->  {
                        // A passing image leads to the nickname check, so both checks must pass
                        // before updateUserInfo runs.
                        mViewModel.shumeiText(mDatabind.etName.text.toString(),"nickname",0)
                    }
                }
            }
        }
        mViewModel.uploadAvatarResult.observe(this){
            if (it.isSucces){
                // Stored before the image check so the later updateUserInfo call sends the new
                // server path.
                uploadAvatarUrl = it.data.file_path
                // 审核图片
                mViewModel.shumiImg(it.data.file_path,"headImage")
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

        // 更新完成   保存一份用户资料
        mViewModel.updateUserInfoResult.observe(this){
            LogUtils.json(it)
            if (it.isSucces){
              // Copies the submitted values into the cached user so later getUserInfo calls see
              // them; if nothing is cached, only the navigation happens.
              getUserInfo()?.let { user ->
                  LogUtils.json(user)
                  user.info.sex=sex
                  user.info.name = mDatabind.etName.text.toString()
                  user.info.birthday = datePicker.selectedDate.timeInMillis
                  user.info.head_icon = uploadAvatarUrl
                  LogUtils.json(user)
                  saveUserInfo(user)
                }
                // Clearing the stack means pressing back from MainActivity cannot return to these
                // login screens.
                ActivityUtils.finishAllActivities()
                startActivity(MainActivity::class.java)
            }else{
                ToastUtils.showShort(it.msg)
            }
        }
    }
}
