/*
 * Lets a user create a voice room inside a club, opened through inTo with the club id as an extra.
 * Two path fields carry the avatar through three steps: the picked image is shown and uploaded,
 * the server path from the upload goes to the image check, and only a PASS copies that path into
 * clubAvatarPath2. Submitting needs a room name and a non-empty clubAvatarPath2, then sends the
 * name to the text check. Only a PASS on that check calls createClubRoom with the selected tag.
 * Room tags fill a four-column grid in which one tag is marked as selected.
 */
package com.raldeza.voice.ui.club

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.RoomTagsBean
import com.raldeza.voice.databinding.ActivityClubCreateRoomBinding
import com.raldeza.voice.databinding.ItemClubCreateRoomTypeBinding
import com.raldeza.voice.ui.room.create.CreateRoomNoticeActivity
import com.raldeza.voice.ui.room.create.RoomCreateViewModel
import com.raldeza.voice.util.select.ImageSelectUtil
import java.io.File
import java.util.ArrayList

class ClubCreateRoomActivity : BaseActivity<RoomCreateViewModel, ActivityClubCreateRoomBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context, clubId: Int) {
            context.startActivity(Intent(context, ClubCreateRoomActivity::class.java).apply {
                putExtra("clubId", clubId)
            })
        }
    }

    /**
     * Falls back to 0 when the extra is missing, and that 0 is then passed to createClubRoom.
     */
    val clubId by lazy { intent.getIntExtra("clubId",0) }

    val adapte_roomType: CYAdapter<RoomTagsBean, ItemClubCreateRoomTypeBinding> by lazy {
        CYAdapter<RoomTagsBean, ItemClubCreateRoomTypeBinding>(
            this as Context, R.layout.item_club_create_room_type, onBind = { bindItem, itemData, position ->
                Glide.with(this).load("https://media.example/" + itemData.topic_icon).into(bindItem.iv)

                if (itemData.select) {
                    bindItem.tvSelectTag.visibility = View.VISIBLE
                } else {
                    bindItem.tvSelectTag.visibility = View.GONE
                }
                bindItem.iv.setOnClickListener {
                    // Clears every flag before setting the tapped one, so at most one tag is
                    // selected, then redraws the whole list to move the marker.
                    for (bean in adapte_roomType.data) {
                        bean.select = false
                    }
                    itemData.select = true
                    adapte_roomType.notifyDataSetChanged()
                }
            })
    }

    override fun onCreate() {
        // The adapter is attached before the tags are requested, so the tags observer has a grid
        // to fill.
        initView()
        initAdapter()
        initData()
    }

    private fun initData() {
        mViewModel.getRoomTags(1)
    }

    fun initView() {
        setTopView(mDatabind.ivBack)
        mDatabind.ivBack.setOnClickListener { finish() }

        mDatabind.ivNoticeBg.setOnClickListener {
            startActivity(CreateRoomNoticeActivity::class.java)//公告
        }

        mDatabind.ivAvatar.setOnClickListener {
            ImageSelectUtil.selectAvatar(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // Clearing the checked path first makes submit refuse until the new upload
                        // passes the image check, so an earlier approved image can't be submitted
                        // while this one is on screen.
                        clubAvatarPath2 = ""
                        // Only the first picked item is used; its local sandbox path is shown at
                        // once and is replaced by the server path after the upload.
                        clubAvatarPath = it[0].sandboxPath
                        Glide.with(this@ClubCreateRoomActivity).load(clubAvatarPath)
                            .error(R.color.transparent).into(mDatabind.ivAvatar)

                        mViewModel.uploadAvatar("1", File(clubAvatarPath))
                    }
                }

                override fun onCancel() {}

            })
        }

        mDatabind.tvSubmit.setOnClickListener {
           submit()
        }
    }

    private fun initAdapter() {
        mDatabind.rvTag.layoutManager = GridLayoutManager(this,4)
        mDatabind.rvTag.adapter = adapte_roomType
    }

    fun submit(){
        if (mDatabind.etRoomName.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入房间名称")
            return
        }
        // clubAvatarPath2 is non-empty only after the image check returned PASS.
        if (clubAvatarPath2.isEmpty()) {
            ToastUtils.showShort("请上传房间头像")
            return
        }
        // Room creation waits for the text check result, which arrives in the shumeitext observer.
        mViewModel.shumeiText(mDatabind.etRoomName.text.toString(),"roomName",0)
    }

    override fun createObserver() {
        mViewModel.shumeitext.observe(this) { it ->
            if (it.isSucces) {
                when (it.data.risk_level) {
                    "PASS" -> {
                        // Sends one createClubRoom per selected tag; if no tags are loaded or none
                        // is selected, nothing is created and no message is shown.
                        for (bean in adapte_roomType.data) {
                            if (bean.select) {
                                mViewModel.createClubRoom(clubAvatarPath2,mDatabind.etRoomName.text.toString(),bean.topic_id,clubId)
                            }
                        }
                    }
                    "REVIEW" -> {
                        ToastUtils.showShort(it.data.description)
                    }
                    "REJECT" -> {
                        ToastUtils.showShort(it.data.description)
                    }
                }
            }

        }

        //内容风控结果拦截
        mViewModel.shumeiimg.observe(this) { it ->
            if (it.isSucces) {
                when (it.data.risk_level) {
                    "PASS" -> {
                        // At this point clubAvatarPath holds the uploaded server path, so the
                        // approved value is what createClubRoom later receives.
                        clubAvatarPath2 = clubAvatarPath
                    }
                    "REVIEW" -> {
                        clubAvatarPath2 = ""
                        ToastUtils.showShort(it.data.description)
                    }
                    "REJECT" -> {
                        clubAvatarPath2 = ""
                        ToastUtils.showShort(it.data.description)
                    }
                    else -> {
                        clubAvatarPath2 = ""
                    }
                }
            } else {
                // A failed check also clears the path, so submit keeps asking for an avatar.
                clubAvatarPath2 = ""
            }

        }

        mViewModel.roomTagsResult.observe(this) { result ->
            if (result.isSucces) {
                if (result.data.size > 0) {
                    // Preselects the first tag so that a PASS on the name has a topic to submit.
                    result.data[0].select = true
                }
                adapte_roomType.setData(result.data)
            }
        }
        mViewModel.uploadAvatarResult.observe(this) { it ->
            if (it.isSucces) {
                clubAvatarPath = it.data.file_path
                mViewModel.shumiImg(it.data.file_path,"roomCover")
            }
        }
        mViewModel.createClubRoomResult.observe(this){ it ->
            if(it.isSucces){
                ToastUtils.showShort("提交创建房间申请成功")
                finish()
            }
        }
    }

    /**
     * Local path of the picked image until the upload succeeds, then the server file_path.
     */
    var clubAvatarPath: String = ""
    /**
     * Avatar path that passed the image check, or empty; submit requires it to be non-empty.
     */
    var clubAvatarPath2: String = ""

    override fun whiteStatusBar(): Boolean {
        return true
    }

}
