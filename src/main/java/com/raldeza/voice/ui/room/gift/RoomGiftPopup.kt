/*
 * Lets the user choose receivers, a gift type and a gift, then sends it. onCreate registers the
 * LiveData observers, builds the lists and starts loading. When gift types arrive, a bag tab is
 * appended and the first tab is selected. That selection requests its gifts, and the first gift of
 * each loaded list is preselected. Selection lives in the select flags of the adapters' items, and
 * showSelectedGift re-reads those flags after every change. A successful send refreshes the gold
 * balance and, on the bag tab, the bag contents.
 */
package com.raldeza.voice.ui.room.gift

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.DataMagicBox
import com.raldeza.voice.data.GiveGiftParam
import com.raldeza.voice.data.GiveMagicBoxUserParam
import com.raldeza.voice.data.GiveUserParam
import com.raldeza.voice.data.Mic
import com.raldeza.voice.data.RoomGiftTypesBean
import com.raldeza.voice.data.RoomGiftsListBean
import com.raldeza.voice.data.Tag
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ItemGiftBinding
import com.raldeza.voice.databinding.ItemGiftMhBinding
import com.raldeza.voice.databinding.ItemGiftPopUserBinding
import com.raldeza.voice.databinding.ItemGiftTagBinding
import com.raldeza.voice.databinding.ItemGiftTypeBinding
import com.raldeza.voice.databinding.PopupRoomGiftBinding
import com.raldeza.voice.mqtt.message.MicUserInfo
import com.raldeza.voice.ui.property.TopUpActivity
import com.raldeza.voice.util.simpleShow

/**
 * Gift panel. Receivers are the users on mics, or the given user when they hold no seat; that
 * user starts selected. The last type tab is the bag.
 */
