/*
 * Shows and edits the current user's profile: the avatar, a horizontal photo strip and six rows of
 * base fields. initData asks the view model for base info, and the userBaseInfoResult observer
 * copies it into the cached userInfo, saves it, loads the avatar, fills the photo adapter and
 * redraws the rows. Field edits go through pickers, popups or SetUser, and each successful edit
 * calls initData again. Image changes run in steps across observers: upload, then a risk check,
 * then on PASS the stored path is sent as the head icon or an album photo; headImg and userPhos
 * carry the path between these steps.
 */
package com.raldeza.voice.ui.user

import android.util.Log
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityProfileBinding
import com.raldeza.voice.databinding.ItemPhotosUserBinding
import com.raldeza.voice.databinding.ItemProfileBinding
import com.raldeza.voice.util.CityPicker
import com.raldeza.voice.util.JobPicker
import com.raldeza.voice.util.SimpleTimePicker
import com.raldeza.voice.util.bodyOf
import com.raldeza.voice.util.getCity
import com.raldeza.voice.util.getJsonFileData
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo
import com.raldeza.voice.util.select.ImageSelectUtil
import com.raldeza.voice.util.simpleShow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

//个人中心界面
class ProfileActivity : BaseActivity<ProfileViewModel, ActivityProfileBinding>() {
    /**
     * Wires the back button and the avatar tap; the chosen image's sandbox file is uploaded with
     * type "0".
     */
    fun initView() {
        setTopView(mDatabind.ivBack.apply {
            setOnClickListener { finish() }
        })
        mDatabind.ivAvatar.setOnClickListener {
            ImageSelectUtil.selectAvatar(this@ProfileActivity, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first selected item is used; a null result does nothing.
                    result?.get(0)?.let {
                        mViewModel.uploadImg(File(it.sandboxPath),"0")
                    }
                }

                override fun onCancel() {

                }

            })

        }

    }
    /**
     * Read once; later refreshes replace this same object's info instead of rereading storage, so
     * click handlers always see the latest values.
     */
    val userInfo: UserBean? by lazy { getUserInfo() }
    //出生年月日
    val dateTimer: SimpleTimePicker by lazy {
        // The formatted text is ignored; the birthday is sent as the picker's date in epoch
        // milliseconds, which row 2 formats back with yyyy-MM-dd.
        SimpleTimePicker(this, true, true, "yyyy-MM-dd") { timerText ->
            mViewModel.setUserBaseInfo(bodyOf("birthday" to dateTimer.getSelectedDate().timeInMillis))

        }
    }
    //长居地
    val city: CityPicker by lazy {
        // The picked value is sent unchanged under the "city" key.
        CityPicker(this) {
            mViewModel.setUserBaseInfo(bodyOf("city" to it))

        }
    }
    /**
     * Adapters are attached before the first info request.
     */
    override fun onCreate() {
        initView()
        initAdapter()
        initData()

        val cityJson = getJsonFileData(this@ProfileActivity)
        val city = getCity(cityJson)
        city.forEach {
            Log.i("single","${city.size}+${it.region_name}+${it.childs.size}")

        }

    }

    /**
     * Also refetches each time the screen comes back to the front, so values edited on another
     * screen show up.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData(){
        mViewModel.getUserBaseInfo()
    }

    /**
     * The rows' data are only labels; the position decides which field a row shows and what a tap
     * opens. Everything except the label and the divider is bound only when userInfo is non-null.
     */
    val  adapter_option: CYAdapter<String, ItemProfileBinding> by lazy {
        CYAdapter<String, ItemProfileBinding>(this, R.layout.item_profile,
            onBind = { bind, data, position ->
                userInfo?.let { userInfo ->
                    bind.cl.setOnClickListener {
                        // Positions follow the label order set in initAdapter: 0 name, 1 sex, 2
                        // birthday, 3 city, 4 job, 5 sign. Name and sign open SetUser with the
                        // field key and a title.
                        when (position) {
                            0 -> {
                                SetUser.inTo(this, "name", "昵称")
                            }
                            1 -> simpleShow(
                                SetUserSexPop(this,userInfo.info.sex)
                            )
                            2 -> simpleShow(dateTimer, true)
                            3 -> {
                                simpleShow(city, true)
                            }
                            4 -> {
                                simpleShow(
                                    JobPicker(
                                        this,
                                        userInfo.info.job
                                    ) {
                                        // A new job picker is built on each tap, preset to the
                                        // current job.
                                        mViewModel.setUserBaseInfo(bodyOf("job" to it))

                                    }, true
                                )
                            }
                            5 -> {
                                SetUser.inTo(this, "sign", "个性签名")

                            }
                        }
                    }
                    when (position) {
                        0 -> {
                            bind.tvValue.text = userInfo.info.name
                        }
                        1 -> {
                            // A sex of 0 shows 女; any other value shows 男.
                            bind.tvValue.text = if (userInfo.info.sex == 0) "女" else "男"
                        }
                        2 -> {
                            // Formats the stored milliseconds in the device's default time zone.
                            bind.tvValue.text = SimpleDateFormat("yyyy-MM-dd").format(Date(userInfo.info.birthday))
                        }
                        3 -> {
                            bind.tvValue.text = userInfo.info.city
                        }
                        4 -> {
                            bind.tvValue.text = userInfo.info.job
                        }
                        5 -> {
                            bind.tvValue.text = userInfo.info.sign
                        }
                    }
                    if (position == 6){
                        bind.tvVoice.isVisible = true
                        bind.tvValue.isInvisible = true
                    }else{
                        bind.tvVoice.isInvisible = true
                        bind.tvValue.isVisible = true
                    }
                }

                bind.tvTip.text = data
                bind.line.isInvisible = position == adapter_option.data.size -1
            })
    }
    //相册
    val  adapter_photos: CYAdapter<String, ItemPhotosUserBinding> by lazy {
        // Each item is a photo path appended to the fixed image host; a failed load shows a
        // transparent color.
        CYAdapter<String, ItemPhotosUserBinding>(this, R.layout.item_photos_user,
            onBind = { bind, data, position ->

                Glide.with(this@ProfileActivity)
                    .load("https://img.example/" + data)
                    .error(R.color.transparent)
                    .into(bind.ivPhoto)
                bind.ivClose.setOnClickListener {
                    // Sends this photo's path with update_type 2; adding a photo sends update_type
                    // 1.
                    mViewModel.setUserPho(bodyOf("photo_url" to data,"update_type" to 2))
                }
            })
    }
    private fun initAdapter() {
        mDatabind.rvPhotos.let {
            // The photos scroll sideways in one row.
            it.layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.HORIZONTAL, false)
            it.adapter = adapter_photos
        }
        mDatabind.rvOptions.let {
            it.layoutManager = LinearLayoutManager(this@ProfileActivity)
            it.isNestedScrollingEnabled = false
            it.adapter = adapter_option.apply {
                // The order of these labels fixes the position mapping used in onBind.
                data = mutableListOf(
                    "昵称",
                    "性别",
                    "生日",
                    "长居地",
                    "职业",
                    "个性签名")
            }
        }
    }

    override fun createObserver() {
        // A "ProfileActivity_SetUser" tag event triggers a refetch.
        receiveTag("ProfileActivity_SetUser"){
            initData()
        }
        mViewModel.userBaseInfoResult.observe(this) {
            // Failed results are ignored without any message.
            if (it.isSucces){
                // If no user was stored, nothing is cached or saved, and the rows keep only their
                // labels.
                userInfo?.apply {
                    this.info = it.data
                    saveUserInfo(this)
                }
                Glide.with(this@ProfileActivity)
                    .load("https://img.example/"+"${it.data.head_icon}")
                    .into(mDatabind.ivAvatar)
                val userPhoData = it.data.photos
                // The add button is hidden at four or more photos; with three it stays visible.
                if (userPhoData != null && userPhoData.size >= 4){
                    mDatabind.ivAddPho.isVisible = false
                }else{
                    mDatabind.ivAddPho.isVisible = true
                    mDatabind.ivAddPho.setOnClickListener {
                        // Hidden right after a tap so the picker is not opened twice; the next
                        // refresh shows it again while there are fewer than four photos.
                        mDatabind.ivAddPho.isVisible = false
                        ImageSelectUtil.selectPic(this@ProfileActivity, object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.get(0)?.let {
                                    mViewModel.uploadImg(File(it.sandboxPath),"9", false)

                                }
                            }

                            override fun onCancel() {

                            }

                        })
                    }
                }
                // A null photo list becomes an empty one.
                adapter_photos.data = userPhoData?: arrayListOf()
                // Re-binds the rows so they read the updated userInfo.
                adapter_option.notifyDataSetChanged()



            }
        }
        // Every successful base-info edit shows a toast and reloads.
        mViewModel.setUsersResult.observe(this){
            if (it.isSucces){
                ToastUtils.showShort("修改成功")
                initData()



            }
        }
        //修改头像
        mViewModel.uploadResult.observe(this){
            if (it.isSucces){
                // The path is kept because the check result has no path; it is used only if the
                // level is PASS.
                headImg = it.data.file_path
                mViewModel.shumiImg(it.data.file_path,"headImage")
            }
        }
        mViewModel.shumeiimg.observe(this){
            if (it.isSucces){
                // REJECT and REVIEW show the check's description, PASS sets the head icon, and any
                // other level does nothing.
                when(it.data.risk_level){
                    "REJECT","REVIEW" -> ToastUtils.showShort(it.data.description)
                    "PASS" -> { mViewModel.setUserHead(bodyOf("head_icon" to headImg))}
                }

            }
        }
        mViewModel.setUsersHead.observe(this){
            if (it.isSucces){
                ToastUtils.showShort("修改头像成功")
                initData()

            }
        }

        //修改相册
        mViewModel.uploadResult2.observe(this){
            if (it.isSucces){
                // Same steps as the avatar, but the path goes to the album with update_type 1.
                userPhos = it.data.file_path
                mViewModel.shumiImg2(it.data.file_path,"background")
            }
        }
        mViewModel.shumeiimg2.observe(this){
            if (it.isSucces){
                when(it.data.risk_level){
                    "REJECT","REVIEW" -> ToastUtils.showShort(it.data.description)
                    "PASS" -> { mViewModel.setUserPho(bodyOf("photo_url" to userPhos,"update_type" to 1))}
                }

            }
        }
        // Both adding and removing a photo reload, which also redraws the strip and the add
        // button.
        mViewModel.set_use_pho.observe(this){
            if (it.isSucces){
                initData()

            }
        }
    }
    /**
     * Shared by the upload observers; if two uploads overlap, the later path replaces the earlier
     * one.
     */
    var headImg = ""
    var userPhos = ""


}
