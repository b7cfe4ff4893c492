/*
 * Exposes a voice room's server calls to the UI through one view model. Each public method hands
 * one request function from this package, imported under a request* alias, to requestNoCheck as
 * its first lambda. When a screen needs the answer, the second lambda stores it in the matching
 * MutableLiveData field so observers can react. Calls whose outcome the UI does not read pass an
 * empty callback, so their response is dropped here. The only state held is those LiveData fields;
 * upMic also reads the room data kept in App.viewModel.
 */
package com.raldeza.voice.ui.room

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.raldeza.voice.app.App
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.MicApplyListBean
import com.raldeza.voice.data.MicFinanceBean
import com.raldeza.voice.data.MicsBean
import com.raldeza.voice.data.OnlineUserBean
import com.raldeza.voice.data.RankInRoomBean
import com.raldeza.voice.data.RoomManagerWelcameBean
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.http.ApiResponse
import com.raldeza.voice.util.getUserId
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.ui.room.getMicInfo as requestMicInfo
import com.raldeza.voice.ui.room.followRoom as requestFollowRoom
import com.raldeza.voice.ui.room.getRoomRank as requestRoomRank
import com.raldeza.voice.ui.room.upMic as requestUpMic
import com.raldeza.voice.ui.room.downMic as requestDownMic
import com.raldeza.voice.ui.room.downMic as requestDownMicUser
import com.raldeza.voice.ui.room.changeMicLock as requestChangeMicLock
import com.raldeza.voice.ui.room.changeMicMute as requestChangeMicMute
import com.raldeza.voice.ui.room.clearMicHeart as requestClearMicHeart
import com.raldeza.voice.ui.room.getUserCardInRoom as requestUserCardInRoom
import com.raldeza.voice.ui.room.userFlowRequest as requestUserFlow
import com.raldeza.voice.ui.room.updateRoomBaseInfo as requestUpdateRoomBaseInfo
import com.raldeza.voice.ui.room.roomHeartState as requestRoomHeartState
import com.raldeza.voice.ui.room.getOnlineUsers as requestOnlineUsers
import com.raldeza.voice.ui.room.getMicFinance as requestMicFinance
import com.raldeza.voice.ui.room.blackUser as requestBlackUser
import com.raldeza.voice.ui.room.kickOutUser as requestKickOutUser
import com.raldeza.voice.ui.room.getMicApplyList as requestMicApplyList
import com.raldeza.voice.ui.room.micApply as requestMicApply
import com.raldeza.voice.ui.room.micApplyCancel as requestMicApplyCancel
import com.raldeza.voice.ui.room.micApplyHandleAll as requestMicApplyHandleAll
import com.raldeza.voice.ui.room.micApplyHandle as requestMicApplyHandle
import com.raldeza.voice.ui.room.getRoomBanner as requestRoomBanner
import com.raldeza.voice.ui.room.getRoomManagerWelCome as requestRoomManagerWelCome
import com.raldeza.voice.ui.room.shuMeiCheck as requestShuMeiCheck
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * Holds no room id of its own, so callers pass the room and mic numbers with each call.
 */
class RoomViewModel : BaseViewModel() {

    //用户点击切换
    val roomRankCaiFu = MutableLiveData<Boolean>().apply { this.value = true }

    //用户点击切换
    val roomRankTime = MutableLiveData<Int>().apply { this.value = 1 }

    //房间贡献榜单
    val rankListData = MutableLiveData<ApiResponse<RankInRoomBean>>()

    //房间的麦位信息
    val roomMicResult = MutableLiveData<ApiResponse<MicsBean>>()

    //关注房间 取消关注房间
    val followRoomResult = MutableLiveData<ApiResponse<Any>>()

    //房间用户的名片信息
    val roomUserCardInfo = MutableLiveData<ApiResponse<UserBean>>()

    //更新房间资料
    val updateRoomBaseInfoResult = MutableLiveData<ApiResponse<Any>>()

    //在线用户
    val onlineUsersResult = MutableLiveData<ApiResponse<OnlineUserBean>>()

    //麦位财富
    val micFinanceResult = MutableLiveData<ApiResponse<MicFinanceBean>>()

    //上麦申请列表
    val micApplyListResult = MutableLiveData<ApiResponse<MicApplyListBean>>()

    //上麦申请
    val micApplyResult = MutableLiveData<ApiResponse<Any>>()

    //取消上麦申请
    val micApplyCancelResult = MutableLiveData<ApiResponse<Any>>()

