/*
 * Shows the hot page of a dress-up shop: a horizontal row of suit items, a vertical list of
 * categories that each hold their own horizontal item row, a banner carousel, an SVGA preview view
 * (sv) and a shop button (rvShopClick). initData asks the view model for the hot list and the
 * banners, and createObserver passes the results to adapter_tz, adapter_data and initBanner.
 * Tapping an item either opens DressShopDetailsPop or records dress_id, plays the item's effect
 * and sets up the shop button. The inner row adapters share dress_id and lastTappedAdapter, so the
 * highlight moves between rows. Channel events reload the data, stop the preview or refresh gold.
 */
package com.raldeza.voice.ui.dress

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.DressShopItem
import com.raldeza.voice.data.hotCat
import com.raldeza.voice.databinding.FragmentDressHomeBinding
import com.raldeza.voice.databinding.ItemDressHead3Binding
import com.raldeza.voice.databinding.ItemDressHeadBinding
import com.raldeza.voice.databinding.ItemDressQipaoBinding
import com.raldeza.voice.ui.web.WebActivity
import com.raldeza.voice.ui.web.WebLoadImgActivity
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.simpleShow
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.net.URL

class HotFragment() : BaseFragment<DressUpShopViewModel, FragmentDressHomeBinding>() {
    /**
     * Stores both values through the argument delegates; the no-argument constructor sets neither
     * of them.
     */
    constructor(header: String, gold: Number) : this() {
        this.header = header
        this.gold = gold
    }

    // Kept in the arguments, so the instance that the system creates again has them too.
    var header: String by argument()
    var gold: Number by argument()

