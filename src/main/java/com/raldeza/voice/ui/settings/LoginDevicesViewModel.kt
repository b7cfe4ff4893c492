/*
 * Fetches the login device list and deletes a device by its code. Each raw response is posted to
 * its own LiveData so the activity can check it.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.LoginDeviceBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.util.bodyOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * description:用户设备管理
 */
class LoginDevicesViewModel : BaseViewModel() {
    val loginDevicesResult = MutableLiveData<ApiResponse<List<LoginDeviceBean>>>()
    val deleteLoginDevicesResult = MutableLiveData<ApiResponse<Any>>()

    //获取登录设备列表
    fun getLoginDevices() {
        // The whole ApiResponse is handed on without a success check, so observers must read
        // isSucces themselves.
        requestNoCheck(
            { apiService.getUserLoginDevices() },
            { loginDevicesResult.value = it },
        )
    }

    //删除登录设备
    fun deleteLoginDevices(device_code: String) {
        requestNoCheck({
            // The code is sent in the request body under the key device_code.
            apiService.deleteLoginDevice(bodyOf("device_code" to device_code))
        },
            { deleteLoginDevicesResult.value = it }
        )
    }
}