    //处理上麦
    val micApplyHandleAllResult = MutableLiveData<ApiResponse<Any>>()

    //处理上麦
    val micApplyHandleResult = MutableLiveData<ApiResponse<Any>>()

    //房间轮播图
    val bannerResult = MutableLiveData<ApiResponse<List<BannerBean>>>()

    //房间管理欢迎
    val roomManagerWelcomeResult = MutableLiveData<ApiResponse<List<RoomManagerWelcameBean>>>()

    //数美文本审核返回结果
    val shuMeiCheckResult = MutableLiveData<ApiResponse<ShuMeiCheckBean>>()

    /**
     * 获取房间麦位信息
     */
    fun getMicInfo(room_id: Int) {
        // The answer lands in roomMicResult; it is assigned through value, which LiveData accepts
        // only on the main thread.
        requestNoCheck({ requestMicInfo(room_id) }, { roomMicResult.value = it })
    }

    /**
     * 关注房间
     */
    fun followRoom(room_id: Int, follow_type: Int) {
        // Logs the room id and follow type before sending, so each follow tap leaves a debug
        // trace.
        LogUtils.d("--------------点击了关注 $room_id $follow_type")
        // The same result field serves both following and unfollowing; follow_type alone tells the
        // server which one is meant.
        requestNoCheck({ requestFollowRoom(room_id, follow_type) }, { followRoomResult.value = it })
    }

    /**
     * 点击获取贡献榜
     */
    fun getRoomRank(rankType: Int, rankTime: Int) {
        // rankType and rankTime are sent unchanged. Any caller tracking the selection in
        // roomRankCaiFu and roomRankTime must convert it itself, because this method does not read
        // those fields.
        requestNoCheck({ requestRoomRank(rankType, rankTime) }, { rankListData.value = it })
    }

    /**
     * 上麦位
     * room_mic_num: 麦位号
     */
    fun upMic(room_mic_num: Int, otherUserId: String? = null) {
        // Reads the room data that App.viewModel currently holds, and passes it whole to the
        // up-mic request.
        val roomBaseInfo = App.viewModel.roomDataForNow.value
        // Sends nothing while no room data is loaded or no user is signed in, and the caller gets
        // no signal that the call was skipped.
        if (roomBaseInfo != null && getUserInfo() != null) {
            // A null otherUserId puts the current user on the seat; a given id places that user
            // instead. For example, upMic(3) seats yourself on mic 3.
            requestNoCheck(
                { requestUpMic(room_mic_num, roomBaseInfo, otherUserId ?: getUserId()) },
                { }
            )
        }
    }

    /**
     * 下麦位
     */
    fun downMic() {
        // This overload takes no user, so it leaves the target to the request; its response is
        // discarded.
        requestNoCheck({ requestDownMic() }, { })
    }

    /**
     * 下麦位
     */
    fun downMic(userid: String) {
        // Takes a user id, so a manager can move someone else off the mic. It goes through a
        // separate alias because both overloads share one imported name.
        requestNoCheck({ requestDownMicUser(userid) }, { })
    }

    /**
     * 修改房间麦位锁麦
     */
    fun changeMicLock(room_id: Int, room_mic_num: Int, room_mic_lock: Int) {
        // room_mic_lock is passed as an Int flag, and its meaning is set by the server. No result
        // is kept, so the UI learns the new state by other means.
        requestNoCheck(
            { requestChangeMicLock(room_id, room_mic_num, room_mic_lock) },
            { })
    }

    /**
     *  修改房间麦位禁言
     */
    fun changeMicMute(room_id: Int, room_mic_num: Int, room_mic_ban: Int) {
        // Like the lock call, room_mic_ban is a raw Int flag and the response is ignored.
        requestNoCheck(
            { requestChangeMicMute(room_id, room_mic_num, room_mic_ban) },
            {})
    }

    /**
     * 清除麦位映票
     */
    fun clearMicHeart(room_id: Int, room_mic_num: Int) {
        // Only the room and the seat number are sent; no amount is given, and the reply is
        // dropped.
        requestNoCheck({ requestClearMicHeart(room_id, room_mic_num) }, {})
    }

    /**
     * 获取房间用户名片
     */
    fun getUserCardInRoom(userid: String, mic_num: Int) {
        // mic_num is not sent with the request; it is only handed to UserCardInRoomCallback, which
        // posts the response to roomUserCardInfo.
        requestNoCheck({ requestUserCardInRoom(userid) },
            UserCardInRoomCallback(mic_num, this))
    }


