/*
 * A view model that fetches club data through the shared API service and puts each response into
 * its own LiveData. The fetches are independent of each other. A new call replaces the previous
 * value, and observers get the whole ApiResponse wrapper rather than unwrapped data.
 */
package com.raldeza.voice.ui.club

import androidx.lifecycle.MutableLiveData

import com.raldeza.voice.data.ClubDetails
import com.raldeza.voice.data.ClubSh
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.getApiService
import com.raldeza.voice.util.bodyOf

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class ClubCenterViewModel : BaseViewModel() {
    val clubSh = MutableLiveData<ApiResponse<ClubSh>>()
    fun fetchClubSh() {
        requestNoCheck({
            getApiService().getShClub()
        }, {
            // This sets value rather than calling postValue, and LiveData allows that only on the
            // main thread.
            clubSh.value = it
        })
    }

    val searhClub = MutableLiveData<ApiResponse<ClubSh>>()
    /**
     * The numeric id is sent under the guild_name_or_id key, so this search passes only an id,
     * never a name.
     */
    fun getSearhClub(id: Int) {
        requestNoCheck({
            getApiService().getSearhClub(
                bodyOf(
                    "guild_name_or_id" to id
                )
            )
        }, {
            searhClub.value = it
        })
    }


    val clubDetails = MutableLiveData<ApiResponse<ClubDetails>>()
    fun getClubDetails(id: Int) {
        requestNoCheck({
            getApiService().getClubDetails(
                bodyOf(
                    "guild_id" to id
                )
            )
        }, {
            clubDetails.value = it
        })
    }
}
