/*
 * Runs a voice chat room screen. It paints the room header, seat grid, public message list,
 * banners and bottom controls from the cached room data in App.viewModel.roomDataForNow, then
 * keeps them current from Channel events and RoomViewModel LiveData. onCreate wires adapters,
 * views and clicks, and initData refetches seats and banners on every onResume and every mqtt
 * reconnect. Seat data arrives in roomMicResult, is merged into the shared companion micsBean and
 * handed to micAdapter, after which initMicQ rearranges the bottom controls for the current user's
 * seat and permission. Room pushes such as joins, gifts and float screens feed the animation
 * queues, the SVGA players and the small gift strip.
 */
package com.raldeza.voice.ui.room

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.lxj.xpopup.enums.PopupPosition
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.Mic
import com.raldeza.voice.data.MicsBean
import com.raldeza.voice.data.RoomManagerWelcameBean
import com.raldeza.voice.data.SendGiftBean
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityRoomBinding
import com.raldeza.voice.databinding.ItemFloatScreenBinding
import com.raldeza.voice.databinding.ItemRoomManagerWelcomeBinding
import com.raldeza.voice.im.data.MyMessage
import com.raldeza.voice.mqtt.message.DetailInfo
import com.raldeza.voice.mqtt.message.GiftMessage
import com.raldeza.voice.mqtt.message.HotAndPeopleNumMessage
import com.raldeza.voice.mqtt.message.JoinOrKickRoomMessage
import com.raldeza.voice.mqtt.message.MQBaseData
import com.raldeza.voice.mqtt.message.MicFuncMessage
import com.raldeza.voice.mqtt.message.MicUserNumberMessage
import com.raldeza.voice.mqtt.message.MuteVoiceMessage
import com.raldeza.voice.mqtt.message.ObtainGiftInfo
import com.raldeza.voice.mqtt.message.RoomRoleMessage
import com.raldeza.voice.rtc.TRTCManager
import com.raldeza.voice.ui.appfloat.AppFloatManager
import com.raldeza.voice.ui.room.adapter.MicAdapter
import com.raldeza.voice.ui.room.adapter.PublicScreenAdapter
import com.raldeza.voice.ui.room.adapter.SmallGiftAdapter
import com.raldeza.voice.ui.room.card.RoomCardPopup
import com.raldeza.voice.ui.room.card.UserInRoomCardPopup
import com.raldeza.voice.ui.room.chat.RoomChatPopup
import com.raldeza.voice.ui.room.gift.RoomGiftPopup
import com.raldeza.voice.ui.room.input.RoomInputPopup
import com.raldeza.voice.ui.room.list.RankInRoomPopup
import com.raldeza.voice.ui.room.list.RoomLianMaiPopup
import com.raldeza.voice.ui.room.list.RoomOtherMorePopup
import com.raldeza.voice.ui.room.more.RoomMoreOptionPopup
import com.raldeza.voice.ui.room.online.OnlineUserPopup
import com.raldeza.voice.ui.room.settings.MoreInRoomPopup
import com.raldeza.voice.ui.room.settings.RoomSettingsPopup
import com.raldeza.voice.ui.room.welcome.RoomCustomWelComePopup
import com.raldeza.voice.util.anim.JoinRoomAnimQ
import com.raldeza.voice.util.anim.MyPopupAnim
import com.raldeza.voice.util.anim.SVGAUtils
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.getUserId
import com.raldeza.voice.util.simpleShow
import com.tencent.trtc.TRTCCloudDef
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.ArrayList

class RoomActivity : BaseActivity<RoomViewModel, ActivityRoomBinding>() {

