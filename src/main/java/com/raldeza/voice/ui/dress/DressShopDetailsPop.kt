/*
 * Bottom sheet that previews a dress-shop item, shows its name, description and the user's gold,
 * and lets the user pick a price option and buy it. onCreate first subscribes to the view model's
 * pay_dress result, then fills in the preview and buttons, then puts price_infos into a
 * three-column grid. The days field is shared between the grid and the buy button. Tapping an
 * option stores its days and rebinds the button to payDress. A successful payment sends the
 * dress_shop_fragment_gold tag and closes the sheet.
 */
package com.raldeza.voice.ui.dress

import android.content.Context
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.channel.sendTag
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.DressItemPriceInfos
import com.raldeza.voice.data.DressShopItem
import com.raldeza.voice.databinding.ItemShopPriceBinding
import com.raldeza.voice.databinding.PopupShopDetailsBinding
import com.raldeza.voice.ui.property.TopUpActivity
import com.raldeza.voice.ui.web.WebActivity
import java.net.URL

class DressShopDetailsPop(
    context: Context,
    val gold: Number,
    val dressShop: DressShopItem,
    val isHerder:String?= null
) : BottomPopupView(context) {
     /**
      * Days of the chosen price option. It starts at 0, so no option is highlighted until one is
      * tapped, unless an option itself has 0 days.
      */
     var days=0

    val mDataBinding by lazy { DataBindingUtil.bind<PopupShopDetailsBinding>(getPopupImplView())!! }
    val mViewModel: DressUpShopViewModel by lazy { DressUpShopViewModel() }


    /**
     * The observer is registered before any button can call payDress, so no result is missed.
     */
    override fun onCreate() {
        onCreateObserver()
        initView()
        initAdapter()
    }


    fun initView(){
        mDataBinding.run {
            // This is only the starting value. The branch below sets it to 1 for activity items
            // and 0.7 otherwise, and normal items reach 1 only once a price is tapped.
            rvShopClick.alpha=0.6f
            // The isHerder value picks the preview. 公屏气泡 loads the picture plus up to four vfx
            // images. Any other non-null value is used as the path for ivShow, with the first vfx
            // played as SVGA. Null shows only the picture.
            if (isHerder=="公屏气泡"){
                Glide.with(getContext())
                    .load("https://cdn.app.example/"+dressShop.picture)//这个后面加固定的地址
                    .error(R.color.transparent)
                    .into(ivShowShopQipao)

                if (!dressShop.vfx.isNullOrEmpty()){
                    Glide.with(getContext())
                        .load("https://cdn.app.example/"+dressShop.vfx[0].address)//这个后面加固定的地址
                        .error(R.color.transparent)
                        .into(ivShowShopSvg1)
                }
                // Each later slot checks the size. For example, a vfx list of 2 fills
                // ivShowShopSvg1 and ivShowShopSvg2 and leaves slots 3 and 4 empty.
                if (!dressShop.vfx.isNullOrEmpty()&&dressShop.vfx.size>=2){
                    Glide.with(getContext())
                        .load("https://cdn.app.example/"+dressShop.vfx[1].address)//这个后面加固定的地址
                        .error(R.color.transparent)
                        .into(ivShowShopSvg2)
                }
                if (!dressShop.vfx.isNullOrEmpty()&&dressShop.vfx.size>=3){
                    Glide.with(getContext())
                        .load("https://cdn.app.example/"+dressShop.vfx[2].address)//这个后面加固定的地址
                        .error(R.color.transparent)
                        .into(ivShowShopSvg3)
                }
                if (!dressShop.vfx.isNullOrEmpty()&&dressShop.vfx.size>=4){
                    Glide.with(getContext())
                        .load("https://cdn.app.example/"+dressShop.vfx[3].address)//这个后面加固定的地址
                        .error(R.color.transparent)
                        .into(ivShowShopSvg4)
                }
            }else {
                if (isHerder!=null){
                    Glide.with(getContext())
                        .load("https://cdn.app.example/"+isHerder)//这个后面加固定的地址
                        .error(R.color.transparent)
                        .into(ivShow)
                    if (!dressShop.vfx.isNullOrEmpty()){
                        // Decoding is asynchronous. onError does nothing, so on failure
                        // ivShowShopSvg stays blank.
                        SVGAParser(getContext()).decodeFromURL(
                            URL("https://cdn.app.example/"+dressShop.vfx[0].address),
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    ivShowShopSvg.run {
                                        //无限循环播放
                                        loops=0
                                        val drawable = SVGADrawable(videoItem)
                                        setImageDrawable(drawable)
                                        startAnimation()
                                    }

                                }

                                override fun onError() {
                                }
                            },
                            null
                        )
                    }
                }else {
                    Glide.with(getContext())
                        .load("https://cdn.app.example/"+dressShop.picture)//这个后面加固定的地址
                        .error(R.color.transparent)
                        .into(ivShowShop)

                }
            }

            //名称
            icShopName.text = dressShop.name
            //描述
            icShopName2.text = dressShop.descriptionval
            //余额
            icMyBalance.text = "余额：${gold} | 充值"
            icMyBalance.setOnClickListener {
                ActivityUtils.startActivity(TopUpActivity::class.java)
            }
            // label_one 3 marks an activity item. The grid is hidden and the web page opens at
            // once while the sheet is being built, not on a tap.
            if (dressShop.label_one == 3) {
                // 隐藏价格
                rvShopPrice.isVisible = false
                // 打开活动页面
                WebActivity.load(context, dressShop.address)
                // 展示按钮
                rvShopClick.alpha=1f
                rvShopClick.text = "参与活动领取"
                //点击事件
                rvShopClick.setOnClickListener {
                }
            } else {
                //透明度
                rvShopClick.alpha=0.7f
                //是否可以购买，不能购买隐藏
                if (dressShop.status == 2) {
                    // 隐藏价格
                    rvShopPrice.isVisible = false
                    // 展示购买按钮
                    rvShopClick.text = "不可购买"
                } else {
                    // 展示价格
                    rvShopPrice.isVisible = true
                }
            }
        }
    }

    //控件数据初始化与布局
    private fun initAdapter() {
        mDataBinding.rvShopPrice.run {
            layoutManager = GridLayoutManager(this.context,3)
            //给数据
            dressShop.price_infos?.let {
                // When price_infos is null, setData is skipped, so no option can set days or bind
                // the buy button.
                adapter_txk.setData(it)
            }
            this.adapter = adapter_txk
        }
    }

    /**
     * Each bind colours its item by comparing item.days with days. A tap updates days and calls
     * notifyDataSetChanged so all items rebind. For example, with options 7, 30 and 90, tapping 30
     * sets days to 30 and only that item is highlighted.
     */
    val adapter_txk: CYAdapter<DressItemPriceInfos, ItemShopPriceBinding> by lazy {
        CYAdapter<DressItemPriceInfos, ItemShopPriceBinding>(
            context,
            R.layout.item_shop_price,
            bindItem = { bind, item, _ ->
                bind.icShopTime.text = item.days.toString()
                bind.icShopPrice.text = item.price.toString() + "狗粮"
                bind.tvItem.setOnClickListener {
                    // 记录选中的天数
                    days = item.days
                    // 改变支付按钮状态
                    mDataBinding.rvShopClick.alpha = 1f
                    // The listener is replaced on each tap, so the button pays for the last tapped
                    // option.
                    mDataBinding.rvShopClick.setOnClickListener {
                        mViewModel.payDress(dressShop.id, item.days)
                    }
                    // 刷新列表
                    adapter_txk.notifyDataSetChanged()
                }
                // 价格item选中背景
                bind.tvItem.setSolidColor(if(item.days == days) 0xFFCCC7F5.toInt() else 0xFFF7F7F7.toInt())
            }
        )
    }

    //创建界面观察
    private fun onCreateObserver() {
        mViewModel.run {
            // 购买状态及按钮状态
            pay_dress.observe(this@DressShopDetailsPop) {
                // Only success is handled. Otherwise the sheet stays open with its selection.
                if (it.isSucces()) {
                    ToastUtils.showShort("购买装扮成功")
                    // Notifies any Channel subscriber of the dress_shop_fragment_gold tag that a
                    // purchase succeeded.
                    sendTag("dress_shop_fragment_gold")
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_shop_details

}
