/*
 * Bottom sheet for editing a room's name, welcome text, notice, avatar and background, plus a grid
 * of tiles that open other room popups or toggle the public chat. Fields are prefilled from
 * App.viewModel.roomDataForNow. Each text edit and each uploaded avatar is sent through
 * RoomSettingsViewModel for a check, and the observers in onCreateObserver keep a value only when
 * its risk_level comes back as PASS, otherwise clearing it. Save sends the kept values to
 * updateRoomBaseInfo, and the sheet closes when that result succeeds.
 */
package com.raldeza.voice.ui.room.settings

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.data.RoomTypeData
import com.raldeza.voice.databinding.ItemOptionInroomBinding
import com.raldeza.voice.databinding.PopupRoomSettingsBinding
import com.raldeza.voice.ui.room.list.black.RoomBlacklistPopup
import com.raldeza.voice.ui.room.manager.RoomManagerSetPopup
import com.raldeza.voice.ui.room.mic.UpMicPopup
import com.raldeza.voice.util.simpleShow
import com.raldeza.voice.util.select.ImageSelectUtil
import java.io.File

class RoomSettingsPopup(context: Context) : BottomPopupView(context) {
    /**
     * Bound lazily to the inflated popup layout, so it must first be touched from onCreate or
     * later; the !! throws if the view has no binding.
     */
    val mDataBinding: PopupRoomSettingsBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    val mViewModel: RoomSettingsViewModel by lazy { RoomSettingsViewModel() }
    /**
     * Last picked avatar; its sandboxPath is both previewed and uploaded.
     */
    var avatarBean: LocalMedia? = null
    /**
     * Server path returned by the avatar upload, held here until the image check answers.
     */
    var clubAvatarPath: String = ""
    /**
     * Set to clubAvatarPath only after the image check passes; saveSubmit sends it as room_image,
     * so null leaves the avatar out of the update.
     */
    var clubAvatarPath2: String? = null
    /**
     * Set to the raw text on every change by the first watcher, then replaced by the checked
     * content or nulled by the shumeitext observer.
     */
    var roomName: String? = null
    /**
     * Key chosen in RoomSetBGPopup; while empty, saveSubmit sends null for the background.
     */
    var bgUrl:String = ""

    /**
     * 保存成功后是否关闭弹窗
     */
    var submitClose = false

    /**
     * 欢迎语
     */

    var roomHuanyin: String? = null

    /**
     * 公告
     */
    var roomGonggao: String? = null

    override fun getImplLayoutId(): Int = R.layout.popup_room_settings

    override fun onCreate() {
        super.onCreate()
        // Observers are registered before initView, so the checks that initView starts while
        // prefilling the fields already have a listener.
        onCreateObserver()
        initView()
    }


    /**
     * Tiles are matched by their visible name, so changing a tile string also changes which branch
     * runs.
     */
    val adapterOption: CYAdapter<RoomTypeData, ItemOptionInroomBinding> by lazy {
        CYAdapter<RoomTypeData, ItemOptionInroomBinding>(
            context,
            R.layout.item_option_inroom
        ) { itemBind, itemData, position ->
            itemBind.iv.setImageResource(itemData.resID)
            itemBind.tv.text = itemData.name

            itemBind.iv.setOnClickListener {

                // The manager and lock tiles dismiss this sheet before opening their popup; the
                // user-management and mic-mode tiles open on top of it.
                if (itemData.name == "管理员") {
                    dismiss()
                    RoomManagerSetPopup(context).simpleShow()
                    return@setOnClickListener
                }
                if (itemData.name == "用户管理") {
                    RoomBlacklistPopup(context).simpleShow(isfullScreen = true, fullStatusBar = true)
                    return@setOnClickListener
                }
                // Reads the current room_is_chat and requests the other value: with 2 it asks for
                // 1 and swaps the tile to the switch-on icon with 打开公屏; with any other value it
                // asks for 2 and shows 关闭公屏. With no room data no request is made, yet the tile
                // still shows 关闭公屏.
                if (itemData.name.contains( "公屏")) {//开关公屏
                    var typeData = RoomTypeData(R.mipmap.ic_option_publiccsreen_switch_off, "关闭公屏")
                    App.viewModel.roomDataForNow.value?.apply {
                        if (this.data.room_is_chat==2) {
                            typeData = RoomTypeData(R.mipmap.ic_option_publiccsreen_switch, "打开公屏")
                        }
                        mViewModel.roomChatState(if (this.data.room_is_chat==2) 1 else 2)
                    }

                    // Replaces only this cell, so the other tiles keep their state.
                    adapterOption.data[position] = typeData
                    adapterOption.notifyItemChanged(position)
                    return@setOnClickListener
                }

                if (itemData.name == "上麦模式") {
                    UpMicPopup(context).simpleShow(isfullScreen = true)
                    return@setOnClickListener
                }

                if (itemData.name == "房间加锁") {
                    dismiss()
                    RoomPasswordPopup(context).simpleShow(false, false, false)
                    return@setOnClickListener
                }

            }
        }
    }

