/*
 * Collects a written description and up to three optional images for a report, then sends it as
 * either a user report or a room report. The category label and type code arrive as intent extras
 * set by inTo, and a non-empty user_id selects informUser, otherwise informRoom. With no images,
 * submit sends the report at once. Otherwise each image is uploaded first, and the upload observer
 * gathers the returned server paths in imgsurl, sending the report when their count matches the
 * number of selected images. A successful report closes both this screen and the category list.
 */
package com.raldeza.voice.ui.room.jubao

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityRoomJubaoInfoBinding
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.select.ImageSelectUtil
import java.io.File

//房间举报详情
public class RoomJuBaoInfoActivity :
    BaseActivity<JuBaoViewModel, ActivityRoomJubaoInfoBinding>() {

    override fun onCreate() {
        initView()
    }

    /**
     * Category label shown in tv2; empty when the extra is absent.
     */
    val content: String by lazy { intent.getStringExtra("content") ?: "" }
    /**
     * Report type code handed unchanged to informUser or informRoom; 0 when the extra is missing.
     */
    val position: Int by lazy { intent.getIntExtra("position", 0) }
    /**
     * Empty, which is inTo's default, routes the report to informRoom instead of informUser.
     */
    val userId: String by lazy { intent.getStringExtra("user_id") ?: "" }

    /**
     * Picker bound to rv in initView; its selection is read again in submit and in the upload
     * observer.
     */
    val imageSelectUtil: ImageSelectUtil by lazy {
        ImageSelectUtil(
            this
        ).setMaxNum(3)
    }

    fun initView() {
        mDatabind.run {
            ivBack.setOnClickListener {
                finish()
            }
            setTopView(ivBack)

            //输入字数统计
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only updates the label with the current length, e.g. 12 typed characters
                    // show "12/500".
                    tvTextNum.text = "${s?.length ?: 0}/500"
                }
            })
            tv2.text = content

            tvSubmit.setOnClickListener {
                submit()
            }
            //图片选择相关
            imageSelectUtil.bind(rv, null, false)
        }
    }

    /**
     * Server paths from successful uploads; the upload observer compares its size with the
     * selected-image count to decide when to send the report.
     */
    val imgsurl = mutableListOf<String>()

    /**
     * 反馈提交
     */
    private fun submit() {
        // Only an empty field is rejected; text made of spaces passes.
        if (mDatabind.etInput.text.isEmpty()) {
            ToastUtils.showShort("请详细描述您想反馈的内容")
            return
        }
        val userInfo = getUserInfo()
        // Falls back to an empty phone number when the user info or its phone is null.
        val tel = userInfo?.info?.phone ?: ""
        //已选图片的本地路径
        val imgs = mutableListOf<String>()
        // Local paths of the selected media, in the picker's order.
        imageSelectUtil.getmData().forEachIndexed { index, localMedia ->
            imgs.add(localMedia.realPath)
        }
        if (imgs.isEmpty()) {
            //不需要上传图片
            if (userId.isNotEmpty()) {
                mViewModel.informUser(
                    position,
                    tel,
                    mDatabind.etInput.text.toString(),
                    imgs,
                    userId
                )
            } else {
                mViewModel.informRoom(
                    position,
                    tel,
                    mDatabind.etInput.text.toString(),
                    imgs
                )
            }

        } else {
            //提交反馈图片
            imgs.forEach {
                // Emptied before uploads start, so paths from an earlier submit attempt do not
                // count toward the total.
                imgsurl.clear()
                // Each file is uploaded separately, and each result arrives through
                // uploadAvatarResult.
                mViewModel.uploadFeedbackImg(File(it))
            }
        }
    }

    override fun createObserver() {
        mViewModel.run {
            // A failed result is ignored and the screen stays open.
            infromResult.observe(this@RoomJuBaoInfoActivity, Observer {
                if (it.isSucces()) {
                    ToastUtils.showShort("举报成功")
                    ActivityUtils.finishActivity(RoomJubaoListActivity::class.java)
                    ActivityUtils.finishActivity(RoomJuBaoInfoActivity::class.java)
                }
            })
            infromUserResult.observe(this@RoomJuBaoInfoActivity, Observer {
                if (it.isSucces()) {
                    ToastUtils.showShort("举报成功")
                    ActivityUtils.finishActivity(RoomJubaoListActivity::class.java)
                    ActivityUtils.finishActivity(RoomJuBaoInfoActivity::class.java)
                }
            })
            uploadAvatarResult.observe(this@RoomJuBaoInfoActivity, Observer {
                if (it.isSucces()) {
                    // Only successful uploads add a path, so a failed upload keeps the count below
                    // the selection size and no report is sent.
                    imgsurl.add(it.data.file_path)
                    //所有图片上传完成后提交举报
                    if (imgsurl.size == imageSelectUtil.getmData().size) {
                        val userInfo = getUserInfo()
                        val tel = userInfo?.info?.phone ?: ""
                        // Same routing as in submit, but it passes the server paths instead of
                        // local ones.
                        if (userId.isNotEmpty()) {
                            mViewModel.informUser(
                                position,
                                tel,
                                mDatabind.etInput.text.toString(),
                                imgsurl,
                                userId
                            )
                        } else {
                            mViewModel.informRoom(
                                position,
                                tel,
                                mDatabind.etInput.text.toString(),
                                imgsurl
                            )
                        }
                    }
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun inTo(
            context: Context,
            content: String,
            position: Int,
            user_id: String = ""
        ) {
            val intent = Intent(context, RoomJuBaoInfoActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("position", position)
            // Always written, so the detail screen reads an empty string rather than null when no
            // user is given.
            intent.putExtra("user_id", user_id)
            context.startActivity(intent)
        }
    }

}
