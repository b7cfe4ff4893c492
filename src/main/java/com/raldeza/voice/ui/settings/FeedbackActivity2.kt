/*
 * Collects text feedback for one category, optionally with up to three images, and submits it
 * through the view model. The category title and type arrive as the intent extras written by inTo.
 * On submit with no images, the feedback is sent at once. Otherwise each image is uploaded, and
 * the uploadAvatarResult observer gathers the returned paths in imgs, sending the feedback once
 * their count equals imgLength. A successful feedback response shows a toast and closes the screen
 * one second later.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityFeedback2Binding
import com.raldeza.voice.util.select.ImageSelectUtil
import java.io.File

class FeedbackActivity2 : BaseActivity<FeedbackViewMode, ActivityFeedback2Binding>() {
    /**
     * Number of uploads the current submission waits for; it is set only when at least one image
     * is selected.
     */
    var imgLength = 0
    var title = ""
    var type = 0
    var imgs: MutableList<String> = arrayListOf()
    val imageSelectUtil: ImageSelectUtil by lazy {
        ImageSelectUtil(this)
            .setMaxNum(3)
    }


    override fun onCreate() {
        initView()
    }


    fun initView() {
        setTopView(mDatabind.ivBack)
        title = intent.getStringExtra("title") ?: ""
        type = intent.getIntExtra("type", 0)
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.tv2.setText(title)
        mDatabind.tvSubmit.setOnClickListener {

            // Empty text stops here with a toast, and nothing is uploaded or sent.
            var length = mDatabind.etInput.text.toString().length
            if (length == 0) {
                ToastUtils.showShort("请输入您的反馈意见")
                return@setOnClickListener
            }

            length = imageSelectUtil.getmData().size
            var paths = arrayOfNulls<String>(length)
            for (i in 0..<length) {
                paths[i] = imageSelectUtil.getmData().get(i).realPath
            }
            // Cleared on every submit so paths from an earlier attempt do not count toward the new
            // imgLength.
            imgs.clear()
            if (paths.size == 0) {
                mViewModel.setFeedback(
                    title + "：" + mDatabind.etInput.text,
                    mDatabind.etName.text.toString(),
                    imgs, type
                )
            } else {
                // feedback is sent once every selected image has been uploaded
                imgLength = length
                for (i in 0..<length) {
                    mViewModel.uploadFeedbackImg(File(paths[i]))
                }

            }
        }

        imageSelectUtil.bind(mDatabind.rv, null, false)
    }


    override fun createObserver() {
        mViewModel.uploadAvatarResult.observe(this, { response ->
            if (response.isSucces) {
                imgs.add(response.data.file_path)
                var size = imgs.size
                // For example, with two images selected imgLength is 2; the second successful
                // upload brings imgs.size to 2 and triggers setFeedback. An unsuccessful upload
                // leaves the count short, so this observer sends nothing.
                if (size == imgLength) {
                    mViewModel.setFeedback(
                        mDatabind.etInput.text.toString(),
                        mDatabind.etName.text.toString(),
                        imgs, type
                    )
                }
            }
        })
        mViewModel.feedback.observe(this, { response ->
            if (response.isSucces) {
                ToastUtils.showShort("您的反馈意见已提交")
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        finish()
                    }
                }, 1000)

            }
        })
    }

    override fun whiteStatusBar(): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun inTo(context: Context, title: String, type: Int) {

            var intent = Intent(context, FeedbackActivity2::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)

            context.startActivity(intent)
        }
    }
}
