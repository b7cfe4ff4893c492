/*
 * Holds a music search string in LiveData; search publishes it unchanged on every call.
 */
package com.raldeza.voice.ui.search

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MusicSearchViewModel : BaseViewModel() {

    val searchResult = MutableLiveData<String>()

    fun search(data: String) {
        searchResult.value = data
    }
}
