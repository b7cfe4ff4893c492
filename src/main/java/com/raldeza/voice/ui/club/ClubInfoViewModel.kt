/*
 * Wraps the club-related backend calls used by the club screens. Each public function builds a
 * request body with bodyOf, runs the matching apiService call through requestNoCheck, and writes
 * the result to the LiveData declared just above it. The functions share no state beyond those
 * LiveData fields, so a repeated call replaces the earlier value with whichever response arrives
 * last. The paged lists (audit users, members and rooms) also turn failures into an ApiResponse
 * with toResponse and post it to the same LiveData. The other calls pass only a success callback.
 */
package com.raldeza.voice.ui.club

import androidx.lifecycle.MutableLiveData
import com.raldeza.voice.data.ClubAuditsUsers
import com.raldeza.voice.data.ClubDetails
import com.raldeza.voice.data.ClubDirector
import com.raldeza.voice.data.ClubRoomInfo
import com.raldeza.voice.data.ClubRoomList
import com.raldeza.voice.data.ClubUserList
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.http.apiService
import com.raldeza.voice.http.toResponse
import com.raldeza.voice.util.bodyOf
import com.raldeza.voice.util.userId
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * Each LiveData is filled by the request function declared after it. Observers receive the whole
 * ApiResponse and must read its status themselves.
 */
class ClubInfoViewModel : BaseViewModel() {
    val clubDetails = MutableLiveData<ApiResponse<ClubDetails>>();

    fun getClubDetails(id: Int) {
        requestNoCheck({
            apiService.getClubDetails(
                bodyOf(
                    "guild_id" to id
                )
            )
        }, {
            clubDetails.value = it;
        })
    }

    val clubAuditsUser = MutableLiveData<ApiResponse<List<ClubAuditsUsers>>>();

    fun getClubAuditsUser(id: Int, page: Int, isYes: Boolean) {
        // The page size is fixed at 20, and the club id is sent under the "guild_id" key.
        val body = bodyOf("page" to page, "page_size" to 20, "guild_id" to id)
        // isYes only chooses between the two endpoints, which get the same body. The error
        // callback converts the failure so the list observer still receives a value.
        requestNoCheck({ if (isYes) apiService.getClubAuditsUserY(body) else apiService.getClubAuditsUserN(body) }, {
            clubAuditsUser.value = it;
        }, { clubAuditsUser.value = it.toResponse() })
    }

    val setClubAudits = MutableLiveData<ApiResponse<Any>>();

    fun setClubAuditsUser(isYes: Boolean, id: Int, user_id: String, check_type: Int) {
        val body = bodyOf("guild_id" to id, "user_id" to user_id, "check_type" to check_type)
        // isYes picks the endpoint pair just as in getClubAuditsUser; check_type is passed through
        // unchanged.
        requestNoCheck({ if (isYes) apiService.setClubAuditsUserY(body) else apiService.setClubAuditsUserN(body) }, {
            setClubAudits.value = it
        })
    }

    val clubUserList = MutableLiveData<ApiResponse<List<ClubUserList>>>();

    /**
     * Both defaults are still sent, so a call without arguments sends an empty "user_name_or_id"
     * and a page size of 20.
     */
    fun getClubUserList(id: Int, page: Int, searchText: String = "", page_size: Int = 20) {
        val body =
            bodyOf("guild_id" to id, "page" to page, "page_size" to page_size, "user_name_or_id" to searchText)
        requestNoCheck({ apiService.getClubUserList(body) }, {
            clubUserList.value = it;
        }, { clubUserList.value = it.toResponse() })
    }

    val outClubUser = MutableLiveData<ApiResponse<Any>>();

    fun setOutClubUser(id: Int, user_id: String) {
        val body = bodyOf("guild_id" to id, "user_id" to user_id)
        requestNoCheck({ apiService.outClubUser(body) }, {
            outClubUser.value = it;
        })
    }

    val clubRoomList = MutableLiveData<ApiResponse<ClubRoomList>>();

    fun getClubRoomList(id: Int, page: Int, searchText: String = "") {
        // The page size is fixed at 20 here, and searchText is always sent as "room_name", even
        // when it is empty.
        val body = bodyOf("guild_id" to id, "page" to page, "page_size" to 20, "room_name" to searchText)
        requestNoCheck({ apiService.getClubRoomList(body) }, {
            clubRoomList.value = it;
        }, { clubRoomList.value = it.toResponse() })
    }

    val clubRoomInfo = MutableLiveData<ApiResponse<ClubRoomInfo>>();

    fun getClubRoomInfo(id: Int, room_id: Int, ex_room_id: Int) {
        val body = bodyOf("guild_id" to id, "room_id" to room_id, "ex_room_id" to ex_room_id)
        requestNoCheck({ apiService.getClubRoomInfo(body) }, {
            clubRoomInfo.value = it;
        })
    }

    val clubDirector = MutableLiveData<ApiResponse<ClubDirector>>();

    fun getClubDirector(id: Int, user_id: Int) {
        // The user_id argument is sent under the "display_id" key, not "user_id".
        val body = bodyOf("guild_id" to id, "display_id" to user_id)
        requestNoCheck({ apiService.getClubDirector(body) }, {
            clubDirector.value = it;
        })
    }

    val setclubDirector = MutableLiveData<ApiResponse<Any>>();

    fun setClubDirector(id: Int, room_id: Int, room_owner_id: String) {
        val body = bodyOf("guild_id" to id, "room_id" to room_id, "room_owner_id" to room_owner_id)
        requestNoCheck({ apiService.setClubDirector(body) }, {
            setclubDirector.value = it;
        })
    }

    val setclubinfo = MutableLiveData<ApiResponse<Any>>();

    fun setClubInfo(guild_id: Int, guild_intro: String) {
        requestNoCheck({ apiService.setClubInfo(bodyOf("guild_id" to guild_id, "guild_intro" to guild_intro)) }, {
            setclubinfo.value = it
        })
    }

    val shumeitext = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    fun shumeiText(content: String, event_id: String, role: Int) {
        requestNoCheck({
            // The body is built inside the request block, so userId is read when the request runs,
            // not when shumeiText is called.
            val body = bodyOf("content" to content, "event_id" to event_id, "user_id" to userId, "role" to role)
            apiService.shumiText(body)
        }, {
            // Copies the submitted text onto the result so the observer can tell which content
            // this result belongs to. If data is null, the safe call skips this, and the response
            // is still posted.
            it.data?.content = content
            shumeitext.value = it
        })
    }

    val outClub = MutableLiveData<ApiResponse<Any>>();

    fun applyForOutClub(id: Int) {
        requestNoCheck({ apiService.applyForOutClub(bodyOf("guild_id" to id)) }, {
            outClub.value = it
        })
    }
}
