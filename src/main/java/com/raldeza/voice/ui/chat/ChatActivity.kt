/*
 * A one-to-one chat screen for a single peer, built on the Tencent IM SDK. The peer arrives as a
 * JSON TXMsgListBean in the launch intent, and its uid drives history paging, read receipts, the
 * ViewModel lookups and every send. History loads in pages of 20. Later pages are inserted after
 * position 0, which stays in place and is rebound to show the peer's profile card once userResult
 * arrives. Typed text first goes through the ViewModel's shuMeiCheck and is sent by sendText only
 * from that result, while gallery or camera images and voice recordings go straight to
 * ImMessageUtil. Every send inserts a pending item when it starts and then marks it 2 on success
 * or 3 on failure, and channel events keep the list in step with incoming messages, revokes and
 * peer read receipts.
 */
package com.raldeza.voice.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.data.UserCenterBean
import com.raldeza.voice.databinding.ActivityChatBinding
import com.raldeza.voice.databinding.LayoutChatUserCardBinding
import com.raldeza.voice.event.ImMessageRevokeEvent
import com.raldeza.voice.ui.room.givegold.GiveGoldPopup
import com.raldeza.voice.ui.user.UserInfoActivity
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.getUserId
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.im.CommonAppConfig
import com.raldeza.voice.util.im.DateFormatUtil
import com.raldeza.voice.util.im.ImMessageBean
import com.raldeza.voice.util.im.ImMessageUtil
import com.raldeza.voice.util.im.InputFragment
import com.raldeza.voice.util.im.KeyBoardUtil
import com.raldeza.voice.util.im.LetterToUserEntity
import com.raldeza.voice.util.im.MediaRecordUtil
import com.raldeza.voice.util.im.MyRadiusImageView
import com.raldeza.voice.util.im.TXMsgListBean
import com.raldeza.voice.util.im.VoiceMediaPlayerUtil
import com.raldeza.voice.util.im.WordUtil
import com.raldeza.voice.util.select.GlideEngine
import com.raldeza.voice.util.select.ImageFileCompressEngine
import com.raldeza.voice.util.showImage
import com.raldeza.voice.util.simpleShow
import com.raldeza.voice.util.toLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList

import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * Keyboard height changes arrive through KeyBoardHeightListener, and the image and camera buttons
 * of the more panel arrive through onClick.
 */
