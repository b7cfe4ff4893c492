/*
 * Declares the Retrofit contract through which the app reaches its backend for accounts and
 * profiles, rooms and microphone seats, guilds, gifts and wallet, decorations, content checks,
 * payment, music and feedback. A Retrofit instance built on SERVER_URL creates a proxy of this
 * interface. Each suspend call turns its annotations and arguments into one HTTP request and
 * suspends until the reply arrives. The registered converter then decodes the body into an
 * ApiResponse of the declared type. The interface holds no state of its own, so whatever a call
 * needs travels in its path, query or body. POST methods take a caller-built RequestBody,
 * multipart parts, or no body at all.
 */
package com.raldeza.voice.http

import com.raldeza.voice.data.AppVersionBean
import com.raldeza.voice.data.ArticleList
import com.raldeza.voice.data.ArticlesBean
import com.raldeza.voice.data.BGMInfoBean
import com.raldeza.voice.data.BGMListBean
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.BlackUsersBean
import com.raldeza.voice.data.CategoryList
import com.raldeza.voice.data.ClubAuditsUsers
import com.raldeza.voice.data.ClubDetails
import com.raldeza.voice.data.ClubDirector
import com.raldeza.voice.data.ClubRoomInfo
import com.raldeza.voice.data.ClubRoomList
import com.raldeza.voice.data.ClubSh
import com.raldeza.voice.data.ClubStatus
import com.raldeza.voice.data.ClubUserList
import com.raldeza.voice.data.DressShop
import com.raldeza.voice.data.FeedbackListItem
import com.raldeza.voice.data.FlowData
import com.raldeza.voice.data.FlowNumBean
import com.raldeza.voice.data.GiftWallBean
import com.raldeza.voice.data.GiveGiftBean
import com.raldeza.voice.data.GoldInfo
import com.raldeza.voice.data.Grade
import com.raldeza.voice.data.LaunchADBean
import com.raldeza.voice.data.LoginDeviceBean
import com.raldeza.voice.data.LogoffState
import com.raldeza.voice.data.MicApplyListBean
import com.raldeza.voice.data.MicFinanceBean
import com.raldeza.voice.data.MicsBean
import com.raldeza.voice.data.MyDressList
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.data.NobilityLevelList
import com.raldeza.voice.data.OfficialDetail
import com.raldeza.voice.data.OnlineUserBean
import com.raldeza.voice.data.RankInRoomBean
import com.raldeza.voice.data.RealNameType
import com.raldeza.voice.data.RoomGiftTypesBean
import com.raldeza.voice.data.RoomGiftsListBean
import com.raldeza.voice.data.RoomInfoBean
import com.raldeza.voice.data.RoomManagerWelcameBean
import com.raldeza.voice.data.RoomManagersBean
import com.raldeza.voice.data.RoomMicHeartRankBean
import com.raldeza.voice.data.RoomTagsBean
import com.raldeza.voice.data.RoomsBean
import com.raldeza.voice.data.SearchUserRoomBean
import com.raldeza.voice.data.ShuMeiCheckBean
import com.raldeza.voice.data.SystemNoticeBean
import com.raldeza.voice.data.TopUpPrice
import com.raldeza.voice.data.TopicsBean
import com.raldeza.voice.data.UploadBean
import com.raldeza.voice.data.UserBaseInfoBean
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.data.UserCenterBean
import com.raldeza.voice.data.VisitorList
import com.raldeza.voice.data.WaGaGrade
import com.raldeza.voice.data.WalletDetail
import com.raldeza.voice.data.WalletDetailType
import com.raldeza.voice.data.hotDressList
import com.raldeza.voice.ui.room.gift.RoomGiftViewModel
import com.raldeza.voice.ui.settings.CertifyId

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit implements every method here as a suspend call. With its standard suspend support, a
 * non-2xx status or a network failure is thrown at the call site as an exception rather than
 * returned inside ApiResponse, so callers need their own error handling around these calls.
 */
interface ApiService {
    /*
    *
    * 用户相关的API
    *
    * */
    companion object{
        /**
         * Retrofit rejects a base URL whose path does not end in "/". Because the path here is
         * just the root, a leading-slash path such as "/user-api/api/v1/user/base_info" and a
         * relative one such as "user-api/api/v1/user/base_info" resolve to the same URL. If a path
         * prefix were added to this base, leading-slash endpoints would drop it and the two styles
         * would point to different places.
         */
        const val SERVER_URL = "https://api.voice-app.example/"

    }
    /**
     * The RequestBody is sent unchanged, so the caller alone decides its format and field names.
     * On success the payload decodes into UserBean, the same model that getUserInfo and
     * getUserCardInRoom return.
     */
    @POST("user-api/api/v2/user/login")
    suspend fun login(@Body body: RequestBody): ApiResponse<UserBean>

