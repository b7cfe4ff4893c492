/*
 * Holds the closure screen's shared flags and fetches the closure state, posting the response to
 * logoffState for the activity's observer.
 */
package com.raldeza.voice.ui.settings

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.LogoffState
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class WriteOffViewModel : BaseViewModel() {
    /**
     * Tracks the agreement checkbox, while isSubmit records that every server condition passed.
     */
    var boxChecked = false
    var isSubmit = false

    val logoffState = MutableLiveData<ApiResponse<LogoffState>>()

    fun logoffState() {
        requestNoCheck({ apiService.logoffState() }, { logoffState.value = it })
    }

}
