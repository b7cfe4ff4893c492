/*
 * Shows a bottom popup with one dress item's preview, name, description, the user's balance and a
 * three-column grid of price options. onCreate registers the payment observer first, then fills
 * the views, then loads the price grid. Tapping a price cell stores its day count in days,
 * recolours the grid and arms the buy button to call payDress with the item id and those days. A
 * successful pay_dress result shows a toast, sends an event carrying the item's category id, and
 * closes the popup.
 */
package com.raldeza.voice.ui.mydress

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.channel.sendEvent
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.DressItemPriceInfos
import com.raldeza.voice.data.MyDressListItem
import com.raldeza.voice.databinding.ItemShopPriceBinding
import com.raldeza.voice.databinding.PopupShopDetailsBinding
import com.raldeza.voice.ui.dress.DressUpShopViewModel
import com.raldeza.voice.ui.property.TopUpActivity
import com.raldeza.voice.ui.web.WebActivity
import java.net.URL

/**
 * Every relative picture path, vfx address and isHerder path is appended to this prefix before
 * loading.
 */
private const val BASE_IMG_URL = "https://img.example/"

/**
 * isHerder picks the preview layout: the exact string "公屏气泡" uses the bubble views, any other
 * non-null value is itself loaded as an image path, and null falls back to the item's picture.
 */
