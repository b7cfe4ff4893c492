/*
 * Collects three identity photos from a three-cell grid, checks the name and ID number, then
 * uploads the photos and submits a real-name request. Each picked photo's real path is kept in
 * `imagePaths` under its grid slot. On confirm, the non-empty paths are copied into `imagePaths_2`
 * and only the first upload starts. Each successful upload result adds the returned path to
 * `uploaded`, sends it for a content check and starts the next upload. Passed checks collect in
 * `imgs`; a failed upload or check dismisses loading and empties `imgs`.
 */
package com.raldeza.voice.ui.settings

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityCheckRealPhoBinding
import com.raldeza.voice.databinding.ItemRealPohBinding
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.setUserIdCardStatus
import com.raldeza.voice.util.select.ImageSelectUtil
import java.io.File

class CheckRealActivity2 : BaseActivity<CheckRealViewModel, ActivityCheckRealPhoBinding>() {

    val userinfo: UserBean by lazy {
        getUserInfo()!!
    }

    override fun onCreate() {
        initView()
        initAdapter()
    }

    fun initView() {
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        setTopView(mDatabind.ivBack)
        mDatabind.tvConfirm.setOnClickListener {
            // All four lists are reset on every confirm so that a retry after a failed upload or
            // check does not mix in results from the earlier attempt.
            imgs.clear()
            imagePaths_2.clear()
            uploaded.clear()
            // An empty string marks a slot with no photo picked, so only picked slots are copied.
            imagePaths.forEach { item ->
                if (item.isNotEmpty()) {
                    imagePaths_2.add(item)
                }
            }
            // With three slots, fewer than three picked paths means at least one photo is missing.
            if (imagePaths_2.isEmpty() || imagePaths_2.size < 3) {
                ToastUtils.showShort("请上传身份证正反面照片及本人手持身份证照片")
                return@setOnClickListener
            }
            if (mDatabind.etName.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入姓名")
                return@setOnClickListener
            }
            if (mViewModel.isValidIdCard(mDatabind.etIdcard.text.toString()) == false) {
                ToastUtils.showShort("请输入正确的身份证号")
                return@setOnClickListener
            }

            // Each uploaded image is checked afterwards; the auth request is sent once all three pass.
            // The images go up one at a time, so their paths come back in slot order.
            showLoading()
            LogUtils.d("身份证数组" + imagePaths_2.size)
            // Only the first upload starts here; the `uploadResult` observer starts each later
            // one.
            mViewModel.uploadImg(File(imagePaths_2[0]))
        }
    }

    /**
     * Indexed by grid position: 0 and 1 hold the two card photos, 2 holds the handheld photo. Each
     * empty string means that slot is still unpicked.
     */
    var imagePaths = arrayOf<String>("", "", "")
    var imgs: MutableList<String> = ArrayList<String>()
    var imagePaths_2: MutableList<String> = ArrayList<String>()
    var uploaded: MutableList<String> = ArrayList<String>()
    /**
     * The three empty strings only give the grid three items. Each cell's position picks both its
     * placeholder image and the `imagePaths` slot that its pick fills.
     */
    val adapter_real_pho by lazy {
        CYAdapter<String, ItemRealPohBinding>(this, R.layout.item_real_poh)
        { bindItem, itemData, position ->
            when (position) {
                0 -> bindItem.ivImg.setImageResource(R.mipmap.iv_sfz_1)
                1 -> bindItem.ivImg.setImageResource(R.mipmap.iv_sfz_2)
                else -> bindItem.ivImg.setImageResource(R.mipmap.iv_sfz_3)
            }
            bindItem.ivImg.setOnClickListener {
                ImageSelectUtil.selectPic(
                    this@CheckRealActivity2,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first selected item is used; a null result leaves the slot
                            // unchanged.
                            result?.get(0)?.let {
                                // `realPath` is kept for the upload, while `path` is only used to
                                // show the preview.
                                imagePaths[position] = it.realPath
                                Glide.with(this@CheckRealActivity2).load(it.path).into(bindItem.ivImg)

                            }
                        }

                        override fun onCancel() {

                        }
                    })

            }

        }.apply { setData(mutableListOf("", "", "")) }
    }

    private fun initAdapter() {
        // Three columns put all three slots in a single row.
        mDatabind.rv.layoutManager = GridLayoutManager(this, 3)
        mDatabind.rv.adapter = this.adapter_real_pho
    }

    override fun createObserver() {

        mViewModel.uploadResult.observe(this, Observer {
            if (it.isSucces()) {
                // After the add, `uploaded.size` is the index of the next file. After the first
                // success the size is 1, so `imagePaths_2[1]` uploads next. The chain stops once
                // the size reaches 3.
                uploaded.add(it.data.file_path)
                // The check for this image runs while the next upload is already in flight.
                mViewModel.shumiImg(it.data.file_path, "status")
                if (uploaded.size < imagePaths_2.size) mViewModel.uploadImg(File(imagePaths_2[uploaded.size]))

            } else {
                // A failed upload ends the chain, and no later image is uploaded.
                dismissLoading()
                imgs.clear()
            }
        })
        mViewModel.shumeiimg.observe(this, Observer {
            if (it.isSucces()) {

                // Only PASS adds to `imgs`. Every other level clears it, so a single failure keeps
                // the count from reaching three.
                when (it.data.risk_level) {
                    "PASS" -> {
                        imgs.add(it.data.content)
                        // The request goes out only when the third check passes, with each
                        // image in its slot whatever order the checks come back in.
                        if (imgs.size == 3) {
                            imgs.sortBy { uploaded.indexOf(it) }
                            mViewModel.realNameAuth(
                                mDatabind.etName.text.toString(),
                                mDatabind.etIdcard.text.toString(),
                                "",
                                imgs[0],
                                imgs[1],
                                imgs[2]
                            )
                        }

                    }

                    "REVIEW",
                    "REJECT" -> {
                        // REVIEW is treated like REJECT, and the server's description is shown to
                        // the user.
                        dismissLoading()
                        imgs.clear()
                        ToastUtils.showShort(it.data.description)
                    }

                    else -> {
                        dismissLoading()
                        imgs.clear()
                    }
                }

            } else {
                dismissLoading()
                imgs.clear()
            }
        })
        mViewModel.relaName.observe(this, Observer {
            dismissLoading()
            if (it.isSucces()) {

                // The pending status is saved first, then the result screen opens with the same
                // text as its `type`.
                setUserIdCardStatus("等待审核中")
                val intent = Intent(this, CheckRealActivity3::class.java)
                intent.putExtra("type", "等待审核中")
                startActivity(intent)
            }
        })
    }


}