class RoomGiftPopup(
    context: Context,
    val mics: List<Mic>? = null,
    val userBean: UserBean? = null
) : BottomPopupView(context) {
    /**
     * Binds the already inflated popup layout, so it must first be used from onCreate or later;
     * the !! throws if no binding exists.
     */
    val mDataBinding: PopupRoomGiftBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    val mViewModel: RoomGiftViewModel by lazy { RoomGiftViewModel() }
    /**
     * The chosen count is kept across type and gift changes and is used by give for every kind of
     * gift.
     */
    var giftNum = 1
    /**
     * True only while the last tab, the appended bag, is selected; with no tabs it is false.
     */
    val isBag get() = adapterType.data.lastOrNull()?.select == true

    val adapterUser: CYAdapter<Mic, ItemGiftPopUserBinding> by lazy {
        // Tapping a receiver toggles only that receiver. A mic_num of 0 or less, as for a user
        // without a seat, shows no seat label.
        CYAdapter<Mic, ItemGiftPopUserBinding>(context, R.layout.item_gift_pop_user) { bindItem, itemData, i ->
            Glide.with(context).load("https://cdn.example/" + itemData.mic_user_info.user_image).into(bindItem.ivHead)
            bindItem.tvIndex.text = if (itemData.mic_num > 0) "${itemData.mic_num}号麦" else ""
            bindItem.tvIndex.setTextColor(context.getColor(if (itemData.select) R.color.pink else R.color.textColor1))
            bindItem.ivKuang.isVisible = itemData.select
            bindItem.root.setOnClickListener {
                itemData.select = !itemData.select
                adapterUser.notifyItemChanged(i)
            }
        }
    }
    /**
     * Every tab's dot stays hidden; a tap goes through selectType.
     */
    val adapterType: CYAdapter<RoomGiftTypesBean, ItemGiftTypeBinding> by lazy {
        CYAdapter<RoomGiftTypesBean, ItemGiftTypeBinding>(context, R.layout.item_gift_type) { bindItem, itemData, i ->
            bindItem.tvName.text = itemData.obj_name
            bindItem.tvName.setTextColor(context.getColor(if (itemData.select) R.color.white else R.color.textColor2))
            bindItem.line.isVisible = itemData.select
            bindItem.point.isVisible = false
            bindItem.root.setOnClickListener { selectType(i) }
        }
    }
    /**
     * The count badge shows only on the bag tab, and a padlock shows when is_user_lock is 1. A tap
     * keeps exactly one gift selected.
     */
    val adapterGift: CYAdapter<RoomGiftsListBean, ItemGiftBinding> by lazy {
        CYAdapter<RoomGiftsListBean, ItemGiftBinding>(context, R.layout.item_gift) { bindItem, itemData, i ->
            Glide.with(context).load("https://cdn.example/" + itemData.picture).error(R.color.transparent).into(bindItem.ivLiwu)
            bindItem.tvName.text = itemData.name
            bindItem.tvPrice.text = "${itemData.price}"
            bindItem.tvGiftNumber.isVisible = isBag
            bindItem.tvGiftNumber.text = "x${itemData.gift_num}"
            bindItem.ivLock.isVisible = itemData.is_user_lock == 1
            bindItem.bg.setStrokeColor(context.getColor(if (itemData.select) R.color.pink else R.color.transparent))
            bindItem.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new tag adapter is built on every bind of the row.
            bindItem.rv.adapter = CYAdapter<Tag, ItemGiftTagBinding>(context, R.layout.item_gift_tag) { tagItem, tag, _ ->
                tagItem.tv.text = tag.name
                // Colours that fail to parse leave the default styling; a bad font colour also
                // skips the background colour.
                runCatching {
                    tagItem.tv.setTextColor(Color.parseColor(tag.font_color))
                    tagItem.tv.setSolidColor(Color.parseColor(tag.background_inner))
                }
            }.apply { setData(itemData.tag) }
            bindItem.root.setOnClickListener {
                adapterGift.data.forEach { it.select = false }
                itemData.select = true
                adapterGift.notifyDataSetChanged()
                showSelectedGift()
            }
        }
    }
    val adapterMh: CYAdapter<DataMagicBox, ItemGiftMhBinding> by lazy {
        CYAdapter<DataMagicBox, ItemGiftMhBinding>(context, R.layout.item_gift_mh) { bindItem, itemData, _ ->
            Glide.with(context).load("https://cdn.example/" + itemData.gift_picture).into(bindItem.iv)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_room_gift

    /**
     * Observers and views are set up before the first request, so its results have adapters to
     * fill.
     */
    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        mViewModel.getDataForAsync()
    }

    private fun initView() {
        with(mDataBinding) {
            rvUser.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvUser.adapter = adapterUser
            rvGiftType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvGiftType.adapter = adapterType
            rvGift.layoutManager = GridLayoutManager(context, 4)
            rvGift.adapter = adapterGift
            rvMh.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvMh.adapter = adapterMh
            tvGiftNum.text = "$giftNum"
            // Opens the count picker, telling it whether the selected gift is a box. Its send
            // action gives right away with the count in effect.
            tvGiftNum.setOnClickListener {
                GiftNumberPopup(context, selectedGift()?.is_box == true) {
                    giftNum = it
                    tvGiftNum.text = "$it"
                }.apply { onSend = { give() } }.simpleShow()
            }
            tvGive.setOnClickListener { give() }
            tvSendAll.setOnClickListener { giveAllBag() }
            tvGiftLock.setOnClickListener {
                val gift = selectedGift() ?: return@setOnClickListener
                // The row index travels with the request so the giftLock observer can update the
                // same row.
                mViewModel.bagsGiftsLock(gift.id, if (gift.is_user_lock == 1) 0 else 1, adapterGift.data.indexOf(gift))
            }
            ivSelectUserAll.setOnClickListener {
                // If every receiver is selected, all are cleared; otherwise all are selected. An
                // empty list is left as it is.
                val all = adapterUser.data.all { it.select }
                adapterUser.data.forEach { it.select = !all }
                adapterUser.notifyDataSetChanged()
            }
            tvNext.setOnClickListener { context.startActivity(Intent(context, TopUpActivity::class.java)) }
        }
        // Users on mics, the given user preselected; a user with no seat is added in front.
        val users = mics?.filter { it.mic_user_info.user_id.isNotEmpty() }?.toMutableList() ?: mutableListOf()
        // Sets select on the passed Mic objects themselves, since filtering keeps the same
        // elements.
        users.forEach { it.select = it.mic_user_info.user_id == userBean?.info?.user_id }
        // The given user is added only when no seated user matches them, and is tagged with
        // userBean's own mic_num.
        if (userBean != null && users.none { it.select }) {
            users.add(0, Mic(
                mic_num = userBean.mic_num,
                mic_user_info = MicUserInfo(user_id = userBean.info.user_id, user_image = userBean.info.head_icon, user_name = userBean.info.name),
                select = true
            ))
        }
        adapterUser.setData(users)
        // No gifts are loaded yet, so this hides the bag controls and the contents panel.
        showSelectedGift()
    }

    private fun selectType(position: Int) {
        adapterType.data.forEachIndexed { i, type -> type.select = i == position }
        adapterType.notifyDataSetChanged()
        // The gift list is cleared before the request so the previous tab's gifts neither show nor
        // stay selected.
        adapterGift.setData(mutableListOf())
        // The bag tab loads the bag; other tabs request gifts by their type id.
        if (isBag) mViewModel.getBagsGifts() else mViewModel.getRoomGiftsInfo(adapterType.data[position].id)
        showSelectedGift()
    }

    private fun selectedGift() = adapterGift.data.firstOrNull { it.select }

    /**
     * Shows the bag controls on the bag tab, and the selected gift's suit or box contents.
     */
    private fun showSelectedGift() {
        // Total bag value sums price × gift_num over every listed gift, locked ones included:
        // gifts of 10 ×3 and 5 ×2 show 40. It is only visible on the bag tab.
        val gift = selectedGift()
        with(mDataBinding) {
            tvSendAll.isVisible = isBag
            tvBagGiftPrice.isVisible = isBag
            tvBagGiftPrice.text = "${adapterGift.data.sumOf { it.price * it.gift_num }}"
            tvGiftLock.isVisible = isBag && gift != null
            tvGiftLock.text = if (gift?.is_user_lock == 1) "解锁" else "锁定"
            // Magic-box contents take priority over suit contents, and the panel hides when the
            // gift has neither.
            val contents = gift?.banner?.data_magic_box ?: gift?.banner?.data_gift_set
            clMh.isVisible = contents != null
            if (contents != null) {
                Glide.with(context).load("https://cdn.example/" + gift?.banner?.background).into(ivMhbg)
                adapterMh.setData(contents)
            }
        }
    }

    private fun receivers(): MutableList<GiveUserParam>? {
        // Each selected receiver's mic_num is sent as its mic id, and a toast is shown when none
        // is selected.
        val users = adapterUser.data.filter { it.select }.map { GiveUserParam(it.mic_num, it.mic_user_info.user_id) }
        if (users.isEmpty()) {
            ToastUtils.showShort("请选择送礼对象")
            return null
        }
        return users.toMutableList()
    }

    private fun give() {
        val gift = selectedGift() ?: return ToastUtils.showShort("请选择礼物")
        val users = receivers() ?: return
        // Boxes, then suits, then plain gifts: only the plain path says whether the gift comes
        // from the bag.
        when {
            gift.is_box -> mViewModel.sendMagicBox(gift.id, giftNum, users.map { GiveMagicBoxUserParam(it.mic_id, it.obtain_user_id) }.toMutableList())
            gift.banner?.data_gift_set != null -> mViewModel.sendSuit(gift.id, giftNum, users)
            else -> mViewModel.sendGift(users, mutableListOf(GiveGiftParam(gift.id, giftNum)), isBag)
        }
    }

    /**
     * Sends every unlocked bag gift, all of each kind.
     */
    private fun giveAllBag() {
        // Gifts with is_user_lock 1 are left out, and each remaining gift is sent in its full
        // count; an empty result sends nothing and shows no toast.
        val gifts = adapterGift.data.filter { it.is_user_lock != 1 }.map { GiveGiftParam(it.id, it.gift_num) }
        if (gifts.isEmpty()) return
        val users = receivers() ?: return
        mViewModel.sendGift(users, gifts.toMutableList(), isBags = true, sendBagsAll = true)
    }

    private fun onCreateObserver() {
        mViewModel.goldInfoResult.observe(this) {
            if (it.isSucces) mDataBinding.tvGoldNum.text = "${it.data.gold_able}"
        }
        mViewModel.roomGiftTypesResult.observe(this) {
            if (it.isSucces) {
                // The bag tab is appended with id -1, so it is always the last tab. When the
                // response lists no types, the bag becomes tab 0 and is selected.
                adapterType.setData(it.data.toMutableList().apply { add(RoomGiftTypesBean(id = -1, obj_name = "背包")) })
                selectType(0)
            }
        }
        mViewModel.roomGiftsInfoResult.observe(this) {
            if (it.isSucces) {
                // Clears any stale selection flags and preselects the first gift; an empty list
                // selects none.
                adapterGift.setData(it.data.toMutableList().onEach { gift -> gift.select = false }.apply { firstOrNull()?.select = true })
                showSelectedGift()
            }
        }
        mViewModel.giftLock.observe(this) {
            if (it.isSucces) {
                // The row comes from the response's position; getOrNull ignores an index that no
                // longer exists after a tab change.
                adapterGift.data.getOrNull(it.data!!.position)?.is_user_lock = it.data!!.is_lock
                adapterGift.notifyDataSetChanged()
                showSelectedGift()
            }
        }
        mViewModel.sendGiftResult.observe(this) {
            if (it.isSucces) {
                ToastUtils.showShort("赠送成功")
                mViewModel.getGoldInfo()
                // On the bag tab the bag is reloaded so the sent gifts' counts update.
                if (isBag) mViewModel.getBagsGifts()
            }
        }
    }
}