    @POST("user-api/api/v1/user/register_update")
    suspend fun registerUpdateUserInfo(@Body body: RequestBody): ApiResponse<String>

    @POST("user-api/api/v1/user/pwd_change")
    suspend fun resetNewPWD(@Body body: RequestBody): ApiResponse<Any>

    @POST("user-api/api/v1/user/phone_change")
    suspend fun resetNewPHOTO(@Body body: RequestBody): ApiResponse<Any>

    /**
     * send_code and validate_code both take a caller-built body and decode a plain String payload.
     * This interface does not enforce any order between the two calls.
     */
    @POST("user-api/api/v1/user/send_code")
    suspend fun sendPassCode(@Body body: RequestBody): ApiResponse<String>

    @POST("user-api/api/v1/user/validate_code")
    suspend fun checkPassCode(@Body body: RequestBody): ApiResponse<String>

    /**
     * Retrofit URL-encodes user_id and appends it as a query, so user_id = "abc" requests
     * user-api/api/v1/user/info?user_id=abc.
     */
    @GET("user-api/api/v1/user/info")
    suspend fun getUserInfo(@Query("user_id") user_id: String): ApiResponse<UserBean>

    /**
     * The device list arrives as a JSON array decoded into List<LoginDeviceBean>, so an empty
     * array gives an empty list rather than null.
     */
    @GET("user-api/api/v1/user/device")
    suspend fun getUserLoginDevices(): ApiResponse<List<LoginDeviceBean>>

    @POST("user-api/api/v1/user/delete_device")
    suspend fun deleteLoginDevice(@Body body: RequestBody): ApiResponse<Any>

    /**
     * This hits the same endpoint as getUserBaseInfoByDisplayID but sends no query, so the request
     * names no user.
     */
    @GET("/user-api/api/v1/user/base_info")
    suspend fun getUserBaseInfo(): ApiResponse<UserBaseInfoBean>

    @POST("user-api/api/v1/user/logoff")
    suspend fun logOff(@Body body: RequestBody): ApiResponse<Any>

    @POST("/user-api/api/v1/user/logoff_feasibility_validate")
    suspend fun logoffState(): ApiResponse<LogoffState>


    /**
     * display_id is sent as decimal text, so 1234 becomes ?display_id=1234. The missing leading
     * slash compared with getUserBaseInfo does not change the resolved URL, because the base path
     * is the root.
     */
    @GET("user-api/api/v1/user/base_info")
    suspend fun getUserBaseInfoByDisplayID(@Query("display_id") display_id: Int): ApiResponse<UserBaseInfoBean>


    /**
     * info_update, head_icon_update and photos each post a caller-built body and decode the reply
     * only as Any, so callers get no typed result from them.
     */
    @POST ("/user-api/api/v1/user/info_update")
    suspend fun setUserBaseInfo(@Body requestBody: RequestBody) : ApiResponse<Any>

    @POST ("/user-api/api/v1/user/head_icon_update")
    suspend fun setUserHead(@Body requestBody: RequestBody) : ApiResponse<Any>

    @POST ("/user-api/api/v1/user/photos")
    suspend fun setUserPho(@Body requestBody: RequestBody) : ApiResponse<Any>

    /**
     * Query parameters follow declaration order. For example, room_flag=1, page_num=2 and
     * page_offset=20 produce ...room/info/user/s?room_flag=1&page_num=2&page_offset=20.
     */
    @GET("room-api/api/v1/room/info/user/s")
    suspend fun getMyRoomsInfo(
        @Query("room_flag") room_flag : Int,
        @Query("page_num") page_num : Int,
        @Query("page_offset") page_offset : Int
    ) : ApiResponse<RoomsBean>

  /**
   * This is paged with the same page_num and page_offset pair and returns the same RoomsBean as
   * getMyRoomsInfo, but it sends no room_flag.
   */
  @GET("room-api/api/v1/room/info/join-record/list")
    suspend fun getMyLateRoomsInfo(
        @Query("page_num") page_num : Int,
        @Query("page_offset") page_offset : Int
    ) : ApiResponse<RoomsBean>

    /**
     * All five queries are required, since their Kotlin types are non-null. sort_type=0,
     * user_id="u1", page=1, per_page=20 and wall_type=1 send
     * ?sort_type=0&user_id=u1&page=1&per_page=20&wall_type=1.
     */
    @GET("/user-api/api/v1/user/gift_wall")
    suspend fun getMyGiftWall(
        @Query("sort_type") sort_type: Int,
        @Query("user_id") user_id : String,
        @Query("page") page : Int,
        @Query("per_page") per_page : Int,
        @Query("wall_type") wall_type : Int
    ) : ApiResponse<GiftWallBean>

    /**
     * It combines a room_id and a user_id query and decodes into UserBean. The trailing comma
     * after user_id is only Kotlin syntax and adds no parameter.
     */
    @GET("/user-api/api/v1/user/small_home")
    suspend fun getUserCardInRoom(
        @Query("room_id") room_id : Int,
        @Query("user_id") user_id : String,
    ): ApiResponse<UserBean>

