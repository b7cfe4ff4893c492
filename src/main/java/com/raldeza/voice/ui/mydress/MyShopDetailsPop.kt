/*
 * Shows a bottom popup for one owned dress-up item. It loads the item's artwork according to
 * isHerder, fills in the name and description, and wires up the renew, wear and top-up actions.
 * The wear result comes back from DressUpShopViewModel through set_user_dress. A successful result
 * sends the item's category_id under the "my_dress_shop_fragment" tag and closes the popup. Any
 * "my_dress_shop_fragment_2" event reloads gold from getUserInfo and rewrites the balance text.
 */
package com.raldeza.voice.ui.mydress

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.data.MyDressListItem
import com.raldeza.voice.databinding.PopupMyShopDetailsBinding
import com.raldeza.voice.ui.dress.DressUpShopViewModel
import com.raldeza.voice.ui.property.TopUpActivity
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow
import java.net.URL

/**
 * isHerder picks the artwork branch. The literal "公屏气泡" shows the picture plus up to four vfx
 * images. Any other non-null value is loaded as an image path into ivShow, with an SVGA effect.
 * Null shows only the picture.
 */
class MyShopDetailsPop(
    context: Context,
    var gold: Number,
    val dressShop: MyDressListItem,
    val isHerder: String?=null
):
    BottomPopupView(context)
{
    /**
     * Binds lazily to popupImplView, the view inflated from getImplLayoutId, so its first use is
     * in onCreate.
     */
    val mDataBinding: PopupMyShopDetailsBinding by lazy { DataBindingUtil.bind<PopupMyShopDetailsBinding>(popupImplView)!! }
    /**
     * Built with its constructor, so this instance is used only by this popup.
     */
    val mViewModel: DressUpShopViewModel by lazy {DressUpShopViewModel() }
    var days :Int = 0


    /**
     * Observers are registered before initView sets the click listeners that call setUserDress.
     */
    override fun onCreate() {
        onCreateObserver()
        initView()
        initAdapter()
    }
    fun initView() = mDataBinding.run {
        //初始化图片

        if (isHerder =="公屏气泡"){
            Glide.with(context)
                .load("https://media.example/" + dressShop.picture)
                .error(R.color.transparent) // 加载失败的保底图片
                .into(ivShowShopQipao)
            // Each vfx index i fills ivShowShopSvg(i+1) only when the list has more than i
            // entries. For example, two entries fill Svg1 and Svg2 and leave Svg3 and Svg4
            // untouched.
            if (!dressShop.vfx.isNullOrEmpty()) {
                Glide.with(context)
                    .load("https://media.example/" + dressShop.vfx[0].address)
                    .error(R.color.transparent) // 加载失败的保底图片
                    .into(ivShowShopSvg1)
            }
            if (!dressShop.vfx.isNullOrEmpty() && dressShop.vfx.size >= 2){
                Glide.with(context)
                    .load("https://media.example/" + dressShop.vfx[1].address)
                    .error(R.color.transparent) // 加载失败的保底图片
                    .into(ivShowShopSvg2)
            }
            if (!dressShop.vfx.isNullOrEmpty() && dressShop.vfx.size >= 3){
                Glide.with(context)
                    .load("https://media.example/" + dressShop.vfx[2].address)
                    .error(R.color.transparent) // 加载失败的保底图片
                    .into(ivShowShopSvg3)
            }
            if (!dressShop.vfx.isNullOrEmpty() && dressShop.vfx.size >= 4){
                Glide.with(context)
                    .load("https://media.example/" + dressShop.vfx[3].address)
                    .error(R.color.transparent) // 加载失败的保底图片
                    .into(ivShowShopSvg4)
            }

        }else if (isHerder != null) {
            Glide.with(context)
                .load("https://media.example/" + isHerder)
                .error(R.color.transparent) // 加载失败的保底图片
                .into(ivShow)
            if (!dressShop.vfx.isNullOrEmpty()) {
                // 解析SVGA数据
                val parser = SVGAParser(context)

                // Only the first vfx entry is decoded as SVGA, and loops = 0 makes it repeat
                // without end. A failed decode leaves ivShowShopSvg with no drawable, because
                // onError does nothing.
                parser.decodeFromURL(
                    URL("https://media.example/" + dressShop.vfx[0].address),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            ivShowShopSvg.loops = 0
                            val drawable  = SVGADrawable(videoItem)
                            ivShowShopSvg.setImageDrawable(drawable)
                            // 开始播放动画
                            ivShowShopSvg.startAnimation()
                        }

                        override fun onError() {
                        }
                    },
                    null
                )
            }
        } else{
            Glide.with(context)
                .load("https://media.example/" + dressShop.picture)
                .error(R.color.transparent) // 加载失败的保底图片
                .into(ivShowShop)
        }

        icShopName.setText(dressShop.name)
        icShopName2.setText(dressShop.description)
        //续费
        rvShopRenew.setOnClickListener {
            // 打开续费时长页面
            MyDressShopDetailsPop(context, gold, dressShop,isHerder)
                .simpleShow(true)
        }
        // 穿戴
        rvWear.setText(if (dressShop.is_wear() == 1)"取下装扮" else "立即佩戴")
        // The same call is made whether the label says take off or wear. Its outcome is handled by
        // the set_user_dress observer.
        rvWear.setOnClickListener {
            mViewModel.setUserDress(dressShop.id)
        }
        //余额
        icMyBalance.text = "余额：${gold} | 充值"
        // The balance shown here is not reloaded when returning from TopUpActivity; only the
        // "my_dress_shop_fragment_2" event updates it.
        icMyBalance.setOnClickListener {
            ActivityUtils.startActivity(TopUpActivity::class.java)
        }

    }

    private fun onCreateObserver() {
        // The popup itself is the lifecycle owner. A response that is not a success is ignored, so
        // the popup stays open.
        mViewModel.set_user_dress.observe(this, Observer {  response ->
            if (response.isSucces()) {
                sendEvent(dressShop.category_id,"my_dress_shop_fragment")
                this.dismiss()
            }
        })
        receiveTag("my_dress_shop_fragment_2") { _ ->
            val userInfo = getUserInfo()
            if (userInfo != null) {
                // gold is updated as well as the text, so a renew popup opened afterwards gets the
                // new balance.
                gold = userInfo.gold_info.gold
                mDataBinding.icMyBalance.setText("余额：${userInfo.gold_info.gold} | 充值")
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_my_shop_details

    private fun initAdapter() {

    }
}
