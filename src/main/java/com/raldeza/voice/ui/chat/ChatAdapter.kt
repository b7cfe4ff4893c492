/*
 * Feeds a one-to-one chat RecyclerView in which position 0 is kept for a card about the peer and
 * each later position holds an ImMessageBean, drawn as text, image, voice or a revoke notice, on
 * the right when isSelf is set and on the left otherwise. getItemViewType picks a holder, the
 * payload form of onBindViewHolder calls its setData, BaseVH fills avatar, read label and time
 * header, and subclasses add content and send status. Voice playback is shared across rows through
 * mChatVoiceLayout, one looping mAnimator and mOnVoiceClickListener, while a long press opens a
 * popup for copy and revoke. The host must attach the adapter to a RecyclerView that uses a
 * LinearLayoutManager and set an ActionListener, which does the actual audio playback and image
 * viewing.
 */
package com.raldeza.voice.ui.chat

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.databinding.LayoutChatUserCardBinding
import com.raldeza.voice.emoji.EmojiUtil
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.toLayout
import com.raldeza.voice.util.im.ClickUtil
import com.raldeza.voice.util.im.CommonCallback
import com.raldeza.voice.util.im.ImDateUtil
import com.raldeza.voice.util.im.ImMessageBean
import com.raldeza.voice.util.im.ImMessageUtil
import com.raldeza.voice.util.im.ImgLoader
import com.raldeza.voice.util.im.MyRadiusImageView
import com.raldeza.voice.util.im.TXMsgListBean
import com.raldeza.voice.widget.shape.ShapeTextView
import com.raldeza.voice.widget.voice.ChatVoiceLayout
import java.io.File

/** The layout-first form of Int.toLayout that the chat screens call. */
fun toLayout(layout: Int, context: Context, parent: ViewGroup? = null): View = layout.toLayout(context, parent)

/**
 * Adapter for one conversation with the user toUid; mToUserBean supplies the peer's head and uid
 * for left-side avatars and revoke calls, and mineAvatar is loaded for right-side avatars only
 * when it is not empty.
 */