class MyDressShopDetailsPop(
    context: Context, val gold: Number, val dressShop: MyDressListItem, val isHerder: String?
) : BottomPopupView(context) {
    /**
     * Day count of the selected price option; it starts at 0, so no cell is highlighted until one
     * is tapped unless an option has 0 days.
     */
    var days = 0
    /**
     * Bound lazily to popupImplView, which exists only after the layout from getImplLayoutId is
     * inflated, so first access must happen in onCreate or later.
     */
    val mDataBinding: PopupShopDetailsBinding by lazy { DataBindingUtil.bind(popupImplView)!! }
    val mViewModel by lazy { DressUpShopViewModel() }
    override fun onCreate() {
        onCreateObserver()
        initView()
        initAdapter()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_shop_details

    fun initView() {
        mDataBinding.apply {
            // Dimmed start state marks the buy button as inactive until a price cell is tapped.
            rvShopClick.alpha = 0.6f
            // 公屏气泡、带isHerder的装扮与其他装扮的图标字段不同
            if (isHerder == "公屏气泡") {
                Glide.with(context).load(BASE_IMG_URL + dressShop.picture)
                    .error(R.color.transparent).into(ivShowShopQipao)
                // Up to four vfx entries go into four fixed ImageViews; a two-entry list fills
                // only Svg1 and Svg2, and entries past the fourth are not shown.
                if (dressShop.vfx != null && dressShop.vfx.isNotEmpty()) Glide
                    .with(context).load(BASE_IMG_URL + dressShop.vfx[0].address)
                    .error(R.color.transparent).into(ivShowShopSvg1)
                if (dressShop.vfx != null && dressShop.vfx.isNotEmpty() && dressShop.vfx.size >= 2) Glide
                    .with(context).load(BASE_IMG_URL + dressShop.vfx[1].address)
                    .error(R.color.transparent).into(ivShowShopSvg2)
                if (dressShop.vfx != null && dressShop.vfx.isNotEmpty() && dressShop.vfx.size >= 3) Glide
                    .with(context).load(BASE_IMG_URL + dressShop.vfx[2].address)
                    .error(R.color.transparent).into(ivShowShopSvg3)
                if (dressShop.vfx != null && dressShop.vfx.isNotEmpty() && dressShop.vfx.size >= 4) Glide
                    .with(context).load(BASE_IMG_URL + dressShop.vfx[3].address)
                    .error(R.color.transparent).into(ivShowShopSvg4)
            } else {
                isHerder?.let {
                    Glide.with(context).load(BASE_IMG_URL + isHerder).error(R.color.transparent)
                        .into(ivShow)

                    if (dressShop.vfx != null && dressShop.vfx.isNotEmpty()) {
                        val parser = SVGAParser(context)
                        // Only the first vfx entry is decoded, asynchronously; a failed decode
                        // leaves ivShowShopSvg empty.
                        parser.decodeFromURL(
                            URL(BASE_IMG_URL + dressShop.vfx[0].address),
                            object : SVGAParser.ParseCompletion {
                                override fun onError() {}
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    // 循环播放SVGA动画
                                    ivShowShopSvg.loops = 0
                                    ivShowShopSvg.setImageDrawable(SVGADrawable(videoItem))
                                    ivShowShopSvg.startAnimation()
                                }
                            },
                            null
                        )
                    }
                } ?: run {
                    Glide.with(context).load(BASE_IMG_URL + dressShop.picture)
                        .error(R.color.transparent).into(ivShowShop)
                }
            }
            icShopName.text = dressShop.name
            icShopName2.text = dressShop.description
            // The balance text also works as the link to the top-up screen.
            icMyBalance.text = "余额：${gold} | 充值"
            //充值
            icMyBalance.setOnClickListener {
                ActivityUtils.startActivity(TopUpActivity::class.java)
            }
            // Items with label_one 3 are not bought here: the price grid is hidden and the web
            // page at dressShop.address is opened instead.
            if (dressShop.label_one == 3) {
                rvShopPrice.visibility = View.GONE
                // 跳转WebView
                WebActivity.load(context, dressShop.address)
                rvShopClick.alpha = 1f
                rvShopClick.text = "参与活动领取"
                rvShopClick.setOnClickListener {
                }
            } else {
                rvShopClick.alpha = 0.7f
                // The button keeps alpha 0.7 and no listener until a cell is tapped; with status 2
                // the grid is hidden, so it stays that way.
                if (dressShop.status == 2) {
                    // 判断此状态，表明不可再购买
                    rvShopPrice.visibility = View.GONE
                    rvShopClick.text = "不可购买"
                } else {
                    rvShopPrice.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initAdapter() {
        mDataBinding.rvShopPrice.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter_txk.apply {
                // A null price_infos leaves the adapter without data, so the grid shows nothing.
                dressShop.price_infos?.let {
                    setData(it)
                }
            }.also { adapter = it }
        }
    }

    /**
     * The action block runs for each bound row, setting its text, click handler and colour.
     */
    val adapter_txk: CYAdapter<DressItemPriceInfos, ItemShopPriceBinding> by lazy {
        CYAdapter<DressItemPriceInfos, ItemShopPriceBinding>(
            context, R.layout.item_shop_price, action = { inner, item, position ->
                inner.apply {
                    icShopTime.text = "${item.days}"
                    icShopPrice.text = "${item.price}狗粮"
                    tvItem.apply {
                        setOnClickListener {
                            // Tapping a 30-day cell sets days to 30; notifyDataSetChanged then
                            // rebinds every row, so only rows with 30 days get the highlight
                            // colour.
                            this@MyDressShopDetailsPop.days = item.days
                            mDataBinding.rvShopClick.alpha = 1f
                            // The listener is replaced on each tap, so buying always uses the most
                            // recently tapped option.
                            mDataBinding.rvShopClick.setOnClickListener {
                                mViewModel.payDress(dressShop.id, item.days)
                            }
                            adapter_txk.notifyDataSetChanged()
                        }
                    }
                    tvItem.setSolidColor(if (item.days == this@MyDressShopDetailsPop.days) 0xFFCCC7F5.toInt() else 0xFFF7F7F7.toInt())
                }
            })
    }

    private fun onCreateObserver() {
        mViewModel.apply {
            // The popup is the lifecycle owner; results that are not successful get no feedback.
            pay_dress.observe(this@MyDressShopDetailsPop) {
                if (it.isSucces()) {
                    ToastUtils.showShort("购买装扮成功")
                    // The category id is sent with the tag "my_dress_shop_fragment" to receivers
                    // listening for that tag.
                    sendEvent(dressShop.category_id, "my_dress_shop_fragment")
                    dismiss()
                }
            }
        }
    }
}
