/*
 * Displays a room's public chat screen in a RecyclerView, with the message list owned by a
 * LiveMessageRecyclerHelper that this adapter both configures and reads. initConfig must run
 * first: it seeds the helper with saved messages, a notice and an optional greeting, and wires up
 * the unread-count tip. New messages arrive through put. onBindViewHolder picks each row's text by
 * its numeric type and its backdrop by an optional JSON goods field. Rows whose text depends on a
 * downloaded image are filled asynchronously, and the view's tag keeps a recycled row from
 * receiving an older load.
 */
package com.raldeza.voice.ui.room.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.livemessage.LiveMessageRecyclerHelper
import com.drake.channel.sendEvent
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.raldeza.voice.R
import com.raldeza.voice.app.App
import com.raldeza.voice.emoji.EmojiUtil
import com.raldeza.voice.im.data.MyMessage
import com.raldeza.voice.mqtt.message.GameInfo
import com.raldeza.voice.mqtt.message.Goods
import com.raldeza.voice.mqtt.message.ObtainGiftInfo
import com.raldeza.voice.util.toLabel
import com.raldeza.voice.util.toLayout
import com.raldeza.voice.widget.shape.ShapeTextView
import com.tencent.mmkv.MMKV

class PublicScreenAdapter(
    val context: Context,
) : RecyclerView.Adapter<PublicScreenAdapter.Holder>() {

    /**
     * Built lazily on first use; its list is the adapter's only data, so getItemCount and every
     * bind read from it.
     */
    private val liveMessageRecycler: LiveMessageRecyclerHelper<MyMessage> by lazy {
        LiveMessageRecyclerHelper(context)
    }

    fun initConfig(rv: RecyclerView, unReadv: TextView) {
        liveMessageRecycler.run {
            // Restores the saved screen as JSON from MMKV under "public_screen_mmkv"; with no
            // saved value, "[]" yields an empty list.
            val msgQueue =
                GsonFactory.getSingletonGson().fromJson<MutableList<MyMessage>>(
                    MMKV.defaultMMKV().decodeString("public_screen_mmkv") ?: "[]",
                    object : TypeToken<MutableList<MyMessage>>() {}.type
                )
            val roomInfo = App.viewModel.roomDataForNow.value
            // 998: room greeting text
            if (roomInfo != null && roomInfo.data.room_hello_text.isNotEmpty()) {
                msgQueue.add(
                    0, MyMessage(
                        mesgType = 998,
                        mesgText = roomInfo.data.room_hello_text
                    )
                )
            }
            // 999: platform notice, always shown first
            msgQueue.add(
                0, MyMessage(
                    mesgType = 999,
                    mesgText = "${context.getString(R.string.app_name)}倡导绿色互动，禁未成年人进行直播或打赏，请大家共同遵守、监督。如有出现违法、色情、低俗、暴力、垃圾广告等内容，请及时举报，管理员24小时在线巡查并接受举报。同时凡通过违规代充、代刷所产生的狗粮，平台都将回收并报警处理，请大家警惕诈骗行为，避免损失!"
                )
            )
            // By now the list holds the notice at 0, the greeting at 1 if present, then the saved
            // messages; three saved messages plus a greeting give five rows.
            list.addAll(msgQueue)
            // Posted to the view's queue, so it runs after this block, by which time
            // setRecyclerView has given the helper its RecyclerView.
            rv.post {
                goBottom()
            }
            setRecyclerView(rv)
            // Tapping the tip hides it and jumps to the newest message.
            unReadv.setOnClickListener {
                it.setVisibility(View.GONE)
                goBottom()
            }
            setUnreadTipsView(unReadv)
            setDiffRefreshDuration(600L)
            setMessageRecyclerHelperListener(object :
                LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<MyMessage> {
                // The tip is made visible again on every count update, even if it was tapped away
                // before.
                override fun unreadMessageCountUpdate(unreadCount: Int) {
                    unReadv.setVisibility(View.VISIBLE)
                    unReadv.text = "还有 $unreadCount 条未读"
                }

                override fun asyncParseSpannableString(model: MyMessage) {

                }
            })
        }
    }

    fun goBottom() {
        liveMessageRecycler.scrollToBottom()
    }

    /**
     * Nothing is added to list here; the message is handed to the helper, which owns list.
     */
    fun put(data: MyMessage) {
        liveMessageRecycler.prepareAsyncParseSpannable(data)
    }

    /**
     * Every message type shares one row layout; types differ only in how the views are filled.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder = Holder(R.layout.item_public_screen.toLayout(context, parent))

    override fun getItemCount(): Int = liveMessageRecycler.list.size

    fun TextView.loadSmallUrl(
        url: String,
        textSize: Float = 12f,
        onLoadFinish: (Bitmap) -> Unit,
    ) {
        // The url is a relative path joined to the media host. The label is scaled to
        // dp2px(textSize); the default of 12 is 36 px at density 3. Only the view's latest load
        // calls back; a failed one gets a blank label, so the text is still set.
        val load = Any().also { tag = it }
        // Loaded as a bitmap into a plain target rather than an ImageView, because the result
        // becomes an inline label built by toLabel instead of a shown image.
        Glide.with(context)
            .asBitmap()
            .load("https://media.example/$url")
            .error(R.color.transparent)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (tag === load) onLoadFinish(resource.run {
                        Bitmap.createBitmap(this).toLabel(SizeUtils.dp2px(textSize))
                    })
                    // Glide rejects clearing a target from inside its own callback, so the clear
                    // is posted to run afterwards, once the label has been made.
                    post {
                        Glide.with(context).clear(this)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (tag === load) onLoadFinish(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).toLabel(SizeUtils.dp2px(textSize)))
                }
            })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // An image load started for the holder's earlier message no longer sets its text.
        holder.tv.tag = null
        // Rows are recycled, so both branches set the text background and every effect view's
        // visibility instead of relying on the layout's defaults.
        if (liveMessageRecycler.list[position].mesgBg.isNullOrEmpty()) {
            // 0x27000000 is black at alpha 0x27, about 15% opacity.
            holder.tv.setSolidColor(0x27000000)
            holder.iv.visibility = View.GONE
            holder.iv1.visibility = View.GONE
            holder.iv2.visibility = View.GONE
            holder.iv3.visibility = View.GONE
            holder.iv4.visibility = View.GONE
            holder.tempV.visibility = View.GONE
        } else {
            // The background is JSON stored in mesgBg and is parsed again on every bind.
            val mesgBg = GsonFactory.getSingletonGson().fromJson<Goods>(
                liveMessageRecycler.list[position].mesgBg,
                object : TypeToken<Goods>() {}.type
            )
            LogUtils.json(mesgBg)
            // The frame needs four effect entries: picture goes to iv and vfx[0] to vfx[3] go to
            // iv1 to iv4, and any extra entries are ignored. The text background turns transparent
            // so the frame shows through.
            if (mesgBg != null && mesgBg.vfx != null && mesgBg.vfx.size >= 4) {
                holder.tv.setSolidColor(context.getColor(R.color.transparent))
                holder.iv.visibility = View.VISIBLE
                holder.iv1.visibility = View.VISIBLE
                holder.tempV.visibility = View.VISIBLE
                holder.iv2.visibility = View.VISIBLE
                holder.iv3.visibility = View.VISIBLE
                holder.iv4.visibility = View.VISIBLE
                Glide.with(context)
                    .load("https://media.example/${mesgBg.picture}")
                    .into(holder.iv)
                Glide.with(context)
                    .load("https://media.example/${mesgBg.vfx.get(0).address}")
                    .into(holder.iv1)
                Glide.with(context)
                    .load("https://media.example/${mesgBg.vfx.get(1).address}")
                    .into(holder.iv2)
                Glide.with(context)
                    .load("https://media.example/${mesgBg.vfx.get(2).address}")
                    .into(holder.iv3)
                Glide.with(context)
                    .load("https://media.example/${mesgBg.vfx.get(3).address}")
                    .into(holder.iv4)
            } else {
                // Too few entries: the plain look, as for a message without a background.
                holder.tv.setSolidColor(0x27000000)
                listOf(holder.iv, holder.iv1, holder.iv2, holder.iv3, holder.iv4, holder.tempV).forEach { it.visibility = View.GONE }
            }
        }
        // Notice and greeting rows are plain text with no spans or click targets.
        if (liveMessageRecycler.list[position].mesgType == 999 || liveMessageRecycler.list[position].mesgType == 998) {
            holder.tv.text = liveMessageRecycler.list[position].mesgText
        } else if (liveMessageRecycler.list[position].mesgType == 555) {
            // 555: rewards won in a game
            val game = GsonFactory.getSingletonGson().fromJson<GameInfo>(
                liveMessageRecycler.list[position].giftName,
                object : TypeToken<GameInfo>() {}.type
            )
            // For type 555 the game and the gift list are carried as JSON in giftName and giftUrl,
            // not as a name or a URL.
            val gifts = GsonFactory.getSingletonGson().fromJson<List<ObtainGiftInfo>>(
                liveMessageRecycler.list[position].giftUrl,
                object : TypeToken<List<ObtainGiftInfo>>() {}.type
            )
            // Only gifts with show_bot 20 are listed, each as a space, the name, "x" and the
            // count; for A x2 with show_bot 20 and B x1 with show_bot 10 the text is " Ax2", and
            // with no match it is empty.
            val giftsStr = {
                var rvalue = ""
                gifts.forEach { gift ->
                    if (gift.show_bot == 20) {
                        rvalue += " ${gift.gift_name}x${gift.gift_num}"
                    }
                }
                rvalue
            }
            // The winner's name is a click span with an empty action, so here it only colours the
            // name; the game name is light blue and the gifts are gold.
            SpanUtils.with(holder.tv)
                .append(liveMessageRecycler.list[position].userName + " ")
                .setClickSpan(0xffB9E0FF.toInt(), false) {}
                .append("在游戏 ")
                .setForegroundColor(context.getColor(R.color.white))
                .append(game.game_name)
                .setForegroundColor(0xffB9E0FF.toInt())
                .append(" 中获得了")
                .setForegroundColor(context.getColor(R.color.white))
                .append(giftsStr())
                .setForegroundColor(0xffFFD65D.toInt())
                .create()
        } else {
            // 666: gift sent from one user to another
            if (liveMessageRecycler.list[position].mesgType == 666) {
                // The text is set only in the callback, once the gift image has loaded or failed
                // (then with a blank image).
                holder.tv.loadSmallUrl(
                    url = liveMessageRecycler.list[position].giftUrl
                ) {
                    // Sender and receiver names each send "user_card_in_public_screen_event" with
                    // their own id, user_id and getUserID; the loaded gift image sits between the
                    // receiver and the gift name and count.
                    SpanUtils.with(holder.tv)
                        .append(liveMessageRecycler.list[position].userName)
                        .setClickSpan(0xffB9E0FF.toInt(), false) {
                            sendEvent(
                                liveMessageRecycler.list[position].user_id,
                                "user_card_in_public_screen_event"
                            )
                        }
                        .append(" 送给了 ")
                        .setForegroundColor(context.getColor(R.color.white))
                        .append(liveMessageRecycler.list[position].getUserName + " ")
                        .setClickSpan(0xffB9E0FF.toInt(), false) {
                            sendEvent(
                                liveMessageRecycler.list[position].getUserID,
                                "user_card_in_public_screen_event"
                            )
                        }
                        .appendImage(
                            it,
                            2
                        )
                        .append(" " + liveMessageRecycler.list[position].giftName + " x" + liveMessageRecycler.list[position].giftNum)
                        .setForegroundColor(Color.WHITE)
                        .create()
                }
            } else {
                // 995-997: user entered, was kicked from, or left the room
                if (liveMessageRecycler.list[position].mesgType == 997
                    || liveMessageRecycler.list[position].mesgType == 996
                    || liveMessageRecycler.list[position].mesgType == 995
                ) {
                    // The guard above admits only these three types, so the empty fallback is not
                    // reached here.
                    val rvalue = when (liveMessageRecycler.list[position].mesgType) {
                        997 -> "退出房间"
                        996 -> "被踢出房间"
                        995 -> "进入房间"
                        else -> ""
                    }
                    // Only the name is clickable; the action text follows in white.
                    SpanUtils.with(holder.tv)
                        .append(liveMessageRecycler.list[position].userName)
                        .setClickSpan(0xffB9E0FF.toInt(), false) {
                            sendEvent(
                                liveMessageRecycler.list[position].user_id,
                                "user_card_in_public_screen_event"
                            )
                        }
                        .append(" $rvalue")
                        .setForegroundColor(context.getColor(R.color.white))
                        .create()
                } else {
                    // Any other type is a chat line: head_icon is loaded first, and the text, with
                    // mesgText passed through EmojiUtil.format, is set once that load finishes or
                    // fails.
                    holder.tv.loadSmallUrl(liveMessageRecycler.list[position].head_icon) {
                        SpanUtils.with(holder.tv)
                            .append(liveMessageRecycler.list[position].userName + ": ")
                            .setClickSpan(0xffB9E0FF.toInt(), false) {
                                sendEvent(
                                    liveMessageRecycler.list[position].user_id,
                                    "user_card_in_public_screen_event"
                                )
                            }
                            .append(
                                EmojiUtil.format(
                                    holder.tv,
                                    liveMessageRecycler.list[position].mesgText
                                )
                            )
                            .setForegroundColor(Color.WHITE)
                            .create()
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // Each attached row's current adapter position is passed to the helper.
        liveMessageRecycler.onAdapterItemViewAttached(holder.adapterPosition)
    }

    fun clearContent() {
        // Removal goes through the iterator so the list can change during the loop without a
        // concurrent modification error; only non-null entries are removed, and null entries stay.
        val iterator = liveMessageRecycler.list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next != null) {
                iterator.remove()
            }
        }
        // A whole-list refresh, since any number of rows may have gone.
        notifyDataSetChanged()
    }

    /**
     * Views are looked up once per holder; tempV is shown and hidden together with the five effect
     * images.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: ShapeTextView = itemView.findViewById(R.id.tv)
        val iv: ImageView = itemView.findViewById(R.id.iv)
        val iv1: ImageView = itemView.findViewById(R.id.iv1)
        val iv2: ImageView = itemView.findViewById(R.id.iv2)
        val iv3: ImageView = itemView.findViewById(R.id.iv3)
        val iv4: ImageView = itemView.findViewById(R.id.iv4)
        val tempV: View = itemView.findViewById(R.id.temp_v)
    }
}