class ChatAdapter(
    val context: Context,
    val toUid: String,
    val mToUserBean: TXMsgListBean,
    val mineAvatar: String = "",
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View type codes returned by getItemViewType and matched in onCreateViewHolder;
    // TYPE_USER_CARD is used only for position 0.
    companion object {
        const val TYPE_TEXT_LEFT = 1
        const val TYPE_TEXT_RIGHT = 2
        const val TYPE_IMAGE_LEFT = 3
        const val TYPE_IMAGE_RIGHT = 4
        const val TYPE_VOICE_LEFT = 5
        const val TYPE_VOICE_RIGHT = 6
        const val TYPE_PROMPT = 9
        const val TYPE_USER_CARD = 999
    }

    // Set to the holder passed to the latest onBindViewHolder call for a message row; the card row
    // and null rows return before it is set.
    lateinit var baseVH: RecyclerView.ViewHolder

    var mRecyclerView: RecyclerView? = null
    var mLayoutManager: LinearLayoutManager? = null
    var mActionListener: ActionListener? = null
    var mChatVoiceLayout: ChatVoiceLayout? = null

    // Starts with a single null so that position 0 exists for the user card even before any
    // messages arrive.
    var mList: MutableList<ImMessageBean?> = mutableListOf<ImMessageBean?>(null)
        set(value) {
            //因为第一个item postion==0 需要保留,保留用户信息显示，需要单独处理。
            field.clear()
            // Re-adding the null keeps message indexes shifted by one, so the first message is at
            // position 1, which the time header logic in BaseVH relies on.
            field.add(null)
            field.addAll(value)
            notifyDataSetChanged()
        }

    //记录最后一条消息的时间
    var mLastMessageTime: Long = 0

    //用户信息点击查看个人主页
    var onUserClickListener: (ImMessageBean) -> Unit = {}
    // Handed the card's data binding each time the card row is bound, so the host can fill in the
    // peer's profile.
    var onUserCardListener: (LayoutChatUserCardBinding) -> Unit = {}

    // Keeps the RecyclerView for scrolling, freezing and popup anchoring; the cast means a layout
    // manager other than LinearLayoutManager throws a ClassCastException here.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    // Each type code inflates its own layout; any other code, such as the 0 returned for an
    // unknown message type, falls back to a BaseVH on the left text layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_TEXT_LEFT -> TextVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_text_left,
                    context = context,
                    parent = parent
                )
            )

            TYPE_TEXT_RIGHT -> SelfTextVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_text_right,
                    context = context,
                    parent = parent
                )
            )

            TYPE_IMAGE_LEFT -> ImageVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_image_left,
                    context = context,
                    parent = parent
                )
            )

            TYPE_IMAGE_RIGHT -> SelfImageVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_image_right,
                    context = context,
                    parent = parent
                )
            )

            TYPE_VOICE_LEFT -> VoiceVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_voice_left,
                    context = context,
                    parent = parent
                )
            )

            TYPE_VOICE_RIGHT -> SelfVoiceVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_voice_right,
                    context = context,
                    parent = parent
                )
            )

            TYPE_PROMPT -> PromptVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_prompt,
                    context = context,
                    parent = parent
                )
            )

            // The card holder is not a BaseVH, so onBindViewHolder binds it through its own
            // setData with no message.
            TYPE_USER_CARD -> {
                UserCardVH(
                    itemView = toLayout(
                        layout = R.layout.layout_chat_user_card,
                        context = context,
                        parent = parent
                    )
                )
            }

            else -> BaseVH(
                itemView = toLayout(
                    layout = R.layout.item_chat_text_left,
                    context = context,
                    parent = parent
                )
            )
        }

    override fun getItemCount(): Int = mList.size

    // Order of checks: position 0 is always the card, a revoked message always becomes a prompt
    // whatever its type, then type 1, 2 and 3 map to text, image and voice split by isSelf. For
    // example a non-revoked voice message sent by the peer gives TYPE_VOICE_LEFT, while a null
    // entry past position 0 or any other type value leaves type at 0.
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_USER_CARD
        }
        var type = 0
        mList[position]?.let {
            if (it.isRevoked) {
                return TYPE_PROMPT
            }
            when (it.type) {
                1 -> {
                    type = if (it.isSelf) TYPE_TEXT_RIGHT else TYPE_TEXT_LEFT
                }

                2 -> {
                    type = if (it.isSelf) TYPE_IMAGE_RIGHT else TYPE_IMAGE_LEFT
                }

                3 -> {
                    type = if (it.isSelf) TYPE_VOICE_RIGHT else TYPE_VOICE_LEFT
                }
            }
        }
        return type
    }

    // RecyclerView calls the payload form below, so all binding happens there and this form does
    // nothing.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

    }

    // A null entry only occurs at position 0 in normal use, and that row binds the card. Message
    // rows go to BaseVH.setData with at most the first payload, or to PromptVH for revoked
    // messages.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (mList[position] == null) {
            //第一个卡片用户
            if (holder is UserCardVH) holder.setData()
            return
        }
        baseVH = holder
        if (holder is BaseVH) {
            var payload: Any? = null
            // Only the first payload is passed on; any non-null payload makes the holders skip
            // their full rebind and refresh only status and the red point.
            if (payloads.size > 0) {
                payload = payloads[0]
            }
            (baseVH as BaseVH).setData(mList[position]!!, position, payload)
        } else if (holder is PromptVH) {
            holder.setData(mList[position]!!)
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


    // Appends after the last index, so the new message gets position p, the old size.
    fun insertItem(bean: ImMessageBean) {
        val p = mList.size
        mList.add(bean)
        notifyItemInserted(p)
        // Without a layout manager there is no scroll at all; the item is still inserted.
        val lastVisibilityPosition = mLayoutManager?.findLastCompletelyVisibleItemPosition() ?: return

        // If the previous last row was fully visible the list jumps to the new one at once,
        // otherwise it scrolls there smoothly; with five entries the new item is at 5 and a jump
        // happens when row 4 was fully on screen.
        if (lastVisibilityPosition == p - 1) {
            mRecyclerView?.scrollToPosition(p)
        } else {
            mRecyclerView?.smoothScrollToPosition(p)
        }
    }

    // Finds the first entry equal to imMsgBean, writes the new status into the stored bean and
    // rebinds that row; when no entry matches, nothing changes.
    fun updateSendStatus(imMsgBean: ImMessageBean, sendStatus: Int) {
        val count = mList.size
        for (i in 0..<count) {
            if (mList[i] != null && mList[i] == imMsgBean) {
                mList[i]!!.status = sendStatus
                notifyItemChanged(i)
                break
            }
        }
    }

    // Same jump-or-smooth rule as insertItem, based on whether the current last row is fully
    // visible.
    fun scrollToBottom() {
        val p = mList.size
        if (p > 0 && mLayoutManager != null) {
            val lastVisibilityPosition = mLayoutManager!!.findLastCompletelyVisibleItemPosition()
            if (lastVisibilityPosition == p - 1) {
                mRecyclerView?.scrollToPosition(p)
            } else {
                mRecyclerView?.smoothScrollToPosition(p)
            }
        }
    }

    // Ends the current voice animation from outside, clears the playing row and lets the list lay
    // out again.
    fun stopVoiceAnim() {
        mChatVoiceLayout?.cancelAnim()
        mChatVoiceLayout = null
        mRecyclerView?.isLayoutFrozen = false
    }

    // Stops the shared voice animator and drops the host listener so no further play or image
    // callbacks reach it.
    fun release() {
        mAnimator.cancel()
        mActionListener = null
    }

    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    // Every entry whose msgId equals msgId is marked revoked and rebound, which makes
    // getItemViewType turn it into a prompt row; a playing voice message is stopped first.
    fun onPromptMessage(msgId: String) {
        if (mList.size == 0) {
            return
        }
        for (i in 0..<mList.size) {
            val bean = mList[i]
            if (bean != null && bean.msgId.equals(msgId)) {
                onPromptVoiceMessage(bean)
                bean.isRevoked = true
                notifyItemChanged(i)
            }
        }
    }

    // Acts only when bean is a voice message and is the one now playing: it cancels the row
    // animation, unfreezes layout, clears the playing row and tells the host to stop audio.
    fun onPromptVoiceMessage(bean: ImMessageBean) {
        if (bean.type == 3) {
            if (mChatVoiceLayout != null && mChatVoiceLayout!!.imMessageBean == bean) {
                mChatVoiceLayout!!.cancelAnim()
                mRecyclerView?.isLayoutFrozen = false
                mChatVoiceLayout = null
                mActionListener?.onVoiceStopPlay()
            }
        }
    }

    // Left-side text row; the message text is set only on a full bind, passed through
    // EmojiUtil.format, and left unchanged when textMsgContent is null.
    open inner class TextVH(itemView: View) : BaseVH(itemView) {
        val mText by lazy {
            itemView.findViewById<TextView>(R.id.text)
        }

        override fun setData(bean: ImMessageBean, position: Int, payload: Any?) {
            super.setData(bean, position, payload)
            if (payload == null) {
                bean.textMsgContent?.let {
                    mText.text = EmojiUtil.format(mText, it)
                }
            }
        }
    }

    // Common part of every message row: avatar with its click handler, the read label for own
    // messages and the time header.
    open inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mAvatar by lazy {
            itemView.findViewById<ImageView>(R.id.avatar)
        }
        val mTime by lazy {
            itemView.findViewById<TextView>(R.id.time)
        }
        val tvPeerRead by lazy { itemView.findViewById<ShapeTextView>(R.id.tv_peer_read) }

        /**
         * Does nothing for a partial rebind (payload set), so status-only refreshes keep the
         * current avatar, label and time.
         */
        open fun setData(bean: ImMessageBean, position: Int, payload: Any?) {
            if (payload == null) {
                mAvatar.setTag(R.id.avatar, bean)
                // The click reads mList at the position captured when bound, not at the holder's
                // current position, and passes that bean to onUserClickListener.
                mAvatar.setOnClickListener { _: View? ->
                    val chatBean = mList[position]
                    if (chatBean != null) onUserClickListener(chatBean)
                }
                // Only own messages show the read label, as read or unread text with a matching
                // color; the peer's messages hide it.
                if (bean.isSelf) {
                    tvPeerRead.visibility = View.VISIBLE
                    if (bean.isPeerRead) {
                        tvPeerRead.text = "已读"
                        tvPeerRead.setTextColor(context.getColor(R.color.textColor2))
                    } else {
                        tvPeerRead.text = "未读"
                        tvPeerRead.setTextColor(context.getColor(R.color.dtf_ocr_blue))
                    }
                } else {
                    tvPeerRead.visibility = View.GONE
                }
                if (bean.isSelf) {
                    if (mineAvatar.isNotEmpty()) {
                        ImgLoader.display(context, mineAvatar, mAvatar)
                    }
                } else {
                    // The peer avatar comes from mToUserBean.head appended to a fixed base
                    // address, with the app logo on load error or when head is null.
                    if (mToUserBean.head != null) {
                        Glide.with(context)
                            .load("https://media.example/" + mToUserBean.head)
                            .error(R.mipmap.logo)
                            .into(mAvatar)
                    } else {
                        mAvatar.setImageResource(R.mipmap.logo)
                    }
                }
                // The time header depends on the order rows are bound, since mLastMessageTime
                // carries over from the last row that showed a time. Position 1 always shows its
                // time and resets the reference; each later row hides its header when
                // ImDateUtil.isCloseEnough says its timestamp is near that reference, and
                // otherwise shows it and becomes the new reference.
                if (position == 1) {
                    // 第一条消息，直接显示
                    mLastMessageTime = bean.timestamp
                    if (mTime.visibility != View.VISIBLE) {
                        mTime.visibility = View.VISIBLE
                    }
                    mTime.text = ImDateUtil.getTimestampString(mLastMessageTime)
                } else {
                    // 判断与上一次显示的时间是否接近
                    if (ImDateUtil.isCloseEnough(bean.timestamp, mLastMessageTime)) {
                        // 时间接近，隐藏时间
                        if (mTime.visibility == View.VISIBLE) {
                            mTime.visibility = View.GONE
                        }
                    } else {
                        // 时间间隔较大，显示时间
                        mLastMessageTime = bean.timestamp
                        if (mTime.visibility != View.VISIBLE) {
                            mTime.visibility = View.VISIBLE
                        }
                        mTime.text = ImDateUtil.getTimestampString(mLastMessageTime)
                    }
                }
            }
        }
    }

    // Image row that sizes itself to the picture once loaded and forwards clicks through
    // mOnImageClickListener.
    open inner class ImageVH(itemView: View) : BaseVH(itemView) {
        val mImg by lazy { itemView.findViewById<MyRadiusImageView>(R.id.img) }

        init {
            mImg.setOnClickListener(mOnImageClickListener)
        }

        override fun setData(bean: ImMessageBean, position: Int, payload: Any?) {
            super.setData(bean, position, payload)
            if (payload == null) {
                // Clearing the drawable first keeps a recycled holder from showing the previous
                // image while the new one loads; a missing imageBean leaves the row blank.
                mImg.setImageDrawable(null)
                mImg.imMessageBean = bean
                val imageBean = bean.imageBean ?: return

                //图片，要处理竖图和横图的问题
                val drawableCallback: ImgLoader.DrawableCallback = object : ImgLoader.DrawableCallback {
                    // Height follows the image's aspect ratio against a width of dp(120): a
                    // drawable 400 wide and 800 high gives ratio 2.0 and a height of dp(120) times
                    // 2.
                    override fun onLoadSuccess(drawable: Drawable) {
                        val intrinsicWidth = drawable.intrinsicWidth
                        val intrinsicHeight = drawable.intrinsicHeight
                        val ratio = intrinsicHeight / intrinsicWidth.toFloat()
                        val height = (dp(120) * ratio).toInt()

                        val layoutParams = mImg.layoutParams
                        // Layout is requested only when the height actually changes, so rows that
                        // keep their size are not laid out again.
                        if (layoutParams.height != height) {
                            layoutParams.height = height
                            mImg.requestLayout()
                        }
                        mImg.setImageDrawable(drawable)
                    }

                    override fun onLoadFailed() {

                    }
                }

                // A local file is preferred, which covers images this side just sent; otherwise
                // the thumbnail URL is loaded.
                val localPath: String = imageBean.localPath
                if (localPath.isNotEmpty()) {
                    ImgLoader.displayDrawable(context, File(localPath), drawableCallback)
                } else {
                    ImgLoader.displayDrawable(
                        context,
                        imageBean.thumbImageUrl,
                        drawableCallback
                    )
                }
            }
        }
    }


    // Scratch array for screen or window coordinates, shared by the image click and the long-press
    // popup.
    val mLocation = IntArray(2)
    // When ClickUtil.canClick allows it, reports the tapped image and its on-screen top-left
    // corner to the host.
    var mOnImageClickListener: View.OnClickListener = View.OnClickListener { view: View? ->
        if (!ClickUtil.canClick()) return@OnClickListener
        val imageView = view as MyRadiusImageView
        imageView.getLocationOnScreen(mLocation)
        mActionListener?.onImageClick(imageView, mLocation[0], mLocation[1])
    }

    //语音播放动画
    val mAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 900f).apply {
            interpolator = LinearInterpolator()
            duration = 700
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation: ValueAnimator? ->
                val value = animation?.getAnimatedValue() as Float
                // Dividing by 300 gives frame 0, 1 or 2, and 3 only at exactly 900; at 350 ms the
                // value is 450, which gives frame 1.
                mChatVoiceLayout?.animate((value / 300).toInt())
            }
        }
    }

    // The clicked ChatVoiceLayout carries its adapter position as its plain tag, set in the voice
    // holders' setData, and a missing tag ends the click.
    var mOnVoiceClickListener: View.OnClickListener = View.OnClickListener { view: View ->
        if (!ClickUtil.canClick()) {
            LogUtils.d("防抖动")
            return@OnClickListener
        }
        LogUtils.d("点击了语音")
        val position = view.tag as Int? ?: return@OnClickListener
        val bean = mList[position]
        // When something is playing, its animation is cancelled first; tapping the same message
        // stops playback, while tapping another switches mChatVoiceLayout to the new row and loads
        // its sound.
        if (mChatVoiceLayout != null) {
            mChatVoiceLayout!!.cancelAnim()
            if (mChatVoiceLayout!!.imMessageBean == bean) {
                //当前点击的是正在播放的，全部都停止
                mRecyclerView?.isLayoutFrozen = false
                mChatVoiceLayout = null
                mActionListener?.onVoiceStopPlay()
            } else {
                //当前点击的是不是正在播放的
                mChatVoiceLayout = view as ChatVoiceLayout
                ImMessageUtil.getInstance()
                    .getSoundFile(bean, object : CommonCallback<File?>() {
                        public override fun callback(file: File?) {
                            // The string payload makes the voice row rebind only its status and
                            // red point, then the shared animator starts and the host plays the
                            // file if one came back.
                            notifyItemChanged(position, "payload")
                            mAnimator.start()
                            if (file != null) {
                                mActionListener?.onVoiceStartPlay(file)
                            }
                        }
                    })
            }
        } else {
            //没有正在播放的
            mChatVoiceLayout = view as ChatVoiceLayout
            ImMessageUtil.getInstance().getSoundFile(bean, object : CommonCallback<File?>() {
                public override fun callback(file: File?) {
                    notifyItemChanged(position, "payload")
                    mRecyclerView?.isLayoutFrozen = false
                    mAnimator?.start()
                    if (file != null) {
                        mActionListener?.onVoiceStartPlay(file)
                    }
                }
            })
        }
    }

    // Left-side voice row with duration text and a red point for unread audio.
    inner class VoiceVH(itemView: View) : BaseVH(itemView) {
        val mDuration by lazy {
            itemView.findViewById<TextView>(R.id.duration)
        }
        val mRedPoint by lazy {
            itemView.findViewById<View>(R.id.red_point)
        }
        /**
         * A holder field with the same name as the adapter's mChatVoiceLayout; inside this class
         * the name refers to this row's view, not to the playing row.
         */
        val mChatVoiceLayout by lazy {
            itemView.findViewById<ChatVoiceLayout>(R.id.voice)
        }

        override fun setData(bean: ImMessageBean, position: Int, payload: Any?) {
            super.setData(bean, position, payload)
            // The click listener is set on every bind; without a soundBean the row keeps its click
            // listener but gets no tag or duration.
            mChatVoiceLayout.setOnClickListener(mOnVoiceClickListener)
            val soundBean = bean.soundBean ?: return

            // The position tag read by mOnVoiceClickListener and the bean compared against the
            // playing row are only written on a full bind.
            if (payload == null) {
                mDuration.text = "${soundBean.duration}s"
                mChatVoiceLayout.tag = position
                mChatVoiceLayout.imMessageBean = bean
                mChatVoiceLayout.duration = soundBean.duration
            }
            // 未读语音显示红点
            if (soundBean.isRead) {
                if (mRedPoint.visibility == View.VISIBLE) {
                    mRedPoint.visibility = View.INVISIBLE
                }
            } else {
                if (mRedPoint.visibility != View.VISIBLE) {
                    mRedPoint.visibility = View.VISIBLE
                }
            }
        }
    }

    // Right-side text row that adds send status and the long-press popup.
    inner class SelfTextVH(itemView: View) : TextVH(itemView) {
        val mFailIcon by lazy {
            itemView.findViewById<View>(R.id.icon_fail)
        }
        val mLoading by lazy {
            itemView.findViewById<View>(R.id.loading)
        }
        val mBubble by lazy {
            itemView.findViewById<View>(R.id.bubble)
        }

        init {
            mBubble.setOnLongClickListener(mOnLongClickListener)
        }

        override fun setData(bean: ImMessageBean, position: Int, payload: Any?) {
            super.setData(bean, position, payload)
            // The bean is stored under R.id.btn_copy so mOnLongClickListener can find which
            // message was pressed.
            mBubble.setTag(R.id.btn_copy, bean)
            // Status 1 shows the loading view and status 3 shows the fail icon; any other value
            // hides both, using INVISIBLE so the bubble keeps its place.
            if (bean.status == 1) {
                if (mLoading.visibility != View.VISIBLE) {
                    mLoading.visibility = View.VISIBLE
                }
            } else {
                if (mLoading.visibility == View.VISIBLE) {
                    mLoading.visibility = View.INVISIBLE
                }
            }
            if (bean.status == 3) {
                if (mFailIcon.visibility != View.VISIBLE) {
                    mFailIcon.visibility = View.VISIBLE
                }
            } else {
                if (mFailIcon.visibility == View.VISIBLE) {
                    mFailIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Right-side image row with the same tag and status handling as SelfTextVH, with the long
    // press set on the image itself.
    inner class SelfImageVH(itemView: View) : ImageVH(itemView) {
        val mFailIcon by lazy {
            itemView.findViewById<View>(R.id.icon_fail)
        }
        val mLoading by lazy {
            itemView.findViewById<View>(R.id.loading)
        }

        init {
            mImg.setOnLongClickListener(mOnLongClickListener)
        }

        override fun setData(bean: ImMessageBean, position: Int, payload: Any?) {
            super.setData(bean, position, payload)
            mImg.setTag(R.id.btn_copy, bean)
            if (bean.status == 1) {
                if (mLoading.visibility != View.VISIBLE) {
                    mLoading.visibility = View.VISIBLE
                }
            } else {
                if (mLoading.visibility == View.VISIBLE) {
                    mLoading.visibility = View.INVISIBLE
                }
            }
            if (bean.status == 3) {
                if (mFailIcon.visibility != View.VISIBLE) {
                    mFailIcon.visibility = View.VISIBLE
                }
            } else {
                if (mFailIcon.visibility == View.VISIBLE) {
                    mFailIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Builds a popup for the pressed bubble: text messages (type 1) get a layout with a copy
    // button, and other types get the second layout. Both layouts need a btn_cancel view, which
    // revokes the message through ImMessageUtil after stopping it if it is the playing voice
    // message.
    var mOnLongClickListener: View.OnLongClickListener =
        View.OnLongClickListener { view: View? ->
            val bean = view?.getTag(R.id.btn_copy) as ImMessageBean
            val contentView: View
            if (bean.type == 1) {
                contentView =
                    LayoutInflater.from(context).inflate(R.layout.view_chat_popup, null)
                contentView.findViewById<TextView>(R.id.btn_copy)
                    .setOnClickListener { _ ->
                        val content = bean.textMsgContent
                        val cm =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("text", content)
                        cm.setPrimaryClip(clip)
                        ToastUtils.showShort(R.string.copy_success)
                        if (mPopupWindow != null) {
                            mPopupWindow!!.dismiss()
                        }
                    }
            } else {
                contentView =
                    LayoutInflater.from(context).inflate(R.layout.view_chat_popup_2, null)
            }
            if (contentView == null) {
                return@OnLongClickListener false
            }

            // ("撤回")
            contentView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { _ ->
                onPromptVoiceMessage(bean) //如果撤回消息是正在执行的语音，则需要把他的动画停掉
                // The revoke is sent only when the peer uid is known; the row itself changes later
                // when onPromptMessage is called with the message id.
                if (mToUserBean.uid != null) {
                    ImMessageUtil.getInstance().revokeMessage(mToUserBean.uid, bean.msgId)
                }
                if (mPopupWindow != null) {
                    mPopupWindow!!.dismiss()
                }
            }
            // 测量view
            view!!.getLocationInWindow(mLocation)
            // A new focusable popup is created on each long press and stored in mPopupWindow so
            // the copy and revoke handlers can dismiss it.
            mPopupWindow =
                PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, dp(30), true)
            // A background is set so that outside touches can close the popup.
            mPopupWindow!!.setBackgroundDrawable(ColorDrawable())
            mPopupWindow!!.isOutsideTouchable = true // 点击外部关闭。
            // Placed relative to the pressed view's window position, shifted left by dp(30) and up
            // by cardViewHeight plus dp(175). With the view at y 900, a card 300 high and dp(175)
            // equal to 350, the popup's y is 250.
            mPopupWindow!!.showAtLocation(
                mRecyclerView,
                Gravity.START,
                mLocation[0] - dp(30),
                (mLocation[1] - cardViewHeight - dp(175)).toInt()
            )
            true
        }

    //长按显示复制等操作
    var mPopupWindow: PopupWindow? = null
    // Measured height of the user card row, written by UserCardVH and used in the popup's vertical
    // offset; it stays 0 until the card has been laid out.
    var cardViewHeight: Int = 0

    // Right-side voice row combining the voice click and tag handling of VoiceVH with send status
    // and the long-press popup.
    inner class SelfVoiceVH(itemView: View) : BaseVH(itemView) {
        val mDuration by lazy {
            itemView.findViewById<TextView>(R.id.duration)
        }
        val mChatVoiceLayout by lazy {
            itemView.findViewById<ChatVoiceLayout>(R.id.voice)
        }
        val mFailIcon by lazy {
            itemView.findViewById<View>(R.id.icon_fail)
        }
        val mLoading by lazy {
            itemView.findViewById<View>(R.id.loading)
        }
        val mBubble by lazy {
            itemView.findViewById<View>(R.id.bubbleLayout)
        }

        override fun setData(bean: ImMessageBean, position: Int, payload: Any?) {
            super.setData(bean, position, payload)
            // Listeners are attached on every bind, including partial ones, so a recycled row
            // always carries the current handlers.
            mChatVoiceLayout.setOnClickListener(mOnVoiceClickListener)
            mBubble.setOnLongClickListener(mOnLongClickListener)
            mChatVoiceLayout.setOnLongClickListener(mOnLongClickListener)
            // Without a soundBean the row returns before tags and status are set, so its loading
            // and fail views keep whatever state the recycled view had.
            val soundBean = bean.soundBean ?: return

            if (payload == null) {
                mBubble.setTag(R.id.btn_copy, bean)
                mDuration.text = ("${soundBean.duration}s")
                mChatVoiceLayout.tag = position
                mChatVoiceLayout.setTag(R.id.btn_copy, bean)
                mChatVoiceLayout.imMessageBean = bean
                mChatVoiceLayout.duration = soundBean.duration
            }
            if (bean.status == 1) {
                if (mLoading.visibility != View.VISIBLE) {
                    mLoading.visibility = View.VISIBLE
                }
            } else {
                if (mLoading.visibility == View.VISIBLE) {
                    mLoading.visibility = View.INVISIBLE
                }
            }
            if (bean.status == 3) {
                if (mFailIcon.visibility != View.VISIBLE) {
                    mFailIcon.visibility = View.VISIBLE
                }
            } else {
                if (mFailIcon.visibility == View.VISIBLE) {
                    mFailIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Row for a revoked message; the inflated layout's root must itself be a TextView, since it is
    // cast directly.
    inner class PromptVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextView by lazy {
            itemView as TextView
        }

        /**
         * The text tells whether this side or the peer revoked the message, based on isSelf.
         */
        fun setData(bean: ImMessageBean) {
            mTextView.text =
                if (bean.isSelf) "你撤回了一条消息" else "对方撤回了一条消息"
        }
    }

    /**
     * 对方用户信息
     */
    inner class UserCardVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound lazily the first time the card is shown; a null binding means onUserCardListener
         * is not called.
         */
        val userCardBinding by lazy {
            DataBindingUtil.bind<LayoutChatUserCardBinding>(itemView)
        }

        fun setData() {
            //聊天界面显示用户信息，这里获取到高度后，防止点击气泡显示复制框时候的布局不准
            itemView.post { cardViewHeight = itemView.measuredHeight }
            // The binding is handed to the host on every bind of position 0 so it can refill the
            // card.
            userCardBinding?.let { onUserCardListener.invoke(it) }
        }
    }

    //语音播放回调
    interface ActionListener {
        //语音播放，播放本地文件
        fun onVoiceStartPlay(voiceFile: File)

        //停止播放语音
        fun onVoiceStopPlay()

        //图片展示
        fun onImageClick(imageView: MyRadiusImageView, x: Int, y: Int)
    }
}