    companion object {

        @JvmStatic
        fun inTo(context: Context) {
            // With CLEAR_TOP plus SINGLE_TOP, if a RoomActivity is already in the task, the
            // activities above it are closed and that instance receives the intent through
            // onNewIntent, so no second copy is stacked.
            Intent(context, RoomActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * Seat list held in the companion, so it outlives any single RoomActivity instance. It
         * stays null until the first successful roomMicResult. After that, new seat loads are
         * merged into it rather than replacing it, and event handlers read it to find which seat a
         * user holds.
         */
        var micsBean: MicsBean? = null
    }

    /**
     * Public message list. initAdapter hands it the RecyclerView and the unread label before any
     * message is put.
     */
    private val publicScreenAdapter: PublicScreenAdapter by lazy { PublicScreenAdapter(this) }
    /**
     * Seat grid adapter. Once seats load, its data is the same list object stored in micsBean.mic,
     * and roomMicResult and room_up_or_down_event keep the two in step.
     */
    private val micAdapter: MicAdapter by lazy {
        MicAdapter(
            this,
            MicSeatClickHandler(this),
            PlayTopicClickHandler(this)
        )
    }
    /**
     * Plain join banner queue on tempvJoinroom, used for type 1 joins whose goods carry no
     * category 55 item.
     */
    private val joinRoomAnimQ: JoinRoomAnimQ<JoinOrKickRoomMessage> by lazy {
        JoinRoomAnimQ<JoinOrKickRoomMessage>(
            this,
            mDatabind.tempvJoinroom
        ).apply {
            setOnInitDataListener(JoinRoomAnimBinder(this@RoomActivity))
        }
    }
    /**
     * Queue that plays float screen entries in clFloatScreen. room_float_screen_event feeds it
     * either a whole GiftMessage or one copy per shown receiver.
     */
    private val screenAnimQ: JoinRoomAnimQ<GiftMessage> by lazy {
        JoinRoomAnimQ<GiftMessage>(
            this,
            mDatabind.clFloatScreen,
            1,
            3000L
        ).also {
            it.setOnInitDataListener(FloatScreenAnimBinder(this))
        }
    }
    /**
     * Join queue on clJoinQ, used only together with the svgaUtils_join animation for joins that
     * carry a category 55 item.
     */
    private val joinRoomSvgaAnimQ: JoinRoomAnimQ<JoinOrKickRoomMessage> by lazy {
        JoinRoomAnimQ<JoinOrKickRoomMessage>(
            this,
            mDatabind.clJoinQ,
            1
        ).apply {
            setOnInitDataListener(JoinRoomSvgaAnimBinder(this@RoomActivity))
        }
    }
    /**
     * Player for gift vfx files from room_gift_event, including each part of a suit gift that has
     * its own vfx.
     */
    val svgaUtils: SVGAUtils by lazy {
        SVGAUtils(mDatabind.sv)
    }
    /**
     * Player for the category 52 item of a joining user, started only when is_texiao_show() on the
     * cached room data is not false.
     */
    val svgaUtils_zuojia by lazy {
        SVGAUtils(mDatabind.svZuojia)
    }
    /**
     * Player for the category 55 join effect. The load listener is attached when this lazy value
     * is first built, so it is in place before the first startAnimator call.
     */
    val svgaUtils_join by lazy {
        SVGAUtils(mDatabind.svJoin).apply {
            setOnLoadSvgaListener(RoomActivitySvgaJoinListener(this@RoomActivity))
        }
    }

    /**
     * Binds every RecyclerView and the gift strip to its adapter. onCreate runs it before
     * initView, so the adapters exist before any data is put into them.
     */
    private fun initAdapter() {
        mDatabind.rvRoomPubscreen.apply {
            // The message list is vertical and built with the application context, while the
            // welcome row below uses the activity and a horizontal layout.
            layoutManager = LinearLayoutManager(Utils.getApp())
            adapter = publicScreenAdapter.also {
                it.initConfig(this, mDatabind.tvUnread)
            }
        }
        mDatabind.rvWelcome.apply {
            layoutManager = LinearLayoutManager(this@RoomActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapter_welcome
        }
        mDatabind.rvRoomMic.apply {
            // The span lookup lets some grid cells take a different width from a plain seat.
            layoutManager = MicGridLayoutManager(this@RoomActivity).also {
                it.setSpanSizeLookup(PlayTopicSpanSizeLookup())
            }
            adapter = micAdapter
            // With no item animator, frequent updates such as voicing volumes and
            // notifyDataSetChanged on heart changes redraw seats without change animations.
            itemAnimator = null
        }
        mDatabind.rlGiftSmall.let {
            it.setGiftAdapter(SmallGiftAdapter(this@RoomActivity))
        }
    }

    override fun onCreate() {
        // Keeps the screen on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LogUtils.d("oncreate房间")
        setTopView(mDatabind.tvTopbg)
        // Order matters. Adapters come first, then initView fills the header views and may request
        // welcome data, then initClick attaches listeners and syncs the mic and voice toggles.
        initAdapter()
        initView()
        initClick()
    }

    /**
     * Paints the header from the cached room data and skips that part when the data is null. It
     * runs again on room_role_update_event so that permission-dependent views follow role changes.
     */
    fun initView() {
        App.viewModel.roomDataForNow.value?.let {
            mDatabind.tvFloatScreen.isSelected = true
            if (it.data.is_beautiful_number == 2) {
                mDatabind.ivLiang.visibility = View.VISIBLE
                mDatabind.tvRoomId.setTextColor(getColor(R.color.pink))
            } else {
                mDatabind.ivLiang.visibility = View.GONE
                mDatabind.tvRoomId.setTextColor(getColor(R.color.white))
            }
            // Every image path in this class is relative, and the same fixed base URL prefix is
            // added before Glide loads it.
            Glide.with(this).load("https://cdn.example/" + it.data.image)
                .into(mDatabind.ivRoomAvatar)
            Glide.with(this).load("https://cdn.example/" + it.data.room_background_image)
                .into(mDatabind.ivBg)
            mDatabind.tvRoomName.text = it.data.room_name
            mDatabind.tvRoomId.text = "ID: ${it.data.exterior_room_id}"
            mDatabind.tvRoomOnline.text = "${it.data.people_num}"
            // Avatars fill from the third slot backwards. One user goes to Top3, two go to Top2
            // and Top3, and three or more fill all slots using only the first three entries.
            when (it.data.top_3_user_info.size) {
                0 -> {
                    mDatabind.tvRoomUserTop1.visibility = View.GONE
                    mDatabind.tvRoomUserTop2.visibility = View.GONE
                    mDatabind.tvRoomUserTop3.visibility = View.GONE
                }
                1 -> {
                    mDatabind.tvRoomUserTop1.visibility = View.GONE
                    mDatabind.tvRoomUserTop2.visibility = View.GONE
                    mDatabind.tvRoomUserTop3.visibility = View.VISIBLE
                    Glide.with(this).load("https://cdn.example/" + it.data.top_3_user_info[0].user_image)
                        .into(mDatabind.tvRoomUserTop3)
                }
                2 -> {
                    mDatabind.tvRoomUserTop1.visibility = View.GONE
                    mDatabind.tvRoomUserTop2.visibility = View.VISIBLE
                    mDatabind.tvRoomUserTop3.visibility = View.VISIBLE
                    Glide.with(this).load("https://cdn.example/" + it.data.top_3_user_info[0].user_image)
                        .into(mDatabind.tvRoomUserTop2)
                    Glide.with(this).load("https://cdn.example/" + it.data.top_3_user_info[1].user_image)
                        .into(mDatabind.tvRoomUserTop3)
                }
                else -> {
                    mDatabind.tvRoomUserTop1.visibility = View.VISIBLE
                    mDatabind.tvRoomUserTop2.visibility = View.VISIBLE
                    mDatabind.tvRoomUserTop3.visibility = View.VISIBLE
                    Glide.with(this).load("https://cdn.example/" + it.data.top_3_user_info[0].user_image)
                        .into(mDatabind.tvRoomUserTop1)
                    Glide.with(this).load("https://cdn.example/" + it.data.top_3_user_info[1].user_image)
                        .into(mDatabind.tvRoomUserTop2)
                    Glide.with(this).load("https://cdn.example/" + it.data.top_3_user_info[2].user_image)
                        .into(mDatabind.tvRoomUserTop3)
                }
            }
            // room_is_chat 1 swaps the message list for the closed notice. INVISIBLE keeps the
            // list's space in the layout. room_gongping_switch_event later repeats the same
            // switch.
            if (it.data.room_is_chat == 1) {
                //禁言
                mDatabind.tvClosePubscreen.visibility = View.VISIBLE
                mDatabind.rvRoomPubscreen.visibility = View.INVISIBLE
            } else {
                mDatabind.tvClosePubscreen.visibility = View.INVISIBLE
                mDatabind.rvRoomPubscreen.visibility = View.VISIBLE
            }
            // Users with personal_permission 4 whose role is not 10030 see the like toggle, and
            // everyone else sees the owner settings button in its place.
            if (it.data.personal_permission == 4 && it.data.role != 10030) {
                mDatabind.ivLike.visibility = View.VISIBLE
                mDatabind.ivSettingOwner.visibility = View.INVISIBLE
            } else {
                mDatabind.ivLike.visibility = View.INVISIBLE
                mDatabind.ivSettingOwner.visibility = View.VISIBLE
            }
            mDatabind.ivLike.isChecked = it.data.is_follow == 1
            // The checked state read here is the one the click produced. Checked sends 1 and
            // unchecked sends 2, and the same value is written into the cached is_follow so a
            // later initView shows it.
            mDatabind.ivLike.setOnClickListener { _ ->
                mViewModel.followRoom(
                    App.roomID,
                    if (mDatabind.ivLike.isChecked) 1 else 2
                )
                it.data.is_follow = if (mDatabind.ivLike.isChecked) 1 else 2
            }
            // A null member_type counts as 0, so only a non-zero member_type turns the welcome row
            // on.
            initWelCome(it.data?.guild_role?.member_type?:0!=0)

        }
        // When TRTCManager is playing music, the music float is shown on entry, and onBackPressed
        // hides it again.
        if (TRTCManager.INSTANCE.playing) {
            AppFloatManager.INSTANCE.showMusicFloat(this)
        }
    }

    /**
     * Shows the welcome label and row, and requests the welcome list, only when isZhuBo is true.
     * The list lands in roomManagerWelcomeResult.
     */
    private fun initWelCome(isZhuBo:Boolean){
        if (isZhuBo){
            mDatabind.tvWelcome.visibility = View.VISIBLE
            mDatabind.rvWelcome.visibility = View.VISIBLE
            mViewModel.getRoomManagerWelCome()
        }else{
            mDatabind.tvWelcome.visibility = View.GONE
            mDatabind.rvWelcome.visibility = View.GONE
        }
    }

    /**
     * Needs roomDataForNow to be set, since the !! throws on null. It runs on every onResume and
     * every mqtt reconnect, so seats and banners are refetched each time.
     */
    private fun initData() {
        mViewModel.getMicInfo(App.viewModel.roomDataForNow.value!!.data.room_id)
        mViewModel.getRoomBanner()
    }

    override fun onBackPressed() {
        // On leaving, the music float is swapped for the room float carrying the room image, or an
        // empty string when no room data is cached.
        AppFloatManager.INSTANCE.hideMusicFloat()
        AppFloatManager.INSTANCE.showRoomFloat(
            App.viewModel.roomDataForNow.value?.data?.image ?: ""
        )
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The gift strip gets its own destroy call before the activity is torn down, and onPause
        // and onResume forward to it in the same way.
        mDatabind.rlGiftSmall.onDestroy()
        super.onDestroy()
    }


    /**
     * Attaches every click listener. It runs again on role updates, which replaces the listeners
     * and builds a new input popup.
     */
    private fun initClick() {
        mDatabind.ivRoomChat.setOnClickListener {
            LogUtils.d("点击了消息图标")
            RoomChatPopup(this).simpleShow()

        }
        mDatabind.tvTopbg.setOnClickListener {
            RoomCardPopup(
                this,
                mViewModel
            ).simpleShow()
        }
        // One input popup is kept and shown without destroy on dismiss, so its state survives
        // between opens. The room_at_user_event handler builds a fresh one instead.
        val inputPopup = RoomInputPopup(this)
        mDatabind.tvRoomInput.setOnClickListener {
            inputPopup.simpleShow(isDestroyOnDismiss = false)
        }
        mDatabind.tvRoomOnline.setOnClickListener {
            OnlineUserPopup(
                this,
                mViewModel
            ).simpleShow()
        }
        // Each of the three avatars opens the same online user list as the count label.
        mDatabind.tvRoomUserTop1.setOnClickListener {
            mDatabind.tvRoomOnline.performClick()
        }
        mDatabind.tvRoomUserTop2.setOnClickListener {
            mDatabind.tvRoomOnline.performClick()
        }
        mDatabind.tvRoomUserTop3.setOnClickListener {
            mDatabind.tvRoomOnline.performClick()
        }
        mDatabind.ivRoomRank.setOnClickListener {
            RankInRoomPopup(
                this,
                mViewModel
            ).simpleShow()
        }
        mDatabind.ivRoomMore.setOnClickListener {
            MoreInRoomPopup(
                this,
                mViewModel
            ).simpleShow()
        }
        mDatabind.ivRoomGift.setOnClickListener {
            // The gift popup gets the live seat list so it can offer seated users as targets.
            RoomGiftPopup(this,micAdapter.data).simpleShow()
        }
        mDatabind.ivRoomMic.setOnClickListener {
            // Passes the toggle's new checked state to TRTCManager, together with two handlers
            // from this package.
            TRTCManager.INSTANCE.muteMic(
                mDatabind.ivRoomMic.isChecked,
                IgnoreMuteMicUpdate,
                ShowMicMutedOnBan(mDatabind)
            )
        }
        // The toggle states are synced from TRTCManager after the listeners are set, so reopening
        // the room shows the current mute state. isMuteMic_room_event keeps the mic toggle in sync
        // afterwards.
        mDatabind.ivRoomMic.isChecked = TRTCManager.INSTANCE.isMuteMic
        mDatabind.ivRoomVoice.setOnClickListener {
            TRTCManager.INSTANCE.muteAudio(mDatabind.ivRoomVoice.isChecked)
        }
        mDatabind.ivRoomVoice.isChecked = TRTCManager.INSTANCE.isMuteVoice

        mDatabind.tvLianmai.setOnClickListener {
            RoomLianMaiPopup(
                this,
                mViewModel
            ).simpleShow()
        }
        mDatabind.ivSettingOwner.setOnClickListener {
            RoomSettingsPopup(
                this
            ).simpleShow()
        }

        mDatabind.tvRoomOther.setOnClickListener {
            RoomOtherMorePopup(this,mViewModel).simpleShow(hasShadowBg = false)
        }
        mDatabind.ivRoomSettings.setOnClickListener {
            RoomMoreOptionPopup(this,mViewModel).simpleShow(popupAnimator = MyPopupAnim(),position = PopupPosition.Top)
        }
    }

    override fun onPause() {
        mDatabind.rlGiftSmall.onPause()
        super.onPause()
    }

    override fun onResume() {
        mDatabind.rlGiftSmall.onResume()
        // initData runs on each resume, before super.onResume.
        initData()
        super.onResume()

    }


    /**
     * Subscribes to Channel events and ViewModel LiveData. receiveEvent handlers get the sent
     * object, while receiveTag handlers react to the tag alone.
     */
    override fun createObserver() {
        receiveTag("mqtt_reconnect_update_view_event") {
            initData()
        }
        receiveEvent<Boolean>("room_shoucang_event") {
            // The toggle is set to the inverse of the event value, so true shows unchecked.
            mDatabind.ivLike.isChecked = !it
        }
        receiveEvent<ArrayList<TRTCCloudDef.TRTCVolumeInfo>>("mic_voicing_event") {
            micAdapter.voicing(it)
        }
        receiveEvent<MyMessage>("put_public_screen_msg_event") {
            publicScreenAdapter.put(it)
        }
        receiveTag("clear_public_screen_msg_event") {
            publicScreenAdapter.clearContent()
        }
        receiveTag("update_room_manager_welcome_event") {
            mViewModel.getRoomManagerWelCome()
        }
        receiveEvent<Boolean>("isMuteMic_room_event") {
            LogUtils.d("关麦事件"+it)
            mDatabind.ivRoomMic.isChecked = it
        }

        // Lock, mute and heart-clear changes pass only the message's info part to the seat
        // adapter.
        receiveEvent<MQBaseData<MicFuncMessage>>("room_mic_lock_message_event") {
            micAdapter.micLockChange(it.info)
        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_mic_mute_message_event") {
            micAdapter.micMuteChange(it.info)
        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_mic_clear_heart_message_event") {
            micAdapter.micClearHeart(it.info)
        }
        // Caps the unread badge at 99+. For example, 150 shows 99+, 42 shows 42, and zero or below
        // hides the badge.
        receiveEvent<Int>("chat_unread_msg_count_event") {
            if (it > 99) {
                mDatabind.tvUnred.text = "99+"
            } else {
                mDatabind.tvUnred.text = "$it"
            }
            if (it > 0) {
                mDatabind.tvUnred.visibility = View.VISIBLE
            } else {
                mDatabind.tvUnred.visibility = View.GONE
            }
        }
        // After the adapter applies the seat change, its list is written back into micsBean so
        // both hold the same seats. initMicQ then rearranges the controls, because the current
        // user may have gone on or off a seat.
        receiveEvent<MQBaseData<Mic>>("room_up_or_down_event") {
            micAdapter.upMic(it.info)
            micsBean?.mic = micAdapter.data
            initMicQ()
        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_update_heart_event") {
            micAdapter.notifyDataSetChanged()
        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_gongping_switch_event") {
            if (it.info.func_int == 1) {
                //禁言
                mDatabind.tvClosePubscreen.visibility = View.VISIBLE
                mDatabind.rvRoomPubscreen.visibility = View.INVISIBLE
            } else {
                mDatabind.tvClosePubscreen.visibility = View.INVISIBLE
                mDatabind.rvRoomPubscreen.visibility = View.VISIBLE
            }
        }
        // Background, avatar, name and display id each update from one field of the message:
        // func_string for the images and the name, func_int for the id.
        receiveEvent<MQBaseData<MicFuncMessage>>("room_background_switch_event") {
            Glide.with(this@RoomActivity).load("https://cdn.example/" + it.info.func_string)
                .into(mDatabind.ivBg)
        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_update_notice_event") {
            ignoreRoomNoticeUpdate(it)
        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_update_exid_event") {
            mDatabind.tvRoomId.text = "ID: ${it.info.func_int}"

        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_update_avatar_event") {
            Glide.with(this@RoomActivity).load("https://cdn.example/" + it.info.func_string)
                .into(mDatabind.ivRoomAvatar)

        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_update_name_event") {
            mDatabind.tvRoomName.text = it.info.func_string

        }

        // Type 1 posts message code 995, runs any category 52 item effect, then plays either the
        // category 55 join effect with the svga queue or the plain join queue. Types 2 and 3 only
        // post 996 or 997, and other types are ignored.
        receiveEvent<JoinOrKickRoomMessage>("room_join_or_kick_event") {
            when (it.type) {
                1 -> {
                    publicScreenAdapter.put(
                        MyMessage(
                            995,
                            it.user_name,
                            it.user_id
                        )
                    )
                    //判断是否是座驾入场
                    it.goods?.list?.forEach { goods ->
                        if (goods.category_id == 52) {
                            // Only the first vfx entry of the item is played, and only when its
                            // address is not null.
                            goods.vfx[0]?.address?.let { address ->
                                if (App.viewModel.roomDataForNow.value?.data?.is_texiao_show() != false) {
                                    svgaUtils_zuojia.startAnimator("https://cdn.example/" + address)
                                }
                            }
                        }
                    }

                    //判断是有 进场 svga
                    (it.goods?.list ?: ArrayList()).forEach { goods ->
                        if (goods.category_id == 55) {
                            // The first category 55 item wins. Its effect plays, the join goes to
                            // the svga queue, and the return leaves the whole handler so the plain
                            // join queue is skipped.
                            LogUtils.d(goods.vfx[0].address)
                            svgaUtils_join.startAnimator("https://cdn.example/" + goods.vfx[0].address)
                            joinRoomSvgaAnimQ.put(it)
                            return@receiveEvent
                        }
                    }

                    //不满足svga 就走normal
                    joinRoomAnimQ.put(it)
                }
                2 -> {
                    publicScreenAdapter.put(
                        MyMessage(
                            996,
                            it.user_name,
                            it.user_id
                        )
                    )
                }
                3 -> {
                    publicScreenAdapter.put(
                        MyMessage(
                            997,
                            it.user_name,
                            it.user_id
                        )
                    )
                }
            }

        }
        // The online count updates on every message, but the avatars are redrawn only when
        // is_update_user_image is 1 and user_image is not null.
        receiveEvent<MQBaseData<HotAndPeopleNumMessage>>("room_hot_and_people_num_event") {
            mDatabind.tvRoomOnline.text = "${it.info.people_num}"
            if (it.info.is_update_user_image==1&&it.info.user_image!=null){
                // All three slots are hidden first so that a shorter list clears slots left over
                // from before. Unlike initView, slots fill from Top1, so two images show Top1 and
                // Top2.
                mDatabind.tvRoomUserTop1.visibility = View.GONE
                mDatabind.tvRoomUserTop2.visibility = View.GONE
                mDatabind.tvRoomUserTop3.visibility = View.GONE
                if (it.info.user_image.isNotEmpty()){
                    mDatabind.tvRoomUserTop1.visibility = View.VISIBLE
                    Glide.with(this@RoomActivity).load("https://cdn.example/"+it.info.user_image[0])
                        .into(mDatabind.tvRoomUserTop1)
                }
                if (it.info.user_image.size>=2){
                    mDatabind.tvRoomUserTop2.visibility = View.VISIBLE
                    Glide.with(this@RoomActivity).load("https://cdn.example/"+it.info.user_image[1])
                        .into(mDatabind.tvRoomUserTop2)
                }
                if (it.info.user_image.size>=3){
                    mDatabind.tvRoomUserTop3.visibility = View.VISIBLE
                    Glide.with(this@RoomActivity).load("https://cdn.example/"+it.info.user_image[2])
                        .into(mDatabind.tvRoomUserTop3)
                }
            }

        }
        receiveEvent<MQBaseData<MuteVoiceMessage>>("room_mic_mute_voice_message_event") {
            ignoreMuteVoiceMessage(it)
        }
        receiveEvent<Int>("speed_test_rtc_event") {
            // Shows the measured delay in milliseconds, for example 45 shows 45ms.
            mDatabind.tvRoomMs.text = "${it}ms"
        }
        receiveEvent<MQBaseData<MicFuncMessage>>("room_mic_apply_switch_event") {
            initMicQ()
        }
        receiveEvent<MQBaseData<RoomRoleMessage>>("room_role_update_event") {
            // A role change can alter permission-dependent views and listeners, so the header and
            // clicks are both rebuilt.
            initView()
            initClick()
        }
        receiveEvent<String>("room_at_user_event") {
            RoomInputPopup(this@RoomActivity, it).simpleShow()
        }
        receiveEvent<String>("user_card_in_public_screen_event") {
            // Seat number of the tapped user. It stays -1 when the id is empty or the user holds
            // no seat in micsBean, and if several seats match, the last one is kept.
            var mic_num: Int = -1
            micsBean?.mic?.forEach { mic ->
                if (it.length>0&&it == mic.mic_user_info.user_id) {
                    mic_num = mic.mic_num
                    LogUtils.d(mic.mic_user_info.user_id)
                }
            }
            LogUtils.d(it)
            mViewModel.getUserCardInRoom(it, mic_num)
        }
        receiveEvent<UserBean>("room_send_gift_once_event") {
            // A seated receiver opens the gift popup with the seat list and that user, and the
            // return ends the handler so only one popup opens. A user not on any seat gets a popup
            // without the seat list.
            micsBean?.mic?.forEach { mic ->
                if (it.info.user_id == mic.mic_user_info.user_id) {
                    RoomGiftPopup(
                        this@RoomActivity,
                        micAdapter.data,
                        it
                    ).simpleShow()
                    return@receiveEvent
                }
            }
            RoomGiftPopup(this@RoomActivity, userBean = it).simpleShow()
        }
        receiveEvent<GiftMessage>("room_float_screen_event") {
            // When receivers are listed, each receiver with show_top 20 becomes its own float
            // screen entry. For example, with three receivers of which two have show_top 20, two
            // entries are queued.
            val toList = it.detail_info.obtain_gift_infos
            if (toList != null) {
                toList.forEach { info ->
                    if (info.show_top == 20) {
                        // Deep copies keep each queued entry's detail_info separate from the
                        // incoming message and from the other entries, so narrowing
                        // obtain_gift_infos to one receiver leaves them untouched.
                        val detail_info = CloneUtils.deepClone(
                            it.detail_info,
                            DetailInfo::class.java
                        )
                        detail_info.obtain_gift_infos = mutableListOf(info)
                        val deepClone = CloneUtils.deepClone(it, GiftMessage::class.java)
                        deepClone.detail_info = detail_info
                        screenAnimQ.put(deepClone)
                    }
                }
            } else {
                // With no receiver list, the whole message is queued only when is_float is 1.
                if (it.detail_info.is_float == 1) {
                    screenAnimQ.put(it)
                }
            }
        }
        receiveEvent<MicUserNumberMessage>("room_mic_user_number_event") {
            // Counts for other rooms are dropped by comparing room_id with App.roomID.
            if (App.roomID == it.room_id) {
                mDatabind.tvMicNum.text = "${it.apply_person_num}"
            }
        }
        receiveEvent<GiftMessage>("room_gift_event") {
            // When effects are turned off for the room, the gift is dropped entirely, including
            // its small strip entry.
            if (App.viewModel.roomDataForNow.value?.data?.is_texiao_show()==false){
                return@receiveEvent
            }
            // For a suit gift, each part is handled on its own. Parts with a non-empty gift_vfx
            // play through svgaUtils, and the rest go to the small gift strip. A single gift plays
            // its vfx when non-empty and otherwise goes to the strip.
            if (it.detail_info != null && it.detail_info.obtain_gift_info != null && it.detail_info.obtain_gift_info.suit_detail != null && it.detail_info.obtain_gift_info.suit_detail.size != 0) {
                it.detail_info.obtain_gift_info.suit_detail.forEach { info ->
                    if (info.gift_vfx.length >0) {
                        svgaUtils.startAnimator("https://cdn.example/"+"${info.gift_vfx}")
                    } else {
                        mDatabind.rlGiftSmall.put(
                            SendGiftBean(
                                userid = it.detail_info.operate_user_info.display_id,
                                username = it.detail_info.operate_user_info.name,
                                userhead = "https://cdn.example/"+"${it.detail_info.operate_user_info.head_icon}",
                                objuserid = it.detail_info.obtain_user_info.display_id,
                                objusername = it.detail_info.obtain_user_info.name,
                                giftid = info.id,
                                giftname = info.gift_name,
                                giftcount = info.gift_num,
                                giftimage = "https://cdn.example/"+info.gift_picture
                            )
                        )
                    }

                }
            } else {
                if (it.detail_info != null && it.detail_info.obtain_gift_info != null && !it.detail_info.obtain_gift_info.gift_vfx.isNullOrEmpty()) {
                    svgaUtils.startAnimator("https://cdn.example/"+it.detail_info.obtain_gift_info.gift_vfx)
                } else {
                    mDatabind.rlGiftSmall.put(
                        SendGiftBean(
                            userid = it.detail_info.operate_user_info.display_id,
                            username = it.detail_info.operate_user_info.name,
                            userhead = "https://cdn.example/"+"${it.detail_info.operate_user_info.head_icon}",
                            objuserid = it.detail_info.obtain_user_info.display_id,
                            objusername = it.detail_info.obtain_user_info.name,
                            giftid = it.detail_info.obtain_gift_info.id,
                            giftname = it.detail_info.obtain_gift_info.gift_name,
                            giftcount = it.detail_info.obtain_gift_info.gift_num,
                            giftimage = "https://cdn.example/"+it.detail_info.obtain_gift_info.gift_picture
                        )
                    )
                }
            }
        }
        // Only a successful card lookup opens the card popup; a failed result is ignored here.
        mViewModel.roomUserCardInfo.observe(this) {
            if (it.isSucces) {
                UserInRoomCardPopup(
                    this,
                    mViewModel,
                    it.data
                ).simpleShow()
            }
        }
        mViewModel.shuMeiCheckResult.observe(this){
            ShuMeiCheckResultObserver(it)
        }
        mViewModel.followRoomResult.observe(this){
            IgnoreFollowRoomResult(it)
        }

        // There are two paths. With micsBean already set, only each seat's occupant is copied
        // across and the cached seat objects stay in use. On first load, the server list itself
        // becomes micsBean.
        mViewModel.roomMicResult.observe(this) {
            if (it.isSucces) {
                if (micsBean != null) {
                    // Both lists are sorted by mic_num so the index copy below pairs the same seat
                    // numbers. For example, server seats 3,1,2 and cached seats 2,3,1 both become
                    // 1,2,3.
                    it.data.mic.sortBy {
                        it.mic_num
                    }
                    micsBean?.mic?.sortBy {
                        it.mic_num
                    }
                    // The copy goes by index, so the cached list must hold at least as many seats
                    // as the server list.
                    it.data.mic.forEachIndexed { index, item ->
                        micsBean!!.mic[index].mic_user_info = item.mic_user_info
                    }
                    micAdapter.data = micsBean!!.mic
                    // If the current user's id is on any seat, TRTCManager is told the user is on
                    // a seat. The scan stops at the first match.
                    for (mic in micsBean!!.mic) {
                        if (mic.mic_user_info.user_id != null
                            && mic.mic_user_info.user_id.isNotEmpty()
                            && mic.mic_user_info.user_id == com.raldeza.voice.util.getUserId()
                        ) {
                            //初始主动上麦
                            LogUtils.d("主动上麦了")
                            TRTCManager.INSTANCE.upMic(true)
                            break
                        }
                    }
                } else {
                    it.data.mic.sortBy {
                        it.mic_num
                    }
                    micsBean = it.data
                    micAdapter.data = it.data.mic
                    for (mic in it.data.mic) {
                        if (mic.mic_user_info.user_id != null
                            && mic.mic_user_info.user_id.isNotEmpty()
                            && mic.mic_user_info.user_id == com.raldeza.voice.util.getUserId()
                        ) {
                            //初始主动上麦
                            LogUtils.d("主动上麦了")
                            TRTCManager.INSTANCE.upMic(true)
                            break
                        }
                    }
                    // Runs only on first load and after the seat scan, so even a user who is
                    // already seated starts with the mic muted.
                    TRTCManager.INSTANCE.muteMic(true)
                }
                // Runs on both paths so the bottom controls follow the seat the current user now
                // holds.
                initMicQ()
            }
        }
        mViewModel.bannerResult.observe(this) {
            if (it.isSucces) {
                initBanner(it.data)
            }
        }

        mViewModel.roomManagerWelcomeResult.observe(this) {
            if (it.isSucces){
                // The click listener captures this same list, so the custom welcome popup opens
                // with what the row shows.
                adapter_welcome.setData(it.data)
                mDatabind.tvWelcome.setOnClickListener { _ ->
                    RoomCustomWelComePopup(this@RoomActivity,it.data).simpleShow()
                }
            }
        }
    }

    /**
     * Groups banners by position 1, 2 and 3 and drops any other value, and a null list hides every
     * banner. Position 1 goes to bannerGameInroom1, 2 to bannerGameInroom2 and 3 to
     * bannerGameInroom. For example, positions 1,3,3 give one banner to bannerGameInroom1 and two
     * to bannerGameInroom.
     */
    private fun initBanner(bannersbase: List<BannerBean>?) {
        val banners1: MutableList<BannerBean> = mutableListOf()
        val banners2: MutableList<BannerBean> = mutableListOf()
        val banners3: MutableList<BannerBean> = mutableListOf()
        bannersbase?.forEach {
            when (it.position) {
                1 -> {
                    banners1.add(it)
                }
                2 -> {
                    banners2.add(it)
                }
                3 -> {
                    banners3.add(it)
                }
            }
        }
        setBanner2Data(banners1)
        setBanner3Data(banners2)
        setBanner1Data(banners3)
    }

    /**
     * Fills bannerGameInroom and its indicator ci, and an empty list makes both INVISIBLE while
     * keeping their space. Images here are blurred and the whole item is clickable, whereas the
     * other two banners use rounded corners and make only the image clickable.
     */
    fun setBanner1Data(banners: List<BannerBean>) {
        if (banners.size == 0) {
            mDatabind.bannerGameInroom.visibility = View.INVISIBLE
            mDatabind.ci.visibility = View.INVISIBLE
        } else {
            mDatabind.bannerGameInroom.let { banner ->
                banner.visibility = View.VISIBLE
                mDatabind.ci.visibility = View.VISIBLE
                // Each page stays for 6000 ms and each slide takes 1000 ms, the same in all three
                // banners.
                banner.setLoopTime(6000)
                banner.setScrollTime(1000)
                banner.setAdapter(object : BannerImageAdapter<BannerBean>(banners) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        bannerBean: BannerBean,
                        position: Int,
                        size: Int
                    ) {
                        Glide.with(
                            this@RoomActivity
                        ).load("https://cdn.example/"+bannerBean.img_url)
                            .apply(bitmapTransform(BlurTransformation(25, 5))).into(holder.imageView)
                        holder.imageView.clipToOutline = true
                        holder.itemView.setOnClickListener {
                            // The tap hands link_url to IntentParamsJumpHelper, which decides
                            // where it leads.
                            IntentParamsJumpHelper.jump(this@RoomActivity, bannerBean.link_url)
                        }
                    }
                })
                // Because initBanner runs on every resume, the adapter, observer, indicator and
                // start calls here are repeated each time.
                banner.addBannerLifecycleObserver(this@RoomActivity)
                banner.setIndicator(mDatabind.ci, false)
                banner.start()
            }
        }
    }

    /**
     * Works like setBanner1Data but for bannerGameInroom1 and ci1, with 4 dp rounded corners.
     */
    fun setBanner2Data(banners: List<BannerBean>) {
        if (banners.size == 0) {
            mDatabind.bannerGameInroom1.visibility = View.INVISIBLE
            mDatabind.ci1.visibility = View.INVISIBLE
        } else {
            mDatabind.bannerGameInroom1.let { banner ->
                banner.visibility = View.VISIBLE
                mDatabind.ci1.visibility = View.VISIBLE
                banner.setLoopTime(6000)
                banner.setScrollTime(1000)
                banner.setAdapter(object : BannerImageAdapter<BannerBean>(banners) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        bannerBean: BannerBean,
                        position: Int,
                        size: Int
                    ) {
                        Glide.with(
                            this@RoomActivity
                        ).load("https://cdn.example/"+bannerBean.img_url)
                            .apply(bitmapTransform(RoundedCorners(dp(4))))
                            .into(holder.imageView)
                        holder.imageView.setOnClickListener {
                            IntentParamsJumpHelper.jump(this@RoomActivity, bannerBean.link_url)
                        }
                    }
                })
                banner.addBannerLifecycleObserver(this@RoomActivity)
                banner.setIndicator(mDatabind.ci1, false)
                banner.start()
            }
        }
    }

    /**
     * Works like setBanner2Data but for bannerGameInroom2 and ci2.
     */
    fun setBanner3Data(banners: List<BannerBean>) {
        if (banners.size == 0) {
            mDatabind.bannerGameInroom2.visibility = View.INVISIBLE
            mDatabind.ci2.visibility = View.INVISIBLE
        } else {
            mDatabind.bannerGameInroom2.let { banner ->
                banner.visibility = View.VISIBLE
                mDatabind.ci2.visibility = View.VISIBLE
                banner.setLoopTime(6000)
                banner.setScrollTime(1000)
                banner.setAdapter(object : BannerImageAdapter<BannerBean>(banners) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        bannerBean: BannerBean,
                        position: Int,
                        size: Int
                    ) {
                        Glide.with(
                            this@RoomActivity
                        ).load("https://cdn.example/"+bannerBean.img_url)
                            .apply(bitmapTransform(RoundedCorners(dp(4))))
                            .into(holder.imageView)
                        holder.imageView.setOnClickListener {
                            IntentParamsJumpHelper.jump(this@RoomActivity, bannerBean.link_url)
                        }
                    }
                })
                banner.addBannerLifecycleObserver(this@RoomActivity)
                banner.setIndicator(mDatabind.ci2, false)
                banner.start()
            }
        }
    }

    /**
     * Sets the seat request count from the cached room data and lays out the mic, voice and
     * request buttons from is_mic_apply, the user's permission and whether TRTCManager has the
     * user on a seat. It does nothing when room data is null, and each branch sets the constraints
     * it relies on, so the result does not depend on the previous layout.
     */
    fun initMicQ() {
        val upMic = TRTCManager.INSTANCE.isUpMic
        App.viewModel.roomDataForNow.value?.let {
            mDatabind.tvMicNum.text = "${it.data.mic_apply_num}"
            //判断是否有申请连麦
            if (it.data.is_mic_apply == 2) {
                //有申请连麦
                if (it.data.personal_permission == 4 && it.data.role != 10030) {
                    // With seat requests on, a seated permission 4 user who is not role 10030 gets
                    // the mic button and no request button. When not seated, the request button
                    // sits beside the chat icon, with the voice button to its left.
                    if (upMic) {
                        mDatabind.ivRoomMic.visibility = View.VISIBLE
                        mDatabind.tvLianmai.visibility = View.GONE
                        mDatabind.tvMicNum.visibility = View.GONE
                        mDatabind.ivRoomVoice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToStart = mDatabind.ivRoomMic.id
                        }
                    } else {
                        mDatabind.ivRoomMic.visibility = View.GONE
                        mDatabind.tvLianmai.visibility = View.VISIBLE
                        mDatabind.tvMicNum.visibility = View.VISIBLE
                        mDatabind.tvLianmai.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToStart = mDatabind.ivRoomChat.id
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            topToTop = mDatabind.ivRoomChat.id
                            bottomToTop = ConstraintLayout.LayoutParams.UNSET
                            bottomToBottom = mDatabind.ivRoomChat.id
                            rightMargin = dp(10)
                            bottomMargin = 0
                        }
                        mDatabind.ivRoomVoice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToStart = mDatabind.tvLianmai.id
                        }
                    }
                } else {
                    // Other users keep the request button while seated, with the mic button
                    // visible and the voice button to the mic's left.
                    if (upMic) {
                        mDatabind.ivRoomMic.visibility = View.VISIBLE
                        mDatabind.tvLianmai.visibility = View.VISIBLE
                        mDatabind.tvMicNum.visibility = View.VISIBLE
                        mDatabind.tvLianmai.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            // The button detaches from the chat icon and sits at the parent's end,
                            // above ivRoomMore.
                            endToStart = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = mDatabind.root.id
                            topToTop = ConstraintLayout.LayoutParams.UNSET
                            bottomToTop = mDatabind.ivRoomMore.id
                            rightMargin = dp(12)
                            bottomMargin = dp(7)
                        }
                        mDatabind.ivRoomVoice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToStart = mDatabind.ivRoomMic.id
                        }
                    } else {
                        // Off seat, the request button returns beside the chat icon with the same
                        // constraints as in the branch above.
                        mDatabind.ivRoomMic.visibility = View.GONE
                        mDatabind.tvLianmai.visibility = View.VISIBLE
                        mDatabind.tvMicNum.visibility = View.VISIBLE
                        mDatabind.tvLianmai.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToStart = mDatabind.ivRoomChat.id
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            topToTop = mDatabind.ivRoomChat.id
                            bottomToTop = ConstraintLayout.LayoutParams.UNSET
                            bottomToBottom = mDatabind.ivRoomChat.id
                            rightMargin = dp(10)
                            bottomMargin = 0
                        }
                        mDatabind.ivRoomVoice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToStart = mDatabind.tvLianmai.id
                        }
                    }
                }
            } else {
                //没有申请连麦
                mDatabind.tvLianmai.visibility = View.GONE
                mDatabind.tvMicNum.visibility = View.GONE
                // Without seat requests, the voice button sits left of the mic button when the
                // user is seated and left of the chat icon otherwise.
                if (upMic) {
                    mDatabind.ivRoomMic.visibility = View.VISIBLE
                    mDatabind.ivRoomVoice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        endToStart = mDatabind.ivRoomMic.id
                    }
                } else {
                    mDatabind.ivRoomMic.visibility = View.GONE
                    mDatabind.ivRoomVoice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        endToStart = mDatabind.ivRoomChat.id
                    }
                }
            }
        }
    }

    override fun whiteStatusBar(): Boolean {
        return true
    }

    /**
     * Binding of each welcome row is delegated to RoomWelcomeItemBinder.
     */
    val adapter_welcome by lazy {
        CYAdapter<RoomManagerWelcameBean, ItemRoomManagerWelcomeBinding>(
            this,
            R.layout.item_room_manager_welcome
        ) { binding, bean, position ->
            RoomWelcomeItemBinder(this)(binding, bean, position)
        }
    }
    /**
     * Each float screen row is bound through RoomFloatScreenItemBinder.
     */
    val adapter_floatscreen by lazy {
        CYAdapter<ObtainGiftInfo, ItemFloatScreenBinding>(
            this,
            R.layout.item_float_screen
        ) { binding, info, position ->
            RoomFloatScreenItemBinder(this)(binding, info, position)
        }
    }

}
