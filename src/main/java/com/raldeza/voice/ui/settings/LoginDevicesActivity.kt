/*
 * Shows the user's login devices in a vertical list and lets any of them be deleted. The view
 * model loads the list. A successful delete makes it load again, so the rows are redrawn from what
 * the server returns.
 */
package com.raldeza.voice.ui.settings

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.LoginDeviceBean
import com.raldeza.voice.databinding.ActivityLoginDevicesBinding
import com.raldeza.voice.databinding.ItemLoginDevicesBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * description:用户设备管理
 */
class LoginDevicesActivity : BaseActivity<LoginDevicesViewModel, ActivityLoginDevicesBinding>() {

    /**
     * The adapter is attached before the first load is requested, so the list is ready to show the
     * rows when they arrive.
     */
    override fun onCreate() {
        initView()
        initAdapter()
        initData()
    }

    private fun initData() {
        mViewModel.getLoginDevices()
    }

    private fun initAdapter() {
        mDatabind.rv.layoutManager=LinearLayoutManager(this)
        mDatabind.rv.adapter = adapter_logindevices
    }

    fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })
    }

    override fun createObserver() {
        mViewModel.loginDevicesResult.observe(this) {
            // A failed load is ignored, and whatever rows were already shown stay on screen.
            if (it.isSucces) {
                adapter_logindevices.setData(it.data)
            }
        }
        mViewModel.deleteLoginDevicesResult.observe(this) {
            if (it.isSucces) {
                // The whole list is fetched again instead of removing the row locally, so the list
                // matches what the server kept.
                mViewModel.getLoginDevices()
                ToastUtils.showShort("删除设备成功!")
            }
        }
    }

    /**
     * Created lazily on first use in initAdapter. Each row shows the device name and the last
     * login time, which is read as milliseconds since the epoch and formatted in the default time
     * zone.
     */
    val adapter_logindevices: CYAdapter<LoginDeviceBean, ItemLoginDevicesBinding> by lazy {
        CYAdapter<LoginDeviceBean, ItemLoginDevicesBinding>(
            context = this,
            res = R.layout.item_login_devices,
            convert = { bindItem, itemData, _ ->
                bindItem.tvName.text = itemData.device_name
                bindItem.tvTime.text =
                    SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(itemData.last_login_time))
                bindItem.ivDelete.setOnClickListener {
                    // Only the device code is sent. The row stays on screen until the reload that
                    // follows a successful delete.
                    mViewModel.deleteLoginDevices(itemData.device_code)
                }
            }
        )
    }
}