    @POST ("/bags-api/api/v1/grade/user")
    suspend fun getWaGaGrade(
    ) : ApiResponse<WaGaGrade>

    /**
     * This GET shares the grade/user path prefix with the bodyless POST getWaGaGrade above but
     * decodes a separate GoldInfo model.
     */
    @GET("/bags-api/api/v1/grade/user/gold_info")
    suspend fun getGoldInfo() : ApiResponse<GoldInfo>

    /**
     * Filters travel in the POST body, even though the method name starts with get. The reply is a
     * JSON array decoded into List<Grade>.
     */
    @POST ("/data-api/api/v1/grade-auth/list")
    suspend fun getGrade(
        @Body requestBody: RequestBody
    ) : ApiResponse<List<Grade>>



     /**
      * It reads a user's home page for an explicit user_id, unlike getUserBaseInfo, which sends
      * none.
      */
     @GET("/user-api/api/v1/user/home")
    suspend fun getUserCenterInfo(
         @Query("user_id") user_id: String
     ) : ApiResponse<UserCenterBean>

    /**
     * The relationship payload decodes as a bare Int rather than an object, so callers interpret
     * the number themselves.
     */
    @GET("/user-api/api/v1/user/relationship")
    suspend fun getUserRelation(
        @Query("user_id") user_id: String
    ) : ApiResponse<Int>

    /**
     * All three queries are Strings and are sent even when empty, because Retrofit omits only null
     * values. searchWord = "" still adds search_word= to the URL, and page is passed as text, so
     * "2" gives page=2.
     */
    @GET("/user-api/api/v1/user/flow_list")
    suspend fun getFlowList(
        @Query("mode") mode: String,
        @Query("page") page: String,
        @Query("search_word") searchWord: String
    ) : ApiResponse<FlowData>

    /**
     * A single user_id query returns the follow and visitor counts together in one FlowNumBean.
     */
    @GET("user-api/api/v1/user/flow_and_visitor_count")
    suspend fun getFlowNum(
        @Query("user_id") user_id: String
    ) : ApiResponse<FlowNumBean>

