/*
 * Shows one page of a dress-up shop: a three-column grid of items loaded through the view model,
 * with a preview area above it for the item the user tapped. The pageTag values "头像框", "麦位音波" and
 * "公屏气泡" decide which of the two adapters is used, which preview views get filled and whether the
 * preview section stays visible. Tapping a cell stores its id in dress_id, refills the preview,
 * sets up the rvShopClick button, then rebinds every cell so only that one gets the selected
 * background. A "dress_shop_fragment" channel event reloads the list or stops the running effect,
 * and the "dress_shop_fragment_gold_2" tag refreshes gold from the stored user info.
 */
package com.raldeza.voice.ui.dress

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.DressShopDetails
import com.raldeza.voice.databinding.FragmentDressShopBinding
import com.raldeza.voice.databinding.ItemDressHead2Binding
import com.raldeza.voice.databinding.ItemDressQipao2Binding
import com.raldeza.voice.ui.web.WebActivity
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow
import java.net.URL

class ShopFragment() : BaseFragment<DressUpShopViewModel, FragmentDressShopBinding>() {
    /**
     * Sets the four argument-backed properties after the primary constructor has run.
     */
    constructor(
        header: String,
        gold: Number,
        pageTag: String,
        typeId: Int,
    ) : this() {
        this.header = header
        this.gold = gold
        this.pageTag = pageTag
        this.typeId = typeId
    }

    // Kept in the arguments, so the instance that the system creates again has them too.
    var header: String by argument()
    /**
     * Balance handed to the purchase popup; it is replaced from the user info when the gold tag
     * arrives, so a popup opened later sees the new value.
     */
    var gold: Number by argument()
    var pageTag: String by argument()
    var typeId: Int by argument()


    /**
     * Sent as the second argument of every list request; nothing in this class changes it from 0.
     */
    var lableOne: Int = 0

    /**
     * Id of the last tapped item; -1 means nothing is selected yet, so no cell gets the selected
     * background before the first tap.
     */
    var dress_id: Int = -1

    /**
     * The button's layout label, captured in initView so it can be restored after another item set
     * one of the fixed labels.
     */
    private var shopClickText: CharSequence? = null