    private fun initView() {

        // Adding the watchers before the append calls below means the prefilled name, welcome text
        // and notice are also sent for a check when the sheet opens.
        mDataBinding.tvInput1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Set even when the field is empty, so clearing the name leaves roomName as an
                // empty string rather than null.
                roomName= s.toString()
                if (!s.isNullOrEmpty()){
                    mViewModel.shumeiText(s.toString(),"roomName", 0)
                }
            }

        })

        mDataBinding.tvInput2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the name field, the welcome text is stored only by the observer, and only
                // when the check passes.
                if (!s.isNullOrEmpty()){
                    mViewModel.shumeiText2(s.toString(),"roomName", 0)
                }
            }

        })

        mDataBinding.tvInput3.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()){
                    mViewModel.shumeiText3(s.toString(),"roomName", 0)
                }
            }

        })

        val rv_options = mDataBinding.rvOptions
        // Five columns with vertical scrolling off: with the admin tile there are five tiles in
        // one full row, without it four.
        rv_options.layoutManager = object : GridLayoutManager(rv_options.context, 5) {
            override fun canScrollVertically() = false
        }

        var typeData = RoomTypeData(R.mipmap.ic_option_publiccsreen_switch_off, "关闭公屏")
        App.viewModel.roomDataForNow.value?.apply {
            // Initial tile: room_is_chat 1 shows the switch-on icon with 打开公屏 and anything else
            // shows 关闭公屏, matching what the click handler shows after a toggle.
            if (this.data.room_is_chat==1) {
                typeData = RoomTypeData(R.mipmap.ic_option_publiccsreen_switch, "打开公屏")
            }
        }

        val typeM=App.viewModel.roomDataForNow.value?.run {
            // The admin tile appears for personal_permission 1 or 2 or role 10030, and is inserted
            // at index 0 so it leads the grid.
            if (this.data.personal_permission==1||this.data.personal_permission==2||this.data.role==10030){
                RoomTypeData(R.mipmap.ic_option_inroom_admin, "管理员")
            }else{
               null
            }
        }

        val datas = mutableListOf(
            RoomTypeData(R.mipmap.ic_option_inroom_user_manager, "用户管理"),
            typeData,
            RoomTypeData(R.mipmap.ic_option_inroom_upmic_mode, "上麦模式"),
            RoomTypeData(R.mipmap.ic_option_inroom_room_lock, "房间加锁"),
        )
        typeM?.apply{
            datas.add(0,this)
        }
        adapterOption.data = datas
        rv_options.adapter = adapterOption

        //房间背景
        mDataBinding.ivRoombgSet.setOnClickListener {
            RoomSetBGPopup(context){
                bgUrl=it
                // The preview follows the chosen key at once; the key reaches the server only on
                // save.
                run { Glide.with(context).load("https://media.example/"+bgUrl).into(mDataBinding.ivRoombgSet) }
            }.simpleShow(isfullScreen = true)
        }


        val itemBind: PopupRoomSettingsBinding = mDataBinding
        App.viewModel.roomDataForNow.value?.apply {
            // append into the empty fields fires each watcher with the stored value.
            itemBind.tvInput1.append(this.data.room_name)
            itemBind.tvInput2.append(this.data.room_hello_text)
            itemBind.tvInput3.append(this.data.room_bulletin)

            Glide.with(context).load("https://media.example/"+this.data.image).into(itemBind.ivRoomAvatar)
            Glide.with(context).load("https://media.example/"+this.data.room_background_image).into(itemBind.ivRoombgSet)
        }
        itemBind.ivRoomAvatar.setOnClickListener {
            ImageSelectUtil.selectAvatar(context, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {

                    // Only the first selected file is used; it is previewed at once, then
                    // uploaded, and the path delivered by uploadAvatarResult goes on to the image
                    // check.
                    result?.get(0)?.apply {
                        avatarBean = this
                        Glide.with(context).load(avatarBean?.sandboxPath)
                            .into(itemBind.ivRoomAvatar)
                        mViewModel.uploadAvatar("1", File(avatarBean?.sandboxPath))
                    }
                }

                override fun onCancel() {}
            })
        }

        itemBind.tvSave.setOnClickListener {
            saveSubmit()
        }
    }

    private fun saveSubmit() {
        // Marks that this save should close the sheet; the updateRoomBaseInfoResult observer acts
        // only while this is true.
        submitClose=true
        App.viewModel.roomDataForNow.value?.apply {
            // Values still null, such as a text that failed its check or an avatar that was never
            // uploaded and passed, go out as null. Without room data nothing is sent.
            mViewModel.updateRoomBaseInfo(
                this.data.room_id,
                room_image = clubAvatarPath2,
                room_name = roomName,
                room_bulletin = roomGonggao,
                room_hello_text = roomHuanyin,
                room_background = bgUrl.ifEmpty { null }
            )
        }

    }

    private fun onCreateObserver() {
        // The four check observers share one pattern: PASS stores the returned content, REVIEW or
        // REJECT clear the value and the field and toast the description, any other level clears
        // silently, and a failed request only clears the field.
        mViewModel.shumeitext2.observe(this) {
            if(it.isSucces){
                when(it.data.risk_level){
                    "PASS"->{
                        roomHuanyin=it.data.content
                    }
                    "REVIEW","REJECT"->{
                        roomHuanyin = null
                        mDataBinding. tvInput2.text.clear()
                        ToastUtils.showShort(it.data.description)
                    }
                    else->{
                        roomHuanyin = null
                        mDataBinding. tvInput2.text.clear()
                    }
                }
            }else{
                // The failed-request branch clears the input but leaves roomHuanyin as it was.
                mDataBinding. tvInput2.text.clear()
            }
        }

        mViewModel.shumeitext3.observe(this) {
            if(it.isSucces){
                when(it.data.risk_level){
                    "PASS"->{
                        roomGonggao=it.data.content
                    }
                    "REVIEW","REJECT"->{
                        roomGonggao = null
                        mDataBinding. tvInput3.text.clear()
                        ToastUtils.showShort(it.data.description)
                    }
                    else->{
                        roomGonggao = null
                        mDataBinding. tvInput3.text.clear()
                    }
                }
            }else{
                mDataBinding. tvInput3.text.clear()
            }
        }


        mViewModel.shumeitext.observe(this) {
            if(it.isSucces){
                when(it.data.risk_level){
                    "PASS"->{
                        roomName=it.data.content
                    }
                    "REVIEW","REJECT"->{
                        roomName=null
                        mDataBinding. tvInput1.text.clear()
                        ToastUtils.showShort(it.data.description)
                    }
                    else->{
                        roomName=null
                        mDataBinding. tvInput1.text.clear()
                    }
                }
            }else{
                mDataBinding. tvInput1.text.clear()
            }
        }

        // On a pass the uploaded path is promoted to clubAvatarPath2; otherwise the preview is
        // replaced with a transparent color so the picked image no longer shows.
        mViewModel.shumeiimg.observe(this) {
            if(it.isSucces){
                when(it.data.risk_level){
                    "PASS"->{
                        clubAvatarPath2=clubAvatarPath
                    }
                    "REVIEW","REJECT"->{
                        clubAvatarPath2=null
                        Glide.with(context).load(R.color.transparent).into(mDataBinding.ivRoomAvatar)
                        ToastUtils.showShort(it.data.description)
                    }
                    else->{
                        clubAvatarPath2=null
                        Glide.with(context).load(R.color.transparent).into(mDataBinding.ivRoomAvatar)
                    }
                }
            }else{
                Glide.with(context).load(R.color.transparent).into(mDataBinding.ivRoomAvatar)
            }
        }

        //图片更新
        mViewModel.uploadAvatarResult.observe(this) {
            // An upload failure is ignored, so clubAvatarPath2 stays as it was and no image check
            // runs.
            if (it.isSucces) {
                clubAvatarPath = it.data.file_path
                mViewModel.shumiImg(clubAvatarPath, "roomCover")
            }
        }

        //保存修改
        mViewModel.updateRoomBaseInfoResult.observe(this){
            // Results from saves not started by saveSubmit, or arriving after the flag was reset,
            // do not close the sheet.
            if (it.isSucces && submitClose) {
                submitClose = false
                dismiss()
                // Only the welcome text is written back into the shared room data, taken from the
                // field as displayed.
                App.viewModel.roomDataForNow.value?.apply {
                    this.data.room_hello_text= mDataBinding.tvInput2.text.toString()
                }
            }
        }
    }
}
