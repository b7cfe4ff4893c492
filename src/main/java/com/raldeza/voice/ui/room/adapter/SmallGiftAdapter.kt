/*
 * Supplies RewardLayout with gift-banner views. It fills a banner for a new send, merges repeat
 * sends into a running combo count, and provides the in and out animations. checkUnique decides
 * whether two sends belong to the same combo. generateBean hands out a clone of the incoming bean.
 * The bean's theGiftCount field holds the running total: onInit seeds it and each onUpdate adds to
 * it.
 */
package com.raldeza.voice.ui.room.adapter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.data.SendGiftBean
import com.raldeza.voice.util.anim.AnimUtils
import com.raldeza.voice.util.anim.NumAnim
import com.zhangyf.gift.RewardLayout

class SmallGiftAdapter(val context: Context) :
    RewardLayout.GiftAdapter<SendGiftBean> {


    override fun onInit(view: View, bean: SendGiftBean): View {
        val tv_user_name = view.findViewById<View>(R.id.tv_user_name) as TextView
        val tv_gift_name = view.findViewById<View>(R.id.tv_gift_name) as TextView
        val tv_gift_number = view.findViewById<View>(R.id.tv_gift_number) as TextView
        val iv_gift = view.findViewById<View>(R.id.iv_gift) as ImageView
        val iv_user_avatar = view.findViewById<View>(R.id.iv_user_avatar) as ImageView
        tv_gift_number.text = "x" + bean.giftNum
        // Seed the combo total with the size of the first send so that later onUpdate calls add to
        // it; e.g. giftNum 3 starts the total at 3.
        bean.theGiftCount = bean.giftNum
        Glide.with(context).load(bean.giftUrl).into(iv_gift)
        Glide.with(context).load(bean.sendUserAvatar).into(iv_user_avatar)
        tv_user_name.text = bean.sendUserName
        tv_gift_name.text = "送" + bean.giftName
        return view
    }

    /**
     * Only o's fields are changed here; t is read only for the size of the new send.
     */
    override fun onUpdate(view: View, o: SendGiftBean, t: SendGiftBean): View {
        val tv_gift_number = view.findViewById<View>(R.id.tv_gift_number) as TextView
        val iv_gift = view.findViewById<View>(R.id.iv_gift) as ImageView
        // The label and the stored total both start from the old count: with theGiftCount 3 and
        // theSendGiftSize 2 the label shows x5, and the count then becomes 5.
        tv_gift_number.text = "x" + (o.theGiftCount + t.theSendGiftSize)
        Glide.with(context).load(o.giftUrl).into(iv_gift)
        NumAnim().start(tv_gift_number)
        o.theGiftCount = o.theGiftCount + t.theSendGiftSize
        return view
    }

    override fun addAnim(view: View) {
        val tv_gift_number = view.findViewById<View>(R.id.tv_gift_number) as TextView
        val iv_gift = view.findViewById<View>(R.id.iv_gift) as ImageView
        val comboViewInAnim = AnimUtils.getInAnimation(context)
        val comboNumInAnim: Animation = AnimUtils.getInAnimation(context)
        val numAnim = NumAnim()
        comboNumInAnim.startTime = 500
        // The number stays hidden while the gift icon slides in, then reappears and runs its own
        // pulse, so the count pops in after the icon lands.
        comboNumInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                tv_gift_number.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation?) {
                tv_gift_number.visibility = View.VISIBLE
                numAnim.start(tv_gift_number)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(comboViewInAnim)
        iv_gift.startAnimation(comboNumInAnim)
    }

    override fun onComboEnd(bean: SendGiftBean) {}

    override fun onKickEnd(bean: SendGiftBean) {

    }

    override fun outAnim(): AnimationSet {
        return AnimUtils.getOutAnimation(context)
    }

    override fun generateBean(bean: SendGiftBean): SendGiftBean? {
        var tmp: SendGiftBean? = null
        //单个礼物是否使用同一个实例 ,使用clone
        try {
            tmp = bean.clone() as SendGiftBean
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return tmp
    }

    /**
     * 遍历判断该类型是不是存在，存在就更新，false表示不存在
     */
    override fun checkUnique(o: SendGiftBean, t: SendGiftBean): Boolean {
        // Sends merge into one combo only when the gift id and both user ids all match.
        return o.theGiftId.equals(t.theGiftId) && o.theUserId.equals(t.theUserId) && o.getUserID.equals(
            t.getUserID
        )

    }
}