    /**
     * 用户关注 取关
     */
    fun userFlow(userid: String, action: Int) {
        // action is sent as is, so one method covers both following and unfollowing a user.
        requestNoCheck({ requestUserFlow(userid, action) }, {})
    }

    //更新房间资料
    fun updateRoomBaseInfo(
        room_id: Int,
        room_image: String? = null,
        room_name: String? = null,
        room_bulletin: String? = null,
        room_description: String? = null,
        room_description_topic: String? = null,
        room_hello_text: String? = null,
        room_background: String? = null
    ) {
        // Every optional field defaults to null, so a caller can change one field, for example
        // only room_name, and leave the others null.
        requestNoCheck({
            requestUpdateRoomBaseInfo(
                room_id,
                room_image,
                room_name,
                room_bulletin,
                room_description,
                room_description_topic,
                room_hello_text,
                room_background
            )
        }, { updateRoomBaseInfoResult.value = it })
    }


    //房间开播状态
    fun roomHeartState(is_heart: Int) {
        // is_heart is the only parameter, so the request itself must know which room it applies
        // to.
        requestNoCheck({ requestRoomHeartState(is_heart) }, {})
    }


    /**
     *  在线用户
     */
    fun getOnlineUsers() {
        // Takes no room id; the result goes to onlineUsersResult.
        requestNoCheck({ requestOnlineUsers() }, { onlineUsersResult.value = it })
    }

    //麦位财富
    fun getMicFinance(room_id: Int, start_time: Long, end_time: Long) {
        // start_time and end_time are Long values passed straight through; no unit or range is
        // checked here.
        requestNoCheck(
            { requestMicFinance(room_id, start_time, end_time) },
            { micFinanceResult.value = it })
    }

    //拉黑用户
    fun blackUser(user_id: String) {
        // Fire-and-forget; a failed block is not reported to the UI by this method.
        requestNoCheck(
            { requestBlackUser(user_id) },
            { })
    }

    //踢出房间
    fun kickOutUser(user_id: String) {
        // Like blackUser, only the user id is sent and the reply is dropped.
        requestNoCheck({ requestKickOutUser(user_id) }, {})
    }

    //获取申请列表
    fun getMicApplyList() {
        // Loads the pending mic applications into micApplyListResult.
        requestNoCheck({ requestMicApplyList() }, { micApplyListResult.value = it })
    }

    //上麦申请
    fun micApply() {
        // Result goes to micApplyResult, kept apart from the cancel result so each can be observed
        // separately.
        requestNoCheck({ requestMicApply() }, { micApplyResult.value = it })
    }

    //取消上麦申请
    fun micApplyCancel() {
        // Cancels the current user's own application; the answer lands in micApplyCancelResult.
        requestNoCheck({ requestMicApplyCancel() }, { micApplyCancelResult.value = it })
    }

    //处理上麦位
    fun micApplyHandleAll(apply_state: Int) {
        // Applies one apply_state to every pending application at once, unlike micApplyHandle,
        // which targets a single apply_id.
        requestNoCheck(
            { requestMicApplyHandleAll(apply_state) },
            { micApplyHandleAllResult.value = it })
    }

    //处理上麦位
    fun micApplyHandle(apply_id: Int, apply_state: Int) {
        // Handles a single application by its id, with its own result field.
        requestNoCheck(
            { requestMicApplyHandle(apply_id, apply_state) },
            { micApplyHandleResult.value = it })
    }

    //获取房间轮播图
    fun getRoomBanner() {
        // The banner list arrives whole in bannerResult.
        requestNoCheck({ requestRoomBanner() }, { bannerResult.value = it })
    }

    //获取房间管理欢迎 列表
    fun getRoomManagerWelCome() {
        // Manager welcome entries come back as a list inside one response.
        requestNoCheck(
            { requestRoomManagerWelCome() },
            { roomManagerWelcomeResult.value = it })
    }

    //数美文本检测
    fun shuMeiCheck(content: String, user_id: String, isZhuBo: Boolean = false) {
        // isZhuBo defaults to false and is forwarded to the check request as is.
        requestNoCheck(
            { requestShuMeiCheck(content, user_id, isZhuBo) },
            {
                // Copies the checked text into the response data, so an observer knows which
                // message the verdict belongs to. If data is null, no copy is made and the
                // response is still posted.
                it.data?.content = content
                // The response is posted after the copy, so observers never see it without the
                // text.
                shuMeiCheckResult.value = it
            })
    }
}