    @POST("user-api/api/v1/user/flow")
    suspend fun userFlow(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * One body searches users and rooms at once, and both result sets come back inside a single
     * SearchUserRoomBean.
     */
    @POST("user-api/api/v1/user/search_user_and_room")
    suspend fun searchUserAndRoom(@Body requestBody: RequestBody): ApiResponse<SearchUserRoomBean>

    /**
     * Every parameter is an Int query. page=1, per_page=20, visitor_type=0 and need_room_id=1 give
     * ?page=1&per_page=20&visitor_type=0&need_room_id=1.
     */
    @GET("user-api/api/v1/visitor/info")
    suspend fun getVisitorList(
        @Query("page")   page  : Int,
        @Query("per_page") per_page : Int,
        @Query("visitor_type") visitor_type : Int,
        @Query("need_room_id") need_room_id : Int
    ) : ApiResponse<VisitorList>

    /*匹配好用户推荐列表*/
    @GET("user-api/api/v1/user/recommend_user")
    suspend fun getRecommendUsers(
        @Query("per_page")   per_page  : Int,
        @Query("recommend_type") recommend_type : Int,
        @Query("page") page : Int
    ) : ApiResponse<List<UserBaseInfoBean>>

//    官方会话列表
    @POST("/notice-api/api/v1/message/official-list")
    suspend fun getOfficialList(
        @Body requestBody: RequestBody
    ) : ApiResponse<OfficialDetail>

//    系统通知列表
    @POST("/notice-api/api/v1/message/system-list")
    suspend fun getSystemList(
        @Body requestBody: RequestBody
    ) : ApiResponse<SystemNoticeBean>


    /**
     * Despite its method name, this request posts to the noble auth setting path under bags-api
     * and decodes the reply only as Any.
     */
    @POST("/bags-api/api/v1/noble/auth/set")
    suspend fun setUserOnline(@Body requestBody: RequestBody): ApiResponse<Any>


//    是否需要人脸认证
    @GET("/user-api/api/v1/idcard/is_validate_idcard")
    suspend fun realNameType():ApiResponse<RealNameType>

//    人脸认证
    @POST("/user-api/api/v1/idcard/bind_idcard")
    suspend fun realNameAuth(@Body requestBody: RequestBody) : ApiResponse<Any>

//    初始化人脸认证
    @POST("/user-api/api/v1/idcard/init_face_verify")
    suspend fun realNameAuthId(@Body requestBody: RequestBody) : ApiResponse<CertifyId>


     /**
      * oss_type is a named text part. body must be a MultipartBody.Part that the caller builds
      * with its own name and file name, because Retrofit rejects a part name in the annotation for
      * that type. The upload result decodes into UploadBean.
      */
     @Multipart
    @POST("oss-api/upload")
     suspend fun upload(@Part("oss_type") oss_type: RequestBody, @Part body: MultipartBody.Part): ApiResponse<UploadBean>


//   粮票明细
     @POST("/bags-api/api/v1/bags/grade/finance/info")
     suspend fun getWalletDetails(@Body requestBody: RequestBody) : ApiResponse<WalletDetail>

     /**
      * event is sent as decimal text, and the reply is a JSON array of WalletDetailType.
      * getWalletDetails above instead posts its filters in a body.
      */
     @GET("/bags-api/api/v1/bags/grade/finance/type")
     suspend fun getWalletDetailsTypes(@Query("event") event : Int) : ApiResponse<List<WalletDetailType>>



    /*
    * 官方文章 数据相关的API
    * */
    @GET("/data-api/api/v1/article/info/list")
    suspend fun getArticles(@Query("category_id") category_id: String, @Query("is_sub_category") is_sub_category: Int, @Query("sub_category_id") sub_category_id: Int): ApiResponse<ArticlesBean>

    /**
     * It looks up a single numeric id query and decodes the reply into ArticleList.
     */
    @GET("/data-api/api/v1/un-token/article/info")
    suspend fun getArticleList(
        @Query("id") id: Int
    ): ApiResponse<ArticleList>
    /**
     * pid is the only filter. The reply is a list of RoomTagsBean, the same model getHomeRoomTags
     * returns, so both lists decode with one type.
     */
    @GET("data-api/api/v1/room/topic/info/list")
    suspend fun getCreateRoomTags(
        @Query("pid") pid : Int
    ) : ApiResponse<List<RoomTagsBean>>

    @GET("data-api/api/v1/room/topic/home/list")
    suspend fun getHomeRoomTags() : ApiResponse<List<RoomTagsBean>>

    @GET("data-api/api/v1/ad/info")
    suspend fun getLaunchAD() : ApiResponse<LaunchADBean>

    /**
     * app_type goes out as an Int query, so app_type=1 gives ?app_type=1. The latest version
     * decodes into AppVersionBean.
     */
    @GET("data-api/api/v1/app-version/latest")
    suspend fun getAppVersion(@Query("app_type") app_type: Int): ApiResponse<AppVersionBean>

    /**
     * page_num is a String here while page_offset is an Int, unlike the room list calls, which
     * take both as Int. The payload is left as Any for the caller to inspect.
     */
    @GET("/data-api/api/v1/conf/info/list")
    suspend fun getConfig(@Query("page_num") page_num: String, @Query("page_offset") page_offset: Int): ApiResponse<Any>



    /**
     * type, position and display are all required. type="home", position=1 and display=1 send
     * ?type=home&position=1&display=1.
     */
    @GET("/data-api/api/v1/banner/list")
    suspend fun getBannerInfo(
        @Query("type") type : String,
        @Query("position") position : Int,
        @Query("display") display : Int,
    ) : ApiResponse<List<BannerBean>>



    /**
     * Kotlin fills the default key at the call site, so getRoomBGList() requests
     * conf/info?conf_key=background_list. Passing another key reuses the same endpoint.
     */
    @GET("/data-api/api/v1/conf/info")
    suspend fun getRoomBGList (
        @Query("conf_key") conf_key : String = "background_list",
    ) : ApiResponse<String>

    /**
     * getRoomBGList, getAppConfig and getAppConfigString all GET conf/info with one conf_key. Only
     * the declared result differs: Any here, and String in the other two.
     */
    @GET("/data-api/api/v1/conf/info")
    suspend fun getAppConfig(
        @Query("conf_key") conf_key : String
    ): ApiResponse<Any>

    @GET("/data-api/api/v1/conf/info")
    suspend fun getAppConfigString(
        @Query("conf_key") conf_key : String
    ): ApiResponse<String>

    /**
     * p_category is a String while category_type and label are Ints, and all three are required.
     */
    @GET("data-api/api/v1/category/info/list")
    suspend fun categoryList (
        @Query("category_type") category_type : Int,
        @Query("p_category") p_category : String,
        @Query("label") label : Int
    ) : ApiResponse<CategoryList>

    /**
     * The shop list filters are sent in the body, while dressHotShopList below posts no body at
     * all.
     */
    @POST("data-api/api/v1/boutique/info/list")
    suspend fun dressShopList(
        @Body requestBody: RequestBody
    ) : ApiResponse<DressShop>

    @POST("data-api/api/v1/boutique/hot/list")
    suspend fun dressHotShopList() : ApiResponse<hotDressList>

    /**
     * The detail reply is decoded only as Any, so callers read its fields without a typed model.
     */
    @POST("data-api/api/v1/boutique/detail")
    suspend fun dressDetails(
        @Body requestBody: RequestBody
    ) : ApiResponse<Any>

    /**
     * category_id is the only filter for the caller's own decorations, and the reply decodes into
     * MyDressList.
     */
    @GET("bags-api/api/v1/decorate/user/list")
    suspend fun myDressShopList(
        @Query("category_id") category_id : Int
    ) : ApiResponse<MyDressList>

    /**
     * Buying and wearing are separate posts, so buying an item does not by itself call the wear
     * endpoint below.
     */
    @POST("/bags-api/api/v1/decorate/user/buy")
    suspend fun payDress(
        @Body requestBody: RequestBody
    ) : ApiResponse<Any>

    @POST("/bags-api/api/v1/decorate/user/wear")
    suspend fun setUserDress(
        @Body requestBody: RequestBody
    ) : ApiResponse<Any>

    /**
     * Bag gifts reuse RoomGiftsListBean, the same model getGiftsInfo returns for the gift
     * catalogue.
     */
    @GET("bags-api/api/v1/gift/user/gift-bags")
    suspend fun getBagsGifts(): ApiResponse<List<RoomGiftsListBean>>

    /**
     * This GET takes no parameters, so the request names no room.
     */
    @GET("room-api/api/v1/room/exit")
    suspend fun exitRoom () : ApiResponse<Any>

    /**
     * It posts to retry/join, a different path from joinRoom, and its reply is decoded only as Any
     * rather than RoomInfoBean.
     */
    @POST("room-api/api/v1/room/retry/join")
    suspend fun reConnectRoom (
        @Body requestBody: RequestBody
    ) : ApiResponse<Any>

    /**
     * Joining returns a RoomInfoBean, the same model getRandomRoomInfo yields when the server
     * picks the room.
     */
    @POST("room-api/api/v1/room/join")
    suspend fun joinRoom(
        @Body requestBody: RequestBody
    ): ApiResponse<RoomInfoBean>

    @POST("room-api/api/v1/room/follow")
    suspend fun followRoom(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    @POST("room-api/api/v1/room/random/join")
    suspend fun getRandomRoomInfo(
        @Body requestBody: RequestBody
    ): ApiResponse<RoomInfoBean>

    /**
     * Seat state for one room is read by room_id and decoded into MicsBean.
     */
    @GET("/room-api/api/v1/room/mic/list")
    suspend fun getNowMicsInfo(@Query("room_id") room_id: Int): ApiResponse<MicsBean>

    @POST("/room-api/api/v1/room/mic/set")
    suspend fun upMic(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * Both room and seat are required. room_id=42 and room_mic_num=3 give
     * ?room_id=42&room_mic_num=3.
     */
    @GET("/room-api/api/v1/room/mic/heart/list")
    suspend fun getRoomMicHeart(
        @Query("room_id") room_id: Int,
        @Query("room_mic_num") room_mic_num: Int
    ): ApiResponse<RoomMicHeartRankBean>

    /**
     * The final 0 is a fixed path segment, not a parameter, so every call targets
     * .../update/heart/0 while the room and seat travel as queries.
     */
    @GET("/room-api/api/v1/room/mic/update/heart/0")
    suspend fun clearMicHeart(
        @Query("room_id") room_id: Int,
        @Query("room_mic_num") room_mic_num: Int
    ): ApiResponse<Any>

    /**
     * The lock, ban and abdication endpoints below each post a caller-built body and decode the
     * reply as Any.
     */
    @POST("/room-api/api/v1/room/mic/update/lock")
    suspend fun changeMicLock(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    @POST("/room-api/api/v1/room/mic/update/ban")
    suspend fun changeMicMute(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    @POST("/room-api/api/v1/room/mic/abdication")
    suspend fun downMic(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * The pending applications are read per room. The posts that follow apply, handle one, handle
     * all, or cancel, each with its own body.
     */
    @GET("room-api/api/v1/room/mic/apply/list")
    suspend fun getMicApplyList(@Query("room_id") room_id: Int): ApiResponse<MicApplyListBean>

    @POST("room-api/api/v1/room/mic/apply")
    suspend fun micApply(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    @POST("room-api/api/v1/room/mic/apply/handle")
    suspend fun micApplyHandle(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    @POST("room-api/api/v1/room/mic/apply/handle/all")
    suspend fun micApplyHandleAll(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    @POST("room-api/api/v1/room/mic/apply/cancel")
    suspend fun micApplyCancel(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

//    获取房间用户列表
    @POST("/room-api/api/v1/room/user/online/list")
    suspend fun getOnlineUserInRoom(
        @Body requestBody: RequestBody
    ): ApiResponse<OnlineUserBean>

    //    获取被禁麦用户列表
    @GET("room-api/api/v1/room/user/ban/list")
    suspend fun getMuteMicListInRoom(
        @Query("room_id") room_id: Int
    ): ApiResponse<OnlineUserBean>


    //    禁麦接口
    @POST("room-api/api/v1/room/user/set/ban")
    suspend fun muteUser(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>



    //    获取被踢用户列表
    @GET("room-api/api/v1/room/kick/black/list")
    suspend fun getBlackListInRoom(
        @Query("room_id") room_id: Int
    ): ApiResponse<BlackUsersBean>


//    踢出房间的用户
    @POST("room-api/api/v1/room/kick/out")
    suspend fun kickOutUser(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

//    房间内用户管理员权限操作
    @POST("room-api/api/v1/room/role/grant")
    suspend fun roleGrant(
        @Body body: RequestBody
    ): ApiResponse<Any>

    //    房间的一些开关
    @POST("room-api/api/v1/room/info/update/function/state")
    suspend fun roomInfoUpdateState(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

//    room  房管欢迎语获取
    @GET("/room-api/api/v1/hello/list")
    suspend fun getRoomManagerWelCome(
        @Query("room_id") room_id : Int,
    ) : ApiResponse<List<RoomManagerWelcameBean>>

    /**
     * It posts with no body and reads the caller's guild status into ClubStatus.
     */
    @POST("/guild-api/api/v1/guild/guilds/mystatus")
    suspend fun getClubStatus() : ApiResponse<ClubStatus>

    /**
     * User reports and room reports go to separate notice-api paths, inform and room-inform.
     */
    @POST("/notice-api/api/v1/message/inform")
    suspend fun informUser(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("/notice-api/api/v1/message/room-inform")
    suspend fun informRoom(@Body requestBody: RequestBody): ApiResponse<Any>

    //    踢出房间黑名单
    @POST("room-api/api/v1/room/kick/black/in")
    suspend fun blackUser(@Body requestBody: RequestBody): ApiResponse<Any>

    //    移除房间黑名单
    @POST("room-api/api/v1/room/kick/black/out")
    suspend fun unBlackUser(@Body requestBody: RequestBody): ApiResponse<Any>


    // guild
    @POST("/guild-api/api/v1/guild/guilds/search")
    suspend fun getSearhClub(@Body requestBody: RequestBody) : ApiResponse<ClubSh>

    @POST("/guild-api/api/v1/guild/guilds/preview")
    suspend fun getShClub(): ApiResponse<ClubSh>


    /**
     * The guild info update is decoded only as Any, so callers get no refreshed ClubDetails from
     * it.
     */
    @POST("/guild-api/api/v1/guild/guilds/info/update")
    suspend fun setClubInfo(@Body requestBody: RequestBody) : ApiResponse<Any>


    /**
     * getClubDetails posts to guilds/details. setClubDetails posts to the bare guilds path that
     * createClub also uses, but decodes the reply as ClubDetails where createClub uses Any.
     */
    @POST("/guild-api/api/v1/guild/guilds/details")
    suspend fun getClubDetails(@Body requestBody: RequestBody) : ApiResponse<ClubDetails>

    @POST("/guild-api/api/v1/guild/guilds")
    suspend fun setClubDetails(@Body requestBody: RequestBody) : ApiResponse<ClubDetails>

    /**
     * Guild room lists and single-room details both take filters in the body, with separate result
     * models.
     */
    @POST("/guild-api/api/v1/guild/guilds/rooms")
    suspend fun getClubRoomList(@Body requestBody: RequestBody): ApiResponse<ClubRoomList>

    @POST("/guild-api/api/v1/guild/guilds/room/details")
    suspend fun getClubRoomInfo(@Body requestBody: RequestBody): ApiResponse<ClubRoomInfo>

    //    工会用户列表
    @POST("/guild-api/api/v1/guild/guilds/members")
    suspend fun getClubUserList(@Body requestBody: RequestBody) : ApiResponse<List<ClubUserList>>

    //    踢出工会
    @POST("/guild-api/api/v1/guild/guilds/member/delete")
    suspend fun outClubUser(@Body requestBody: RequestBody): ApiResponse<Any>

    //    搜索指定用户设为负责人
    @POST("/guild-api/api/v1/guild/guilds/setroomowner/search")
    suspend fun getClubDirector(@Body requestBody: RequestBody) : ApiResponse<ClubDirector>

    //    添加/取消负责人
    @POST("/guild-api/api/v1/guild/guilds/room/owner")
    suspend fun setClubDirector(@Body requestBody: RequestBody): ApiResponse<Any>

    //    申请入会用户列表
    @POST("/guild-api/api/v1/guild/guilds/apply/list")
    suspend fun getClubAuditsUserY(@Body requestBody: RequestBody) : ApiResponse<List<ClubAuditsUsers>>

    //   申请出会用户列表
    @POST("/guild-api/api/v1/guild/guilds/quit/list")
    suspend fun getClubAuditsUserN(@Body requestBody: RequestBody) : ApiResponse<List<ClubAuditsUsers>>

    //    操作申请入会用户
    @POST("/guild-api/api/v1/guild/guilds/apply/check")
    suspend fun setClubAuditsUserY(@Body requestBody: RequestBody): ApiResponse<Any>

    //   操作申请出会用户
    @POST("/guild-api/api/v1/guild/guilds/quit/check")
    suspend fun setClubAuditsUserN(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * Guild room creation uses guild-api, apart from createRoom under room-api, and decodes only
     * as Any.
     */
    @POST("/guild-api/api/v1/guild/guilds/create/rooms")
    suspend fun createClubRoom(@Body requestBody: RequestBody): ApiResponse<Any>

    //    申请加入工会
    @POST("/guild-api/api/v1/guild/guilds/apply")
    suspend fun applyForJoinClub(@Body requestBody: RequestBody): ApiResponse<Any>

    //    申请离开工会
    @POST("/guild-api/api/v1/guild/guilds/quit")
    suspend fun applyForOutClub(@Body requestBody: RequestBody): ApiResponse<Any>

    //    创建工会
    @POST("/guild-api/api/v1/guild/guilds")
    suspend fun createClub(@Body body: RequestBody): ApiResponse<Any>


//    工具类

    @POST("/notice-api/api/v1/message/chat-info")
    suspend fun shuMeiCheck(@Body requestBody: RequestBody):ApiResponse<String>

    /**
     * shuMeiCheck_Text and shumiText post to the same check-text path with the same types, so
     * either one sends an identical request.
     */
    @POST("/ishumei-api/api/v1/shumei/check-text")
    suspend fun shuMeiCheck_Text(@Body requestBody: RequestBody):ApiResponse<ShuMeiCheckBean>

    /**
     * Image checks share ShuMeiCheckBean with the text checks, so one result model covers both.
     */
    @POST("/ishumei-api/api/v1/shumei/check-image")
    suspend fun shumiImg(@Body requestBody: RequestBody):ApiResponse<ShuMeiCheckBean>

    @POST("/ishumei-api/api/v1/shumei/check-text")
    suspend fun shumiText(@Body requestBody: RequestBody):ApiResponse<ShuMeiCheckBean>

    //    礼物后台管理
    @GET("/data-api/api/v2/obj/class")
    suspend fun getGiftTypes() : ApiResponse<List<RoomGiftTypesBean>>

    /**
     * It posts a filter body and decodes the reply as List<RoomGiftsListBean>, while getGiftTypes
     * above fetches the categories with a plain GET.
     */
    @POST("/data-api/api/v2/obj/info")
    suspend fun getGiftsInfo(@Body requestBody: RequestBody) : ApiResponse<List<RoomGiftsListBean>>

    /**
     * Sending gifts returns a GiveGiftBean, unlike giveGold, giveMagicBox and giveSuit, which
     * decode as Any.
     */
    @POST("bags-api/api/v1/gift/send")
    suspend fun giveGifts(@Body requestBody: RequestBody) : ApiResponse<GiveGiftBean>

    /**
     * The room's role holders are read by room_id into RoomManagersBean.
     */
    @GET("room-api/api/v1/room/role/list")
    suspend fun getRoomManagers(@Query("room_id") room_id : Int) : ApiResponse<RoomManagersBean>

    /**
     * This call and the two room list endpoints below all decode into RoomsBean.
     * getRoomListByFinance takes no paging at all.
     */
    @GET("room-api/api/v1/room/info/mic/user/num")
    suspend fun getRoomsDataByOnMicNum (
        @Query("page_num") page_num : Int,
        @Query("page_offset") page_offset : Int
    ) : ApiResponse<RoomsBean>

    @GET("room-api/api/v1/room/info/roll/list")
    suspend fun getRoomListByFinance (
    ) : ApiResponse<RoomsBean>

    /**
     * This overload sends only the paging pair, so page_num=1 and page_offset=20 request
     * room/info/list?page_num=1&page_offset=20.
     */
    @GET("room-api/api/v1/room/info/list")
    suspend fun getRecoRoomsData (
        @Query("page_num") page_num : Int,
        @Query("page_offset") page_offset : Int
    ) : ApiResponse<RoomsBean>

    /**
     * This overload adds topic_id first. topic_id=3, page_num=1 and page_offset=20 give
     * room/info/list?topic_id=3&page_num=1&page_offset=20. Kotlin picks the overload by argument
     * count.
     */
    @GET("room-api/api/v1/room/info/list")
    suspend fun getRecoRoomsData (
        @Query("topic_id") topic_id : Int,
        @Query("page_num") page_num : Int,
        @Query("page_offset") page_offset : Int

    ) : ApiResponse<RoomsBean>

    /**
     * Room creation posts a caller-built body and decodes the reply as Any, so no RoomInfoBean
     * comes back from it.
     */
    @POST("room-api/api/v1/room/info/create")
    suspend fun createRoom (
        @Body body: RequestBody
    ) : ApiResponse<Any>

    //    修改房间密码
    @POST("/room-api/api/v1/room/info/update/password")
    suspend fun updateRoomPWD(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    //    修改房间基础信息
    @POST("/room-api/api/v1/room/info/update/detail")
    suspend fun updateRoomBaseInfo(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    //    修改房间管理员的迎宾语
    @POST("/room-api/api/v1/hello/update")
    suspend fun updateRoomManagerWelCome(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    //   删除房间管理员的迎宾语
    @POST("/room-api/api/v1/hello/delete")
    suspend fun deleteRoomManagerWelCome(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    //   添加房间管理员的迎宾语
    @POST("/room-api/api/v1/hello/set")
    suspend fun setRoomManagerWelCome(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    //    粮票支付
    @POST("bags-api/api/v1/grade/user/send_gold")
    suspend fun giveGold(
        @Body requestBody: RequestBody
    ):ApiResponse<Any>

    //  随机宝箱
    @POST("game-api/api/v1/magic_box/send_box")
    suspend fun giveMagicBox(
        @Body requestBody: RequestBody
    ):ApiResponse<Any>

    /**
     * It uses a leading-slash bags-api path while giveGold above does not. Both resolve under the
     * root base URL.
     */
    @POST("/bags-api/api/v1/gift/send_suit")
    suspend fun giveSuit(
        @Body requestBody: RequestBody
    ):ApiResponse<Any>

//    获取支付选中的item
    @POST("data-api/api/v1/product/list")
    suspend fun getPaymentPriceList(
        @Body requestBody: RequestBody
    ):ApiResponse<List<TopUpPrice>>

    //    统一下单
    @POST("unify-pay-api/api/v1/pay/unify_order")
     suspend fun pay(
        @Body requestBody: RequestBody
    ):ApiResponse<Any>


    /**
     * The caller's own noble info is a GET, while the full level list below is a POST with no
     * body.
     */
    @GET("/bags-api/api/v1/noble/info")
    suspend fun getNobilityLevel() : ApiResponse<NobilityLevel>

    @POST("/data-api/api/v1/grade/nobility/list")
    suspend fun getNobilityLevelList() : ApiResponse<NobilityLevelList>


    //BGM 音乐
    @POST("/music-api/api/v1/music/playlist")
    suspend fun getBGMList(
        @Body requestBody: RequestBody
    ):ApiResponse<List<BGMListBean>>

    /**
     * Playlist and track details both post a body. The playlist decodes as a list and the track as
     * a single BGMInfoBean.
     */
    @POST("/music-api/api/v1/music/info")
    suspend fun getBGMInfo(
        @Body requestBody: RequestBody
    ):ApiResponse<BGMInfoBean>


    /**
     * The room ranking filters go in the body, and the result decodes into RankInRoomBean.
     */
    @POST("room-api/api/v1/room/billboard")
    suspend fun getRoomRank(
        @Body requestBody: RequestBody
    ):ApiResponse<RankInRoomBean>

    /**
     * The post and hot-topic endpoints live under dynamic-api, and only the topic list has a typed
     * result.
     */
    @POST("dynamic-api/api/v1/dynamic/posts")
    suspend fun dynamicPosts(
        @Body requestBody: RequestBody
    ):ApiResponse<Any>

    @POST("dynamic-api/api/v1/dynamic/topics/hots")
    suspend fun dynamicTopicsHots(
        @Body requestBody: RequestBody
    ):ApiResponse<List<TopicsBean>>

    @POST("/notice-api/api/v1/message/feedback")
    suspend fun feedback(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The reply type is the GiftLock class nested in RoomGiftViewModel, so decoding here depends
     * on that UI-layer class.
     */
    @POST("bags-api/api/v1/gift/lock_bag_gift")
    suspend fun bagsGiftsLock (@Body requestBody: RequestBody): ApiResponse<RoomGiftViewModel.GiftLock>

    /**
     * Past feedback is read with a plain GET and decoded as List<FeedbackListItem>.
     */
    @GET("/notice-api/api/v1/message/feedback-record")
    suspend fun feedbackList(): ApiResponse<List<FeedbackListItem>>

    @POST("data-api/api/v1/emojis/info/list")
    suspend fun getRoomEmo(@Body requestBody: RequestBody): ApiResponse<RankInRoomBean>

    /**
     * Seat finance figures are requested with a body and decoded into MicFinanceBean.
     */
    @POST("room-api/api/v1/room/mic/finance")
    suspend fun getMicFinance(
        @Body requestBody: RequestBody
    ):ApiResponse<MicFinanceBean>

    /**
     * The teen mode switch posts a caller-built body and decodes the reply only as Any.
     */
    @POST("/user-api/api/v1/user/change_teen_mode")
    suspend fun adolescentMode(@Body requestBody: RequestBody): ApiResponse<Any>



}
