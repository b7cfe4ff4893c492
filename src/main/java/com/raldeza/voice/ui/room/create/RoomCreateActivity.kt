/*
 * Room creation form in which the user picks a topic tag from a four-column grid, enters a name
 * and sets an avatar, and the room is created only after both the avatar and the name pass the
 * view model's shumei checks. The avatar goes through a chain of calls: local pick, uploadAvatar,
 * then shumiImg on the uploaded path, and a PASS result copies clubAvatarPath into
 * clubAvatarPath2. submit checks the name and clubAvatarPath2, then sends the name to shumeiText.
 * That check's PASS result calls createRoom with the selected tag, and a successful
 * createRoomResult shows a toast and closes the screen.
 */
package com.raldeza.voice.ui.room.create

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
import com.raldeza.voice.databinding.ActivityRoomCreateBinding
import com.raldeza.voice.databinding.ItemRoomCreateTypeBinding
import com.raldeza.voice.util.select.ImageSelectUtil
import java.io.File

class RoomCreateActivity : BaseActivity<RoomCreateViewModel, ActivityRoomCreateBinding>() {
    /**
     * Tapping an icon clears every item's select flag, sets the tapped one and redraws the grid,
     * so after a tap exactly one tag shows tvSelectTag.
     */
    val adapte_roomType: CYAdapter<RoomTagsBean, ItemRoomCreateTypeBinding> by lazy {
        CYAdapter<RoomTagsBean, ItemRoomCreateTypeBinding>(
            this, R.layout.item_room_create_type
        ) { bindItem, itemData, i ->
            Glide.with(this@RoomCreateActivity)
                .load("https://media.example/" + itemData.topic_icon)
                .into(bindItem.iv)
            bindItem.tvName.text = itemData.topic_name
            bindItem.tvSelectTag.visibility =
                if (itemData.select) View.VISIBLE else View.GONE
            bindItem.iv.setOnClickListener { v: View? ->
                for (bean in adapte_roomType.data) {
                    bean.select = false
                }
                itemData.select = true
                adapte_roomType.notifyDataSetChanged()
            }
        }
    }
    /**
     * Holds the local sandbox path right after picking, then the server file_path once the upload
     * succeeds.
     */
    var clubAvatarPath = ""
    /**
     * Avatar path that passed the image check; empty means there is no usable avatar, and submit
     * refuses to continue.
     */
    var clubAvatarPath2 = ""

    override fun onCreate() {
        initView()
        initAdapter()
        initData()
    }

    private fun initData() {
        mViewModel!!.getRoomTags()
    }

    fun initView() {
        mDatabind!!.ivBack.setOnClickListener { v -> finish() }
        setTopView(mDatabind!!.ivBack)

        //设置房间公告
        mDatabind!!.ivNoticeBg.setOnClickListener { v ->
            startActivity(
                CreateRoomNoticeActivity::class.java
            )
        }
        mDatabind!!.ivAvatar.setOnClickListener { v ->
            ImageSelectUtil.selectAvatar(
                this,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result != null) {
                            // Cleared first so a new pick withdraws the previously approved avatar
                            // until the new image passes its own check.
                            clubAvatarPath2 = ""
                            clubAvatarPath = result[0].sandboxPath
                            Glide.with(this@RoomCreateActivity)
                                .load(clubAvatarPath)
                                .error(R.color.transparent)
                                .into(mDatabind!!.ivAvatar)
                            // The upload result arrives in uploadAvatarResult, which starts the
                            // image check.
                            mViewModel!!.uploadAvatar(
                                "1",
                                File(clubAvatarPath)
                            )
                        }
                    }

                    override fun onCancel() {}
                })
        }
        mDatabind!!.tvSubmit.setOnClickListener { v -> submit() }
    }

    private fun initAdapter() {
        mDatabind!!.rvRoomType.setLayoutManager(GridLayoutManager(this, 4))
        mDatabind!!.rvRoomType.setAdapter(adapte_roomType)
    }

    fun submit() {
        if (mDatabind!!.etRoomName.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入房间名称")
            return
        }
        // Non-empty only after shumeiimg returned PASS for the most recent upload.
        if (clubAvatarPath2.isEmpty()) {
            ToastUtils.showShort("请上传房间头像")
            return
        }
        // The room is not created here; the shumeitext observer creates it when the name check
        // returns PASS.
        mViewModel!!.shumeiText(
            mDatabind!!.etRoomName.getText().toString(),
            "roomName",
            0
        )
    }

    override fun createObserver() {
        mViewModel!!.roomTagsResult.observe(this) { response ->
            if (response!!.isSucces) {
                // The first tag is preselected so a room can be created without a tap; with an
                // empty list nothing is selected and the PASS branch then creates no room.
                if (response.data.size > 0) {
                    response.data[0].select = true
                }
                adapte_roomType.setData(response.data)
            }
        }
        mViewModel!!.uploadAvatarResult.observe(this) { response ->
            if (response!!.isSucces) {
                // Replaces the local path with the server path, which becomes clubAvatarPath2 if
                // the image check passes.
                clubAvatarPath = response.data.file_path
                mViewModel!!.shumiImg(response.data.file_path, "personalroom")
            }
        }
        mViewModel!!.shumeitext.observe(this) { response ->
            if (response!!.isSucces) {
                when (response.data.risk_level) {
                    "PASS" -> for (bean in adapte_roomType.data) {
                        // Calls createRoom once for each selected tag; after a tap the grid's
                        // click handler leaves only one selected.
                        if (bean.select) mViewModel!!.createRoom(
                            clubAvatarPath2,
                            mDatabind!!.etRoomName.getText().toString(),
                            bean.topic_id
                        )
                    }

                    "REVIEW" -> ToastUtils.showShort(response.data.description)
                    ("REJECT") -> ToastUtils.showShort(response.data.description)
                    else -> {}
                }
            }
        }
        mViewModel!!.shumeiimg.observe(this) { response ->
            if (response!!.isSucces) {
                // Any result other than PASS, including an unsuccessful response, clears
                // clubAvatarPath2 so submit keeps refusing.
                when (response.data.risk_level) {
                    "PASS" -> clubAvatarPath2 = clubAvatarPath
                    "REVIEW" -> {
                        clubAvatarPath2 = ""
                        ToastUtils.showShort(response.data.description)
                    }
                    ("REJECT") -> {
                        clubAvatarPath2 = ""
                        ToastUtils.showShort(response.data.description)
                    }
                    else -> clubAvatarPath2 = ""
                }
            } else {
                clubAvatarPath2 = ""
            }
        }
        // Only success is handled; on failure the screen stays open and no message is shown.
        mViewModel!!.createRoomResult.observe(this) { response ->
            if (response!!.isSucces) {
                ToastUtils.showShort("创建房间成功")
                finish()
            }
        }
    }

    override fun whiteStatusBar(): Boolean {
        return true
    }
}