class ChatActivity : BaseActivity<ChatViewModel, ActivityChatBinding>(),
    KeyBoardUtil.KeyBoardHeightListener, View.OnClickListener {


    /**
     * The logged-in user's profile, read on first use; it supplies the own avatar URL for the
     * adapter and the transfer_account_power check that shows the give-gold button.
     */
    val mineInfo: UserBean? by lazy {
        getUserInfo()!!
    }
    /**
     * Parsed once, on first access, from the "itemBean" extra that inTo writes with Gson; title,
     * settings screen, adapter and uid all read this same instance.
     */
    val itemBean by lazy {
        LogUtils.d(intent.getStringExtra("itemBean"))
        Gson().fromJson(intent.getStringExtra("itemBean"), TXMsgListBean::class.java)
    }
    /**
     * Built on first use with the peer uid, the peer bean and the own avatar URL made from
     * head_icon; an empty string is passed when there is no own profile.
     */
    val chatAdapter by lazy {
        ChatAdapter(
            this,
            uid,
            itemBean,
            if (mineInfo == null) "" else "https://media.example/${mineInfo!!.info.head_icon}"
        )
    }

    companion object {
        const val REQUEST_CODE_PERMISSIONS_READ_FILES = 15924

        @JvmStatic
        fun inTo(context: Context, bean: TXMsgListBean? = null) {
            val intent = Intent(context, ChatActivity::class.java)

            intent.putExtra("itemBean", Gson().toJson(bean))
            // An instance already in the task is closed with the activities above it, and a new
            // one opens this conversation (itemBean and uid are lazy, so a reused one would keep
            // its first peer).
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    /**
     * Views and the input panel are set up first, then the list and its adapter, and last the
     * requests whose callbacks fill that adapter.
     */
    override fun onCreate() {
        initView()
        initAdapter()
        initData()
    }

    /**
     * The list is set up again and history and profile are requested again; itemBean and uid are
     * lazy, so this uses the peer already resolved.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initAdapter()
        initData()
    }

    /**
     * Two requests run side by side: the history page, and the peer's IM profile, whose result
     * leads to the app-side profile lookup in createObserver.
     */
    private fun initData() {
        getMessageList()
        mViewModel.getUserInfoByIM(uid)
    }

    /**
     * Paging anchor for getC2CHistoryMessageList: null asks for the newest 20, and after each
     * non-empty page it becomes that page's last entry, the oldest one, since the page is reversed
     * below to be shown oldest first.
     */
    var lastMsg: V2TIMMessage? = null
    private fun getMessageList() {
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(uid, 20, lastMsg, object :
                V2TIMValueCallback<List<V2TIMMessage>> {
                // A read receipt is sent for the whole page; the results of that call are ignored.
                override fun onSuccess(p0: List<V2TIMMessage>?) {
                    if (p0 != null) {
                        V2TIMManager.getMessageManager().sendMessageReadReceipts(
                            p0,
                            object : V2TIMCallback {
                                override fun onError(code: Int, desc: String?) {

                                }

                                override fun onSuccess() {

                                }

                            }
                        )
                        // Opening the chat reads it: the conversation's unread count is cleared.
                        ImMessageUtil.getInstance().markConversationAsRead(uid)
                        LogUtils.e("拉取单聊历史消息成功------>${p0.toJson()}")
                        // Messages are reversed into oldest-first order, and any that
                        // convertImMsgBean turns into null are dropped, so a page of 20 with 2
                        // unconvertible messages adds 18 items.
                        val beanList = arrayListOf<ImMessageBean?>()
                        p0.reversed().forEach {
                            ChatUtils.convertImMsgBean(it)?.let(beanList::add)
                        }
                        // The first page replaces the list. A later one goes in at index 1 so item
                        // 0 keeps its place: with 5 items and 20 new ones, the new items take
                        // positions 1 to 20 and the old items 1 to 4 move to 21 to 24.
                        if (chatAdapter.mList.isNullOrEmpty()) {
                            chatAdapter.mList = beanList
                        } else {
                            chatAdapter.mList.addAll(1, beanList)
                            chatAdapter.notifyItemRangeInserted(1, beanList.size)
                        }
                        goBottom()
                        // An empty page leaves the anchor where it was, so the next request asks
                        // for the same range.
                        if (p0.isNotEmpty()) {
                            lastMsg = p0.last()
                        }
                    }
                }

                // A failed load is only logged; the list is left as it was.
                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("拉取单聊历史消息失败---code-->${code}---desc--->${desc}")
                }
            })
    }

    /**
     * Nothing is drawn here directly. The adapter gets a listener that fills the card binding it
     * passes in, and notifyItemChanged(0) below rebinds position 0 so the listener runs. The
     * binding is also kept in mDataBindByTop. Called again after each follow change, since the
     * profile is reloaded.
     */
    private fun initUserCardView(data: UserCenterBean) {
        chatAdapter.onUserCardListener = {
            mDataBindByTop = it
            it.tvUserName.text = data.info.name

            Glide.with(this@ChatActivity)
                .load("https://media.example/${data.info.head_icon}")
                .into(it.ivAvatar)
            it.ivUser1.setBadgeAndGrade(
                data.grade_info.user_grade.wealth.picture,
                data.grade_info.user_grade.wealth.grade,
            )
            it.ivUser2.setBadgeAndGrade(
                data.grade_info.user_grade.charm.picture,
                data.grade_info.user_grade.charm.grade,
            )

            if(data.grade_info.user_grade.wealth.badge.isEmpty()){
                // The wealth row is shown or hidden by whether its badge is empty, while its image
                // and grade come from picture and grade.
                it.ivUser1.isVisible = false
            }else{
                it.ivUser1.isVisible = true
            }

            var gender = data.info.sex
            if (gender == 0) {
                it.ivSex.setImageResource(R.mipmap.ic_girl_mine)
            } else {
                it.ivSex.setImageResource(R.mipmap.ic_boy_mine)
            }
            it.ivAvatar.setOnClickListener {
                UserInfoActivity.inTo(this@ChatActivity, data.info.user_id)
            }

            it.ivUserId.setUserDisplayID(data.info.display_id)
            it.ivUserId.setGood(data.info.display_id_type)
            it.tvSign.text = data.info.sign

            if (data.info.photos == null) {
                // A missing photo list is replaced by an empty one, so the size switch below takes
                // its 0 branch and hides all three thumbnails.
                data.info.photos = arrayListOf()
            }


            data.info.photos?.size?.let { size ->
                when (size) {
                    0 -> {
                        it.ivPhoto1.isVisible = false
                        it.ivPhoto2.isVisible = false
                        it.ivPhoto3.isVisible = false
                    }
                    1 -> {
                        it.ivPhoto1.isVisible = true
                        it.ivPhoto2.isVisible = false
                        it.ivPhoto3.isVisible = false

                        Glide
                            .with(this@ChatActivity)
                            .load("https://media.example/${data.info.photos!![0]}")
                            .into(it.ivPhoto1)
                    }
                    2 -> {
                        it.ivPhoto1.isVisible = true
                        it.ivPhoto2.isVisible = true
                        it.ivPhoto3.isVisible = false

                        Glide
                            .with(this@ChatActivity)
                            .load("https://media.example/${data.info.photos!![0]}")
                            .into(it.ivPhoto1)
                        Glide
                            .with(this@ChatActivity)
                            .load("https://media.example/${data.info.photos!![1]}")
                            .into(it.ivPhoto2)
                    }
                    else -> {
                        it.ivPhoto1.isVisible = true
                        it.ivPhoto2.isVisible = true
                        it.ivPhoto3.isVisible = true

                        Glide
                            .with(this@ChatActivity)
                            .load("https://media.example/${data.info.photos!![0]}")
                            .into(it.ivPhoto1)
                        Glide
                            .with(this@ChatActivity)
                            .load("https://media.example/${data.info.photos!![1]}")
                            .into(it.ivPhoto2)
                        Glide
                            .with(this@ChatActivity)
                            .load("https://media.example/${data.info.photos!![2]}")
                            .into(it.ivPhoto3)
                    }
                }
            }

            var text = "关注"
            if (data.flow_type != 0) {
                //如果已经关注了
                text = "已关注"
                it.stvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                // Not followed (flow_type 0) shows the follow label with a plus icon on the start
                // side; any other value shows the followed label with no icon.
                it.stvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_insert_white,
                    0,
                    0,
                    0
                )
            }
            it.stvFollow.text = text
            it.stvFollow.setOnClickListener {
                // The second argument is true while not followed, so a tap follows or unfollows;
                // userFlowResult then reloads the profile and the card is drawn again.
                mViewModel.userFLow(data.info.user_id, data.flow_type == 0)
            }

            it.ivPhotoMore.setOnClickListener {
                UserInfoActivity.inTo(this@ChatActivity, data.info.user_id)
            }

            it.clCard.isVisible = true

        }

        chatAdapter.notifyItemChanged(0)
        goBottom()
    }


    fun goBottom() {
        chatAdapter.scrollToBottom()
    }

    /**
     * The peer's IM user id. It is used for history, receipts, event filtering and every send.
     */
    val uid by lazy { itemBean.uid }

    /**
     * The peer's app-side user id, decoded from the IM profile's "userid" custom field. It is null
     * until that profile arrives and "" when the field is missing.
     */
    var useridByApi: String? = null
    /**
     * Tapping your own avatar opens your own profile. Tapping the peer's does nothing until
     * useridByApi has been set by userInfoByImResult.
     */
    private fun initAdapter() {
        mDatabind.recyclerView.apply {
            val lm = object : LinearLayoutManager(this@ChatActivity) {
            }
            layoutManager = lm
            chatAdapter.apply {
                onUserClickListener = {
                    if (it.isSelf) {
                        UserInfoActivity.inTo(this@ChatActivity, com.raldeza.voice.util.getUserId())
                    } else {
                        if (useridByApi != null) {
                            UserInfoActivity.inTo(this@ChatActivity, useridByApi!!)
                        }
                    }
                }
            }
            adapter = chatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val first = lm.findFirstVisibleItemPosition()
                }
            })
        }

        // An image tap opens the original-size URL in a viewer. Voice play and stop are passed on
        // to the player helpers at the end of this class.
        chatAdapter.mActionListener = object : ChatAdapter.ActionListener {
            override fun onImageClick(imageView: MyRadiusImageView, x: Int, y: Int) {
                LogUtils.d(imageView.imMessageBean.imageBean.originImageUrl)
                imageView.showImage(
                    this@ChatActivity,
                    imageView.imMessageBean.imageBean.originImageUrl
                )
            }

            override fun onVoiceStartPlay(voiceFile: File) {
                onVoiceStartPlays(voiceFile)
            }

            override fun onVoiceStopPlay() {
                onVoiceStopPlays()
            }


        }
    }

    /**
     * Adapter, keyboard helper, player and the recording limit are released before
     * super.onDestroy(). The keyboard helper is nulled so it is not used again.
     */
    override fun onDestroy() {
        chatAdapter.release()
        mKeyBoardUtil?.release()
        mKeyBoardUtil = null
        mVoiceMediaPlayerUtil.destroy()
        recordLimit.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * One recorder serves every recording; startRecordVoice and stopRecordVoice share it through
     * mRecordVoiceFile.
     */
    val mMediaRecordUtil by lazy {
        MediaRecordUtil()
    }
    val mVoiceMediaPlayerUtil by lazy {
        VoiceMediaPlayerUtil(this)
    }


    var mDataBindByTop: LayoutChatUserCardBinding? = null
    /**
     * Lazy so findViewById runs on first use in initView, after the content view exists; it is
     * mounted into input_container.
     */
    val mInputFragment by lazy {
        InputFragment(
            this, findViewById<ViewGroup>(R.id.input_container),
            true,
            R.layout.view_input_top_msg,
            R.layout.view_input_face
        )
    }
    /**
     * This overlay's visibility also marks a recording in progress: stopRecordVoice acts only
     * while it is VISIBLE, so a second stop does nothing.
     */
    val mGroupVoiceTip by lazy {
        mDatabind.groupVoiceRecordTip
    }

    //录制的音频文件
    var mRecordVoiceFile: File? = null

    // Holds the pending 60-second stop of the current recording.
    private val recordLimit = Handler(Looper.getMainLooper())

    //录制的音频时长
    var mRecordVoiceDuration = 0L


    /**
     * Created in initView and released and set to null in onDestroy.
     */
    var mKeyBoardUtil: KeyBoardUtil? = null


    val toUserBean: LetterToUserEntity? = null
    fun initView() {
        mDatabind.ivBack.setOnClickListener {
            this@ChatActivity.finish()
        }

        // Watches the input container and reports keyboard height to onKeyBoardHeightChanged.
        mKeyBoardUtil = KeyBoardUtil(
            mDatabind.inputContainer,
            this
        )

        // A finger landing on the list closes the keyboard, face and more panels. The touch is
        // consumed exactly when hideKeyBoardFaceMore returns true; other actions are never
        // consumed.
        mDatabind.recyclerView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener mInputFragment.hideKeyBoardFaceMore()
            } else {
                return@setOnTouchListener false
            }
        }
        mInputFragment.addToParent()

        //添加更多视图
        val moreView = toLayout(R.layout.view_chat_more, this)
        // The more panel is full width and 120 dp tall; its image and camera buttons are handled
        // in onClick.
        moreView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp(120)
        )
        moreView.findViewById<FrameLayout>(R.id.btn_img).setOnClickListener(this)
        moreView.findViewById<FrameLayout>(R.id.btn_camera).setOnClickListener(this)
        mInputFragment.addMoreView(moreView)
        mInputFragment.setActionListener(object : InputFragment.ActionListener {
            // Nothing is sent here. The text goes to shuMeiCheck with the peer uid and the name
            // from userResult, the peer's profile. So input is ignored until that profile has
            // loaded, and null text is ignored too.
            override fun onSendClick(text: String?) {
                mViewModel.userResult.value?.data?.info?.let { curUserInfo ->
                    if (text != null) {
                        mViewModel.shuMeiCheck(uid, curUserInfo.name, text)
                    }
                }

            }

            override fun onVoiceRecordStart() {
                startRecordVoice()
            }

            override fun onVoiceRecordEnd() {
                stopRecordVoice()
            }

            override fun onVoiceRecordCancel() {
                cancelRecordVoice()
            }

            // These two tips swap the overlay text while the user drags between cancelling and
            // sending a recording.
            override fun onVoiceRecordCancelTip() {
                mDatabind.tvVoiceTip.setText(R.string.im_record_audio_cancel)
            }

            override fun onVoiceSendTip() {
                mDatabind.tvVoiceTip.setText(R.string.im_record_audio_send)
            }

            override fun onViewHeightChange() {
                goBottom()
            }

        })
        mDatabind.tvTitle.text = itemBean.name
        mDatabind.ivMore.setOnClickListener {
            ChatSettingsActivity.inTo(this, itemBean)
        }
    }

    override fun createObserver() {
        // A successful follow change reloads the peer's IM profile, which leads through
        // userInfoByImResult and userResult back to a redrawn card.
        mViewModel.userFlowResult.observe(this) {
            if (it.isSucces) {
                mViewModel.getUserInfoByIM(uid)
            }
        }
        // The adapter finds the revoked message by its id and shows it as a prompt.
        receiveEvent<ImMessageRevokeEvent>("im_message_revoke_event") { event ->
            chatAdapter.onPromptMessage(event.mMsgId)
        }
        receiveEvent<V2TIMMessage>("im_message_insert_read_event") { event ->
            // Only this chat's peer gets receipts; messages of other conversations stay unread.
            if (event.isSelf || event.sender != uid) {

            } else {
                // Only messages that ask for a receipt get one, each sent as a one-item list, and
                // the result is ignored.
                if (event.isNeedReadReceipt) {
                    val list: MutableList<V2TIMMessage> = ArrayList<V2TIMMessage>()
                    list.add(event)
                    V2TIMManager.getMessageManager().sendMessageReadReceipts(list,
                        object : V2TIMCallback {
                            override fun onSuccess() {

                            }

                            override fun onError(code: Int, desc: String?) {

                            }
                        }
                    )
                }
            }
        }

        receiveEvent<V2TIMMessageReceipt>("tim_peer_read_event") { event ->
            val receipt = event
            val msgID = receipt.msgID
            val userID = receipt.userID
            val isPeerRead = receipt.isPeerRead
            val readCount = receipt.readCount
            val unreadCount = receipt.unreadCount
            // The peer's receipt is matched to a list item by msgID, and that item is marked read
            // and rebound.
            chatAdapter.mList.forEachIndexed { index, it ->
                if (it?.msgId == msgID) {
                    it?.setPeerRead(true)
                    chatAdapter.notifyItemChanged(index)
                    return@forEachIndexed
                }
            }
        }
        receiveEvent<ImMessageBean>("im_message_insert_event") { event ->
            // Messages from other users belong to their own conversations.
            if (event.sender != uid) return@receiveEvent
            LogUtils.d(event.toJson())
            chatAdapter.insertItem(event)
            // The conversation is marked read 100 ms after the item is inserted, posted to the
            // main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                ImMessageUtil.getInstance().markConversationAsRead(uid)
            }, 100)

        }
        mViewModel.userInfoByImResult.observe(this) {
            // The "userid" bytes are decoded with the platform default charset. When the field is
            // missing the result is "", which skips the block below.
            useridByApi = it.customInfo["userid"]?.let { String(it, Charset.defaultCharset()) } ?: ""
            useridByApi?.let { apiuid ->
                if (apiuid.length > 0) {
                    // The app-side profile is requested, and its result fills the card through
                    // userResult.
                    mViewModel.getUserInfo(apiuid)

                    // The give-gold button appears only when the user's own profile has
                    // transfer_account_power 1; the popup gets both the app-side id and the IM uid
                    // of the peer.
                    if (mineInfo?.info?.transfer_account_power == 1) {
                        mDatabind.ivGiveGold.visibility = View.VISIBLE
                        mDatabind.ivGiveGold.setOnClickListener {
                            GiveGoldPopup(this@ChatActivity, apiuid, uid)
                                .simpleShow()
                        }
                    }
                }
            }
        }
        mViewModel.userResult.observe(this) {
            if (it.isSucces) {
                initUserCardView(it.data)
            }
        }

        //检测文字回调
        mViewModel.shuMeiCheckResult.observe(this) {
            if (it.isSucces) {
                sendText(it.msg)
            }
        }
    }

    /**
     * The list is scrolled to the end and the input panel is resized for the new keyboard height.
     */
    override fun onKeyBoardHeightChanged(keyboardHeight: Int) {
        goBottom()
        mInputFragment.onKeyBoardHeightChanged(keyboardHeight)
    }

    /**
     * Any touch that starts outside the input panel's content view closes the soft keyboard; the
     * event is then dispatched as usual either way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                val v = mInputFragment.getContentView()
                if (isShouldHideKeyboard(v, it)) {
                    KeyboardUtils.hideSoftInput(mInputFragment.mEditText)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Edges count as outside: for a view at screen (0, 1800) sized 1080 by 200, a touch at rawY
     * 1700 or exactly at 1800 returns true, and one at rawY 1900 returns false.
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        v.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + v.height
        val right = left + v.width
        // true when the touch falls outside the input area
        return !(event.rawX > left && event.rawX < right &&
                event.rawY > top && event.rawY < bottom)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The camera result's first item is sent by its realPath.
            R.id.btn_camera -> {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            result?.apply {
                                sendImage(get(0).realPath)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }

            R.id.btn_img -> {
                // The gallery allows one image and sets a compress engine built with 100; the
                // first result is sent by its realPath.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setCompressEngine(ImageFileCompressEngine(100))
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            result?.apply {
                                sendImage(get(0).realPath)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }

    /**
     * Empty content shows a toast and sends nothing. Otherwise the input box is cleared and the
     * item inserted when sending starts, and the same bean is marked 2 on success or 3 on failure
     * with a toast.
     */
    fun sendText(content: String) {
        if (content.isEmpty()) {
            ToastUtils.showShort(R.string.content_empty)
            return
        }

        ImMessageUtil.getInstance().sendC2CTextMessage(
            content,
            itemBean.uid,
            object : ImMessageUtil.SendMsgCallback {
                override// 开始发送消息
                fun onStart(imMsgBean: ImMessageBean?) {
                    mInputFragment.clearEditText()
                    imMsgBean?.let {
                        chatAdapter.insertItem(it)
                    }

                }

                override fun onEnd(imMsgBean: ImMessageBean?, success: Boolean) {
                    if (imMsgBean != null) {
                        if (success) {
                            // 消息发送成功
                            chatAdapter.updateSendStatus(imMsgBean, 2)
                        } else {
                            // 消息发送失败
                            chatAdapter.updateSendStatus(imMsgBean, 3)
                            ToastUtils.showShort(R.string.im_msg_send_failed)
                        }
                    }
                }

                override fun onProgress(imMsgBean: ImMessageBean?, progress: Int) {}
            })
    }

    /**
     * An empty path is ignored. The rest follows the text flow, but the input box is left as it
     * is.
     */
    fun sendImage(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        ImMessageUtil.getInstance().sendC2CImageMessage(
            path,
            uid.toString(),
            object : ImMessageUtil.SendMsgCallback {
                override fun onStart(imMsgBean: ImMessageBean?) {
                    imMsgBean?.let {
                        chatAdapter.insertItem(imMsgBean)
                    }
                }

                override fun onEnd(imMsgBean: ImMessageBean?, success: Boolean) {
                    if (imMsgBean != null) {
                        if (success) {
                            chatAdapter.updateSendStatus(imMsgBean, 2)
                        } else {
                            chatAdapter.updateSendStatus(imMsgBean, 3)
                            ToastUtils.showShort(R.string.im_msg_send_failed)
                        }
                    }
                }

                override fun onProgress(imMsgBean: ImMessageBean?, progress: Int) {}
            })
    }

    /**
     * Nothing happens without a recorded file. The duration is sent in whole seconds by integer
     * division, so 2500 ms becomes 2.
     */
    fun sendSound() {
        if (mRecordVoiceFile != null) {
            ImMessageUtil.getInstance().sendC2CSoundMessage(
                mRecordVoiceFile!!.getAbsolutePath(),
                (mRecordVoiceDuration / 1000).toInt(), uid, object : ImMessageUtil.SendMsgCallback {
                    override// 开始发送消息
                    fun onStart(imMsgBean: ImMessageBean?) {
                        imMsgBean?.let {
                            chatAdapter.insertItem(it)
                        }
                    }

                    override fun onEnd(imMsgBean: ImMessageBean?, success: Boolean) {
                        if (imMsgBean != null) {
                            if (success) {

                                chatAdapter.updateSendStatus(imMsgBean, 2)
                            } else {
                                chatAdapter.updateSendStatus(imMsgBean, 3)
                                ToastUtils.showShort(R.string.im_msg_send_failed)
                            }
                        }
                    }

                    override fun onProgress(imMsgBean: ImMessageBean?, progress: Int) {}
                })
        }
    }


    /**
     * 开始录制音频
     */
    fun startRecordVoice() {
        // Showing the overlay also marks that a recording is running, which stopRecordVoice
        // checks.
        if (mGroupVoiceTip.visibility != View.VISIBLE) {
            mGroupVoiceTip.setVisibility(View.VISIBLE)
        }
        val dir = File(CommonAppConfig.MUSIC_PATH)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The file is named from the current time string with an .m4a suffix, in the music folder,
        // which is created when missing.
        mRecordVoiceFile = File(dir, DateFormatUtil.getCurTimeString() + ".m4a")
        mMediaRecordUtil.startRecord(mRecordVoiceFile!!.getAbsolutePath())
        // This caps a recording at 60000 ms. An earlier recording's stop is removed first, so
        // it cannot end this one; a stop that fires after this one ended is absorbed by the guard.
        recordLimit.removeCallbacksAndMessages(null)
        recordLimit.postDelayed({
            stopRecordVoice()
        }, 60000)
    }

    /**
     * 停止录制音频
     */
    fun stopRecordVoice() {
        // Runs only while the overlay is visible. It hides the overlay, stops the recorder and
        // keeps the duration in ms: 1500 gives the too-short toast and deletes the file, while
        // 2000 or more is sent as a voice message.
        if (mGroupVoiceTip.visibility == View.VISIBLE) {
            mGroupVoiceTip.setVisibility(View.INVISIBLE)
            val duration: Long = mMediaRecordUtil.stopRecord()
            mRecordVoiceDuration = duration
            if (duration < 2000) {
                ToastUtils.showShort(WordUtil.getString(R.string.im_record_audio_too_short))
                deleteVoiceFile()
            } else {
                sendSound()
            }
        }
    }


    /**
     * 删除录制的音频文件
     */
    fun deleteVoiceFile() {
        // The duration is reset together with the file, so a later sendSound sends nothing until a
        // new recording starts.
        if (mRecordVoiceFile != null && mRecordVoiceFile!!.exists()) {
            mRecordVoiceFile!!.delete()
        }
        mRecordVoiceFile = null
        mRecordVoiceDuration = 0
    }

    /**
     * 取消录制音频
     */
    fun cancelRecordVoice() {
        // The recorder is stopped and the file deleted whatever the overlay state was; no duration
        // check and no send happen here.
        if (mGroupVoiceTip.visibility == View.VISIBLE) {
            mGroupVoiceTip.setVisibility(View.INVISIBLE)
        }
        mMediaRecordUtil.stopRecord()
        deleteVoiceFile()
    }

    /**
     * 开始播放录音
     */
    fun onVoiceStartPlays(voiceFile: File) {
        // The listener is set again before each play; when the player calls it, the adapter's
        // voice animation stops.
        mVoiceMediaPlayerUtil.setActionListener {
            chatAdapter.stopVoiceAnim()
        }
        mVoiceMediaPlayerUtil.startPlay(voiceFile.getAbsolutePath())
    }

    /**
     * 停止播放录音
     */
    fun onVoiceStopPlays() {
        // Playback stops and the adapter's animation is cleared at once, without waiting for the
        // player's listener.
        mVoiceMediaPlayerUtil.stopPlay()
        chatAdapter.stopVoiceAnim()
    }
}