    //装扮店适配器
    val adapter_shop: CYAdapter<DressShopDetails, ItemDressHead2Binding> by lazy {
        // Binds one grid cell: name, description, thumbnail and a selected or normal background
        // depending on whether its id equals dress_id.
        CYAdapter(requireContext(), R.layout.item_dress_head2) { bindItem, itemData, i ->
            bindItem.ivName.text = itemData.self_info.name
            bindItem.ivSpan.text = itemData.self_info.descriptionval
            if (dress_id == itemData.self_info.id) {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_dress_item)
            } else {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_club_item)
            }
            Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.picture}")
                .error(R.color.transparent)
                .into(bindItem.iv)
            // Stops any one-shot effect still playing in sv and drops its finish callback before
            // the newly tapped item is shown.
            bindItem.cl.setOnClickListener {
                mDatabind.sv.clear()
                mDatabind.sv.callback = null
                dress_id = itemData.self_info.id
                // On these two pages the effect loops in its own SVGA view over the preview, and
                // the plain picture is used only when the item has no vfx.
                if (pageTag == "头像框" || pageTag=="麦位音波") {
                    if (itemData.self_info.vfx != null && itemData.self_info.vfx.isNotEmpty()) {
                        mDatabind.ivShowShop.setImageDrawable(null)
                        val parser = SVGAParser(context)
                        // Decoding runs asynchronously from the first vfx address; when it
                        // completes, pageTag again picks which of the two SVGA views plays it.
                        parser.decodeFromURL(
                            URL("https://assets.example/" + itemData.self_info.vfx[0].address),
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    if (pageTag == "头像框") {
                                        mDatabind.ivShowShopSvg.apply {
                                            // A loop count of 0 makes the SVGA player repeat the
                                            // animation without end.
                                            loops = 0
                                            imageDrawable = SVGADrawable(videoItem)
                                            startAnimation()
                                        }
                                    } else {
                                        mDatabind.ivShowShopSvgYb.apply {
                                            loops = 0
                                            imageDrawable = SVGADrawable(videoItem)
                                            startAnimation()
                                        }
                                    }
                                }

                                override fun onError() {
                                }
                            },
                            null
                        )
                    } else {
                        // Both SVGA views are cleared so a looping effect from a previously tapped
                        // item does not stay on top of this item's picture.
                        mDatabind.ivShowShopSvg.clear()
                        mDatabind.ivShowShopSvgYb.clear()
                        Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.picture}")
                            .error(R.color.transparent)
                            .into(mDatabind.ivShowShop)
                    }
                } else {
                    // On all other pages the static picture is shown and, if vfx exists, its first
                    // entry plays once in sv on top of it.
                    mDatabind.ivShowShop.setImageDrawable(null)
                    if (itemData.self_info.vfx != null && itemData.self_info.vfx.isNotEmpty()) {
                        val parser = SVGAParser(context)
                        parser.decodeFromURL(
                            URL("https://assets.example/" + itemData.self_info.vfx[0].address),
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    mDatabind.sv.apply {
                                        visibility = View.VISIBLE
                                        // Plays exactly once; the callback set below hides sv when
                                        // it finishes.
                                        loops = 1
                                        imageDrawable = SVGADrawable(videoItem)
                                        startAnimation()
                                    }
                                }
                                override fun onError() {}
                            },
                            null
                        )
                    }

                    // Set right away on the tap, before decoding completes, so it is already in
                    // place when the animation ends.
                    mDatabind.sv.callback = object : SVGACallback {

                        override fun onPause() {

                        }

                        override fun onFinished() {
                            mDatabind.sv.clear()
                            mDatabind.sv.visibility = View.GONE
                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }

                    }
                    Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.picture}")
                        .error(R.color.transparent)
                        .into(mDatabind.ivShowShop)
                }
                // The button is reset to visible and full opacity, then one of three cases
                // applies: label_one 3 shows the activity label with no action, status 2 shows the
                // unavailable label dimmed to 0.7, and anything else restores the original label
                // and opens the purchase popup.
                mDatabind.rvShopClick.visibility = View.VISIBLE
                mDatabind.rvShopClick.alpha = 1f
                if (itemData.self_info.label_one == 3) {
                    // The web page opens as soon as the cell is tapped, not when the button is
                    // pressed.
                    WebActivity.load(requireContext(), itemData.self_info.address)
                    mDatabind.rvShopClick.text = "参与活动领取"
                    mDatabind.rvShopClick.setOnClickListener { }
                } else {
                    if (itemData.self_info.status == 2) {
                        mDatabind.rvShopClick.text = "不可购买"
                        mDatabind.rvShopClick.alpha = 0.7f
                        mDatabind.rvShopClick.setOnClickListener { }
                    } else {
                        mDatabind.rvShopClick.text = shopClickText
                        mDatabind.rvShopClick.setOnClickListener {
                            // The header is passed only when pageTag is "头像框" or "麦位音波"; every
                            // other page passes null.
                            DressShopDetailsPop(
                                requireContext(),
                                gold,
                                itemData.self_info,
                                if (pageTag == "头像框"||pageTag=="麦位音波") header else null
                            ).simpleShow(true)
                        }
                    }
                }

                // Rebinding every cell lets the previously selected cell lose its highlight and
                // the tapped one gain it.
                adapter_shop.notifyDataSetChanged()
            }
        }

    }
    //公屏气泡适配器
    val adapter_shop_qipao: CYAdapter<DressShopDetails, ItemDressQipao2Binding> by lazy {
        // Same cell binding and button logic as the shop adapter, but the preview uses four image
        // slots plus a bubble picture instead of SVGA views.
        CYAdapter(requireContext(), R.layout.item_dress_qipao2) { bindItem, itemData, i ->
            bindItem.ivName.text = itemData.self_info.name
            bindItem.ivSpan.text = itemData.self_info.descriptionval
            if (dress_id == itemData.self_info.id) {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_dress_item)
            } else {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_club_item)
            }
            Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.picture}")
                .error(R.color.transparent)
                .into(bindItem.ivShowShop)
            bindItem.cl.setOnClickListener {
                mDatabind.sv.clear()
                mDatabind.sv.callback = null
                dress_id = itemData.self_info.id
                // Up to four vfx entries fill the four slots in order. Entries past the fourth are
                // ignored, and slots with no matching entry are cleared.
                listOf(mDatabind.ivShowShopSvg1, mDatabind.ivShowShopSvg2, mDatabind.ivShowShopSvg3, mDatabind.ivShowShopSvg4)
                    .forEach { Glide.with(requireContext()).clear(it) }
                // The first vfx entry fills slot one; with, say, three entries, slots one to three
                // are loaded and slot four stays cleared.
                if (itemData.self_info.vfx != null && itemData.self_info.vfx.isNotEmpty()) {
                    LogUtils.d("气泡特效")
                    LogUtils.json(itemData.self_info.vfx)
                    Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.vfx[0].address}")
                        .error(R.color.transparent)
                        .into(mDatabind.ivShowShopSvg1)
                }

                if (itemData.self_info.vfx != null && itemData.self_info.vfx.isNotEmpty()) {
                    if (itemData.self_info.vfx.size >= 2){
                        Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.vfx[1].address}")
                            .error(R.color.transparent)
                            .into(mDatabind.ivShowShopSvg2)
                    }
                }
                if (itemData.self_info.vfx != null && itemData.self_info.vfx.isNotEmpty()) {
                    if (itemData.self_info.vfx.size >= 3){
                        Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.vfx[2].address}")
                            .error(R.color.transparent)
                            .into(mDatabind.ivShowShopSvg3)
                    }
                }
                if (itemData.self_info.vfx != null && itemData.self_info.vfx.isNotEmpty()) {
                    if (itemData.self_info.vfx.size >= 4){
                        Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.vfx[3].address}")
                            .error(R.color.transparent)
                            .into(mDatabind.ivShowShopSvg4)
                    }
                }
                // The item's own picture always goes to the bubble preview, whether or not it has
                // vfx.
                Glide.with(requireContext()).load("https://assets.example/${itemData.self_info.picture}")
                    .error(R.color.transparent)
                    .into(mDatabind.ivShowShopQipao)
                mDatabind.rvShopClick.visibility = View.VISIBLE
                mDatabind.rvShopClick.alpha = 1f
                if (itemData.self_info.label_one == 3) {
                    WebActivity.load(requireContext(), itemData.self_info.address)
                    mDatabind.rvShopClick.text = "参与活动领取"
                    mDatabind.rvShopClick.setOnClickListener { }
                } else {
                    if (itemData.self_info.status == 2) {
                        mDatabind.rvShopClick.text = "不可购买"
                        mDatabind.rvShopClick.alpha = 0.7f
                        mDatabind.rvShopClick.setOnClickListener { }
                    } else {
                        mDatabind.rvShopClick.text = shopClickText
                        mDatabind.rvShopClick.setOnClickListener {
                            DressShopDetailsPop(
                                requireContext(),
                                gold,
                                itemData.self_info,
                                if (pageTag == "头像框"||pageTag=="麦位音波") header else null
                            ).simpleShow(true)
                        }
                    }
                }

                // Rebinds every bubble cell so the highlight moves to the tapped one.
                adapter_shop_qipao.notifyDataSetChanged()
            }
        }

    }

    /**
     * initView runs first so the button's layout label is saved before any cell click can
     * overwrite it.
     */
    override fun onCreate() {
        initView()
        initAdapter()
    }

    fun initView() {
        shopClickText = mDatabind.rvShopClick.text
        // The preview section is hidden on every page whose tag is not one of the three known
        // values.
        if (pageTag != "头像框"&&pageTag != "麦位音波"&&pageTag!="公屏气泡") {
            mDatabind.cl.visibility = View.GONE
        }
        // The header image is shown on every page except the bubble page, which has no header
        // preview.
        if(pageTag!="公屏气泡") {
            Glide.with(requireContext()).load("https://assets.example/$header")
                .error(R.color.transparent)
                .into(mDatabind.ivShow)
        }
    }

    override fun initData() {
        // Requests the list for this page's typeId and lableOne; the last argument is always 0
        // here.
        mViewModel.getDressShopList(typeId, lableOne, 0)
    }

    override fun createObserver() {
        mViewModel.dressList.observe(this@ShopFragment) {
            // Only a successful result with a non-null detail list replaces the grid; any other
            // result leaves the current items in place.
            it.takeIf { it.isSucces && it.data.detail != null }?.also { result ->
                if (pageTag!="公屏气泡"){
                    // The data goes to the adapter that initAdapter attached for this pageTag, so
                    // the grid and its adapter always match.
                    adapter_shop.setData(result.data.detail!!)
                }else{
                    adapter_shop_qipao.setData(result.data.detail!!)
                }
            }
        }

        // Reload when this page's type is selected, otherwise stop the running effect
        receiveEvent<Int>("dress_shop_fragment") {
            // An event carrying another page's typeId clears only sv, so effects looping in the
            // two dedicated SVGA views keep running.
            if (it == typeId) {
                initData()
            } else {
                mDatabind.sv.clear()
                mDatabind.sv.callback = null
            }
        }

        receiveTag("dress_shop_fragment_gold_2") {
            // With no stored user info the current gold stays unchanged.
            val user = getUserInfo()
            if (user != null) {
                gold = user.gold_info.gold
            }
        }
    }


    fun initAdapter() {
        mDatabind.rvShop.apply {
            // Three items per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = if(pageTag!="公屏气泡") adapter_shop else adapter_shop_qipao
        }
    }

    /**
     * Nothing happens here; the list is requested in initData and again whenever a matching
     * channel event arrives.
     */
    override fun lazyLoadData() {
    }


}