    /**
     * Holds the id of the last item tapped in a category row, and -1 until the first tap. Row
     * binders compare each item's id against it to choose bg_dress_item over bg_club_item.
     */
    var dress_id:Int = -1
    /**
     * Holds the inner row adapter tapped last, so the next tap can redraw that row and clear its
     * old highlight, even when the tap lands in a different category.
     */
    private var lastTappedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Holds the shop button's label as read from the layout in initView. The default branch
     * restores it after a status 2 or label_one 3 item has replaced the text.
     */
    private var shopClickText: CharSequence? = null
    /**
     * Adapter for the suit row. A tap only opens the details pop with the current gold, and it
     * leaves dress_id and the preview untouched.
     */
    val adapter_tz: CYAdapter<DressShopItem,ItemDressHeadBinding> by lazy {
        CYAdapter(requireContext(), R.layout.item_dress_head, onBindViewHolder = { bindItem, itemData, position ->
            bindItem.ivName.text = itemData.name
            Glide.with(requireContext())
                .load("https://img.example/${itemData.picture}")
                .error(R.color.transparent).into( bindItem.iv)
            bindItem.cl.setOnClickListener {
                simpleShow(
                    DressShopDetailsPop(
                        requireContext(),
                        gold,
                        itemData
                    )
                )
            }
        } )
    }
    /**
     * Binds one hotCat per row. Each bind builds a fresh inner adapter for the nested
     * RecyclerView, because a recycled holder can show a different category.
     */
    val adapter_data: CYAdapter<hotCat,ItemDressHead3Binding> by lazy {
        CYAdapter(requireContext(), R.layout.item_dress_head3, onBindViewHolder = { bindItem, itemData, position ->
            bindItem.tv1.text = itemData.category_name
            bindItem.tvMore1.setOnClickListener {
                // Sends this category's id as an event tagged "dress_up_shop".
                sendEvent(itemData.category_id, "dress_up_shop")

            }
            val rv = bindItem.rv
            rv.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            if (itemData.category_name == "公屏气泡"){
                // The lazy local is first created at the setData call below, so every bind of this
                // row gets a new adapter. In this category a tap always opens the pop with the
                // category literal as its last argument and never starts a preview.
                val adapter: CYAdapter<DressShopItem,ItemDressQipaoBinding> by lazy {
                    CYAdapter(requireContext(), R.layout.item_dress_qipao, onBindViewHolder = { bindItem, itemData, position ->
                        bindItem.ivName.text = itemData.name
                        bindItem.cl.setBackgroundResource(if(dress_id == itemData.id) R.mipmap.bg_dress_item else R.mipmap.bg_club_item)
                        Glide.with(requireContext())
                            .load("https://img.example/${itemData.picture}")
                            .error(R.color.transparent).into( bindItem.iv)
                        bindItem.cl.setOnClickListener {
                            // Clearing sv and removing its callback stops a running preview, so an
                            // earlier effect's onFinished cannot hide a later one.
                            mDatabind.sv.clear()
                            mDatabind.sv.setCallback(null)
                            dress_id = itemData.id
                            simpleShow(
                                DressShopDetailsPop(
                                    requireContext(),
                                    gold,
                                    itemData,
                                    "公屏气泡"
                                )
                            )
                           // The previous row is redrawn first, then this row, and then this row
                           // is remembered. For example, tapping in row A and then in row B
                           // redraws A to drop its highlight and B to show it. Two taps in the
                           // same row redraw it twice.
                           lastTappedAdapter?.notifyDataSetChanged()
                           rv.adapter?.notifyDataSetChanged()
                           lastTappedAdapter = rv.adapter
                        }
                    } )
                }
                // Turning off item animations keeps notifyDataSetChanged from animating the
                // background swap.
                rv.itemAnimator = null
                // A category with a null boutique shows an empty row.
                adapter.setData(itemData.boutique?: ArrayList<DressShopItem>())
                rv.adapter= adapter
            }else{
                val adapter: CYAdapter<DressShopItem,ItemDressHeadBinding> by lazy {
                    CYAdapter(requireContext(), R.layout.item_dress_head, onBindViewHolder = { bindItem, itemData, position ->
                        bindItem.ivName.text = itemData.name
                        bindItem.cl.setBackgroundResource(if(dress_id == itemData.id) R.mipmap.bg_dress_item else R.mipmap.bg_club_item)
                        Glide.with(requireContext())
                            .load("https://img.example/${itemData.picture}")
                            .error(R.color.transparent).into( bindItem.iv)
                        bindItem.cl.setOnClickListener {
                            mDatabind.sv.clear()
                            mDatabind.sv.setCallback(null)
                            // Items in these two categories open the pop with header, and they
                            // change neither dress_id, the highlight nor the shop button.
                            if(itemData.category_name == "头像框"||itemData.category_name == "麦位音波"){
                                simpleShow(
                                    DressShopDetailsPop(
                                        requireContext(),
                                        gold,
                                        itemData,
                                        if(itemData.category_name == "头像框"||itemData.category_name == "麦位音波") header else null
                                    )
                                )
                            }else{
                                // All other categories record the tapped id, preview the item's
                                // effect and then set up the shop button.
                                dress_id = itemData.id
                                // Only the first vfx entry is previewed; an item with no vfx
                                // entries gets no preview, but the button and highlight still
                                // update.
                                if (!itemData.vfx.isNullOrEmpty()) {
                                    val parser = SVGAParser(rv.context)
                                    val name = "https://img.example/" + itemData.vfx[0].address
                                    parser.decodeFromURL(
                                        URL(name), object : SVGAParser.ParseCompletion {
                                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                                mDatabind.sv.apply {
                                                    // Plays the parsed effect once in the shared sv view
                                                    // over the page.
                                                    visibility = View.VISIBLE
                                                    loops = 1
                                                    val drawable = SVGADrawable(videoItem)
                                                    imageDrawable = drawable
                                                    startAnimation()

                                                    setCallback(object : SVGACallback {
                                                        override fun onPause() {

                                                        }

                                                        // Clears and hides sv after its single loop, so the
                                                        // finished effect stops covering the page.
                                                        override fun onFinished() {
                                                            mDatabind.sv.clear()
                                                            mDatabind.sv.visibility = View.GONE
                                                        }

                                                        override fun onRepeat() {

                                                        }

                                                        override fun onStep(
                                                            frame: Int,
                                                            percentage: Double
                                                        ) {

                                                        }
                                                    })
                                                }

                                            }

                                            // A decode failure is ignored, so sv stays as the
                                            // click handler left it when it cleared the view.
                                            override fun onError() {}
                                        },null)
                                }

                                // Every branch below sets a new listener on the shared button, so
                                // a listener left by an earlier item never stays in place.
                                mDatabind.rvShopClick.apply {
                                    visibility = View.VISIBLE

                                    alpha = 1f
                                    // For label_one 3 the web page opens right away on the tap,
                                    // and the button gets the event text and a listener that does
                                    // nothing.
                                    if(itemData.label_one == 3){
                                        WebActivity.load( requireContext(), itemData.address)
                                        text = "参与活动领取"
                                        setOnClickListener {

                                        }
                                    }else if(itemData.status == 2){
                                        // status == 2 changes the text, dims the button and
                                        // takes away an earlier item's purchase listener.
                                        text = "不可购买"
                                        alpha = 0.7f
                                        setOnClickListener {

                                        }
                                    }else{
                                        // The default case restores the layout's label, and the
                                        // button then opens the details pop for this item.
                                        text = shopClickText
                                        setOnClickListener {
                                            simpleShow(
                                                DressShopDetailsPop(
                                                    requireContext(),
                                                    gold,
                                                    itemData,
                                                    if(itemData.category_name == "头像框"||itemData.category_name == "麦位音波") header else null
                                                )
                                            )
                                        }
                                    }
                                }
                                // The same redraw order as in the bubble row, shared through
                                // lastTappedAdapter.
                                lastTappedAdapter?.notifyDataSetChanged()
                                rv.adapter?.notifyDataSetChanged()
                                lastTappedAdapter = rv.adapter
                            }

                        }
                    } )
                }
                rv.itemAnimator = null
                adapter.setData(itemData.boutique?: ArrayList<DressShopItem>())
                rv.adapter= adapter
            }
        } )
    }

    /**
     * initView must run before any tap, so shopClickText holds the layout's label; initAdapter
     * then attaches both adapters.
     */
    override fun onCreate() {
        initView()
        initAdapter()
    }

    fun initView() {
        shopClickText = mDatabind.rvShopClick.text
    }
    fun initAdapter() {
        mDatabind.rvTz.apply {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            adapter = adapter_tz

        }
        // The category list turns off item animations, just as its inner rows do.
        mDatabind.rv.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapter_data
        }
    }
    override fun lazyLoadData() {

    }

    /**
     * Builds a carousel from three copies of temp_banner with 8 dp corners, using the lifecycle
     * owner found in the view tree.
     */
    private fun initBanner() {
        mDatabind.banner.apply {
            //轮播时间
            setLoopTime(2000)
            //轮播速度
            setScrollTime(1000)
            this.setBannerRound2(SizeUtils.dp2px(8f).toFloat())

            val test = mutableListOf(R.mipmap.temp_banner, R.mipmap.temp_banner, R.mipmap.temp_banner)
            //设置适配器
            this.setAdapter(object : BannerImageAdapter<Int>(test) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int?,
                    position: Int,
                    size: Int
                ) {
                    // A bind is skipped when the context or the holder's image view is null.
                    if (this@apply.context == null || holder.imageView == null) return
                    Glide.with(this@apply.context).load(data!!).into(holder.imageView)
                }
            })
            this.addBannerLifecycleObserver(findViewTreeLifecycleOwner())
            this.setIndicator(CircleIndicator(this@apply.context))
            start()
        }
    }

    /**
     * This is also called again when event 0 arrives on "dress_shop_fragment", which reloads both
     * the list and the banners.
     */
    override fun initData() {
        mViewModel.getHotDressList()
        mViewModel.getBanner()
    }

    override fun createObserver() {

        // The suit row is made visible only when suit_info is non-null. Each category's name is
        // copied onto its items because the inner click handlers read category_name from the item
        // itself.
        mViewModel.dressHotList.observe(this) {
            if (it.isSucces())
                if(it.data != null){
                    if(it.data.suit_info != null){
                        mDatabind.tz.visibility = View.VISIBLE
                        adapter_tz.setData(it.data.suit_info!!)
                    }
                    if(it.data.category_info != null){
                        it.data.category_info!!.forEach { item ->
                            if (item.boutique != null) item.boutique!!.forEach { dressItem ->
                                    dressItem.category_name = item.category_name
                                }
                        }
                        adapter_data.setData(it.data.category_info!!)
                    }

                }

        }
        mViewModel.bannerResult.observe(this){

            if(it.isSucces()){
                // Only a successful result reaches the banner; on failure the banner keeps its
                // current state.
                initBanner(it.data)
            }

        }
        // A value of 0 reloads the page data; any other value only stops the preview animation.
        receiveEvent<Int>("dress_shop_fragment"){
            if (it == 0){
                initData()
            }else{
                mDatabind.sv.clear()
                mDatabind.sv.setCallback(null)
            }
        }

        // Refreshes gold from the stored user info. If getUserInfo returns null, gold keeps its
        // old value. Click handlers read gold when tapped, so pops opened later show the new
        // amount.
        receiveTag("dress_shop_fragment_gold_2") {
            getUserInfo()?.apply {
                gold = gold_info.gold
            }

        }
    }
    private fun initBanner(mData: List<BannerBean>?){
        // A null or empty list hides the banner, and nothing else is set up.
        if (mData.isNullOrEmpty()) {
            mDatabind.banner.visibility = View.GONE
            return
        } else {
            mDatabind.banner.visibility = View.VISIBLE
        }

        mDatabind.banner.apply {
            //轮播时间
            setLoopTime(2000)
            //轮播速度
            setScrollTime(1000)
            this.setBannerRound2(SizeUtils.dp2px(1000f).toFloat())
            //设置适配器
            this.setAdapter(object : BannerImageAdapter<BannerBean>(mData) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerBean?,
                    position: Int,
                    size: Int
                ) {
                    if  (
                        this@apply.context == null
                        ||holder.imageView == null
                    )return
                    // Image URLs are built by adding img_url to the image host prefix; a null
                    // entry is skipped.
                    if(data == null) return
                    val imgUrl = "https://img.example/" +data.img_url
                    Glide.with(this@apply.context).load(imgUrl).into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        data?.apply {
                            val explainImgUrl  = data.explain_img_url
                            // A tap opens the explanation image page with the banner title when
                            // explain_img_url is non-empty, and otherwise link_url when it is
                            // non-null; with neither, nothing happens.
                            if(!explainImgUrl.isNullOrEmpty()){
                                WebLoadImgActivity.load(requireContext(),"https://img.example/" + explainImgUrl,data.title)

                            }else{
                                link_url?.let { WebActivity.load(requireContext(),it) }
                            }
                        }
                    }
                }
            })
            // Ties the carousel's start and stop to this fragment's lifecycle.
            this.addBannerLifecycleObserver(this@HotFragment)
            this.setIndicator(CircleIndicator(this@apply.context))

            start()
        }
    }
}
