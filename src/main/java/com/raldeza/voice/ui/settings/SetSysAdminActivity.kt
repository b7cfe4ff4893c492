/*
 * Shows a fixed list of five permission explanations, each with an icon, title and text, where
 * tapping any row opens the system settings page for this app. onCreate runs initView, which wires
 * the back button, gives the list a vertical layout, fills the adapter and then attaches it. The
 * adapter is built lazily on first use inside initView. Other screens open it through inTo.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivitySysSetBinding
import com.raldeza.voice.databinding.ItemSetAdminBinding

class SetSysAdminActivity : BaseActivity<SettingsViewModel, ActivitySysSetBinding>() {


    override fun onCreate() {
        initView()

    }

    override fun createObserver() {

    }

    fun initView() {
        setTopView(mDatabind.ivBack)

        mDatabind.ivBack.setOnClickListener { finish() }

        mDatabind.rv.run {
            layoutManager = LinearLayoutManager(this@SetSysAdminActivity)
            // This first access builds the lazy adapter. The rows are hard-coded and do not
            // reflect which permissions are actually granted.
            adapter_data.setData(
                mutableListOf(
                    SysAdmin(
                        "麦克风权限",
                        "用于帮助你进行音频通话或音频录制",
                        R.mipmap.ic_sys_voice
                    ),
                    SysAdmin(
                        "摄像头权限",
                        "用于帮助您拍摄图片以供设置头像、聊天、发布动态，或使用扫一扫功能",
                        R.mipmap.ic_sys_camera
                    ),
                    SysAdmin(
                        "定位权限",
                        "用于帮助你使用附近的人、动态定位功能",
                        R.mipmap.ic_sys_positioning
                    ),
                    SysAdmin(
                        "照片权限",
                        "用于设置个人资料页、聊天、或发布动态",
                        R.mipmap.ic_sys_photo
                    ),
                    SysAdmin(
                        "通知权限",
                        "用于提醒、声音和图标标记",
                        R.mipmap.ic_sys_notice
                    )
                )
            )
            adapter = adapter_data
        }
    }

    /**
     * Lazy, so the adapter is built only when initView first reads it, after the activity already
     * exists to serve as its context.
     */
    val adapter_data by lazy {
        CYAdapter<SysAdmin, ItemSetAdminBinding>(
            this,
            R.layout.item_set_admin
        ) { bindItem, itemData, _ ->
            bindItem.run {
                ivImg.setImageResource(itemData.img)
                tvTitle.text = itemData.title
                tvText.text = itemData.text

                // Opens this app's system settings page so the permission can be changed
                this.item.setOnClickListener {
                    // All five rows launch the same page. The "package" scheme Uri built from this
                    // app's package name selects this app rather than the general settings list.
                    startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                        data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
                    })
                }
            }
        }
    }


    override fun whiteStatusBar(): Boolean {
        return false
    }

    fun initData() {

    }

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            // The explicit Intent carries no extras, because the screen needs no input.
            context.startActivity(Intent(context, SetSysAdminActivity::class.java))
        }
    }
}
