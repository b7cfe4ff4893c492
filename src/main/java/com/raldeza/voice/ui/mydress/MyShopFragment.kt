/*
 * Shows a grid of the dress items the user owns for one category and previews the tapped item
 * above the grid. The constructor stores the header, gold, page tag and type id as arguments.
 * initView and initAdapter use the page tag to set up the layout and choose one of two lazily
 * built adapters, and initData asks the view model for the list, whose observer fills the chosen
 * adapter. Each item click sets dress_id, shows the preview in the shared binding views, wires the
 * details button and rebinds the grid. A "my_dress_shop_fragment" event carrying this typeId
 * reloads gold and the list, and any other value stops the effect playing in sv.
 */
package com.raldeza.voice.ui.mydress

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.MyDressListItem
import com.raldeza.voice.databinding.FragmentDressShopBinding
import com.raldeza.voice.databinding.ItemDressHead2Binding
import com.raldeza.voice.databinding.ItemDressQipao2Binding
import com.raldeza.voice.ui.dress.DressUpShopViewModel
import com.raldeza.voice.util.saveUserInfo
import com.raldeza.voice.util.simpleShow
import com.raldeza.voice.util.userInfo
import java.net.URL

class MyShopFragment() : BaseFragment<DressUpShopViewModel, FragmentDressShopBinding>() {
    constructor(header: String, gold: Number, pageTag: String, typeId: Int) : this() {
        this.header = header
        this.gold = gold
        this.pageTag = pageTag
        this.typeId = typeId
    }

    // Kept in the arguments, so the instance that the system creates again has them too.
    var header: String by argument()
    /**
     * Passed to the details popup, and replaced by the new gold value each time goldInfoResult
     * succeeds.
     */
    var gold: Number by argument()
    /**
     * Compared with category literals to choose the adapter, the adapter the list goes to, whether
     * the header preview is drawn, and which SVGA view a frame effect plays in.
     */
    var pageTag: String by argument()
    /**
     * Sent with the list request and matched against the Int that the my_dress_shop_fragment event
     * carries.
     */
    var typeId: Int by argument()
    var lableOne = 0
    /**
     * Binds items outside the bubble page: name, time label, selected background and thumbnail. It
     * is lazy because requireContext needs the fragment to be attached.
     */
    val adapter_my: CYAdapter<MyDressListItem, ItemDressHead2Binding> by lazy {
        CYAdapter<MyDressListItem, ItemDressHead2Binding>(requireContext(), R.layout.item_dress_head2) { bindItem, itemData, i ->
            bindItem.ivName.text = itemData.name
            // -1 marks an item that never expires; any other value is used as a millisecond
            // timestamp, since the current time in milliseconds is subtracted from it.
            if (itemData.dead_time.toInt() == -1) {
                bindItem.ivSpan.text = "永久"
            } else {
                // Seconds left, split into whole days, hours and minutes with each remainder
                // carried down; 90061 s gives day 1, hour 1 and min 1.
                val RemainingTime = (itemData.dead_time - System.currentTimeMillis()) / 1000
                val day = RemainingTime / (60 * 60 * 24)
                val leftDay = RemainingTime % (60 * 60 * 24)
                val hour = leftDay / (60 * 60)
                val leftHour = leftDay % (60 * 60)
                val min = leftHour / 60
                val leftmin = leftHour % 60
                // Days and hours lead the label once they reach 1, other parts only above 1.
                // Otherwise the next smaller unit is tried, and "即将过期" is the fallback.
                if (day.toInt() >= 1) {
                    bindItem.ivSpan.text =
                        "剩余${day}天${if (hour.toInt() > 1) "${hour}时" else ""}"
                } else if (hour.toInt() >= 1) {
                    bindItem.ivSpan.text =
                        "剩余${hour}时${if (min > 1) "${min}分钟" else ""}"
                } else if (min.toInt() > 1) {
                    bindItem.ivSpan.text = "剩余${min}分"
                } else {
                    bindItem.ivSpan.text = "即将过期"
                }
            }
            // dress_id holds the id of the last tapped item, so only that cell gets the selected
            // background. initData sets it to -1, so no cell is marked at first.
            if (dress_id == itemData.id) {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_dress_item)
            } else {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_club_item)
            }
            Glide.with(requireContext())
                .load("https://media.example/" + itemData.picture)
                .error(R.color.transparent)
                .into(bindItem.iv)
            bindItem.cl.setOnClickListener {
                // Stops and detaches any effect still playing in sv from an earlier tap before the
                // new preview starts.
                mDatabind.sv.clear()
                mDatabind.sv.callback = null
                dress_id = itemData.id
                // Frames and sound waves preview as repeating SVGA animations when they have an
                // effect, and as a static picture otherwise.
                if (itemData.category_name == "头像框" || itemData.category_name == "麦位音波") {
                    if (!itemData.vfx.isNullOrEmpty()) {
                        mDatabind.ivShowShop.setImageDrawable(null)
                        val parser = SVGAParser(context)
                        // Only the first vfx entry is used for these categories.
                        val url = URL("https://media.example/" + itemData.vfx[0].address)
                        parser.decodeFromURL(
                            url,
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    // The target view is chosen by the page tag, not by the item's
                                    // category.
                                    if (pageTag == "头像框") {
                                        // A loop count of 0 keeps the SVGA animation repeating
                                        // until it is cleared.
                                        mDatabind.ivShowShopSvg.loops = 0
                                        mDatabind.ivShowShopSvg.setImageDrawable(SVGADrawable(videoItem))
                                        mDatabind.ivShowShopSvg.startAnimation()
                                    } else {
                                        mDatabind.ivShowShopSvgYb.loops = 0
                                        mDatabind.ivShowShopSvgYb.setImageDrawable(SVGADrawable(videoItem))
                                        mDatabind.ivShowShopSvgYb.startAnimation()
                                    }
                                }

                                override fun onError() {
                                }

                            },
                            null
                        )
                    } else {
                        // Clears both SVGA views so an effect from an item tapped earlier does not
                        // stay over the static picture.
                        mDatabind.ivShowShopSvg.clear()
                        mDatabind.ivShowShopSvgYb.clear()
                        Glide.with(requireContext())
                            .load("https://media.example/" + itemData.picture)
                            .error(R.color.transparent)
                            .into(mDatabind.ivShowShop)
                    }
                } else if (itemData.category_name == "公屏气泡") {

                } else {
                    // Other categories show the picture in ivShowShop. If the item has an effect,
                    // it also plays once, full size, in sv over the picture.
                    mDatabind.ivShowShop.setImageDrawable(null)
                    if (!itemData.vfx.isNullOrEmpty()) {
                        val parser = SVGAParser(context)
                        val url = URL("https://media.example/" + itemData.vfx[0].address)
                        parser.decodeFromURL(
                            url,
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    mDatabind.sv.visibility = View.VISIBLE
                                    // Plays one loop; onFinished then clears sv and hides it
                                    // again.
                                    mDatabind.sv.loops = 1
                                    mDatabind.sv.setImageDrawable(SVGADrawable(videoItem))
                                    mDatabind.sv.startAnimation()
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
                                }

                                override fun onError() {
                                }
                            },
                            null
                        )
                    }
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.picture)
                        .error(R.color.transparent)
                        .into(mDatabind.ivShowShop)
                }
                // initData hides this button, and it becomes visible once any item has been
                // tapped.
                mDatabind.rvShopClick.visibility = View.VISIBLE
                mDatabind.rvShopClick.text = "查看装扮信息"
                mDatabind.rvShopClick.alpha = 1f
                mDatabind.rvShopClick.setOnClickListener {
                    // The last argument is the header for frames and sound waves, the bubble label
                    // for bubbles, and null for anything else.
                    MyShopDetailsPop(requireContext(), gold, itemData,
                        if (itemData.category_name == "头像框")
                            header
                        else if (itemData.category_name == "麦位音波")
                            header
                        else if (itemData.category_name == "公屏气泡")
                            "公屏气泡"
                        else null
                    ).simpleShow(true)
                }
                // Rebinds every cell so the selected background moves to the new dress_id.
                adapter_my.notifyDataSetChanged()
            }
        }
    }
    /**
     * Binds bubble items, which show their description instead of a remaining-time label.
     */
    val adapter_shop_qipao: CYAdapter<MyDressListItem, ItemDressQipao2Binding> by lazy {
        CYAdapter<MyDressListItem, ItemDressQipao2Binding>(requireContext(), R.layout.item_dress_qipao2) { bindItem, itemData, i ->
            bindItem.ivName.text = itemData.name
            bindItem.ivSpan.text = itemData.description
            if (dress_id == itemData.id) {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_dress_item)
            } else {
                bindItem.cl.setBackgroundResource(R.mipmap.bg_club_item)
            }
            Glide.with(requireContext())
                .load("https://media.example/" + itemData.picture)
                .error(R.color.transparent)
                .into(bindItem.ivShowShop)
            bindItem.cl.setOnClickListener {
                mDatabind.sv.clear()
                mDatabind.sv.callback = null
                dress_id = itemData.id
                // Up to four vfx entries are loaded in order into the four slots, and each slot
                // without a matching entry is cleared so images from an earlier bubble do not
                // remain. With two entries, slots 1 and 2 load and slots 3 and 4 are cleared.
                if (!itemData.vfx.isNullOrEmpty()) {
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.vfx[0].address)
                        .error(R.color.transparent)
                        .into(mDatabind.ivShowShopSvg1)
                } else {
                    Glide.with(requireContext()).clear(mDatabind.ivShowShopSvg1)
                }
                if (!itemData.vfx.isNullOrEmpty() && itemData.vfx.size >= 2) {
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.vfx[1].address)
                        .error(R.color.transparent)
                        .into(mDatabind.ivShowShopSvg2)
                } else {
                    Glide.with(requireContext()).clear(mDatabind.ivShowShopSvg2)
                }
                if (!itemData.vfx.isNullOrEmpty() && itemData.vfx.size >= 3) {
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.vfx[2].address)
                        .error(R.color.transparent)
                        .into(mDatabind.ivShowShopSvg3)
                } else {
                    Glide.with(requireContext()).clear(mDatabind.ivShowShopSvg3)
                }
                if (!itemData.vfx.isNullOrEmpty() && itemData.vfx.size >= 4) {
                    Glide.with(requireContext())
                        .load("https://media.example/" + itemData.vfx[3].address)
                        .error(R.color.transparent)
                        .into(mDatabind.ivShowShopSvg4)
                } else {
                    Glide.with(requireContext()).clear(mDatabind.ivShowShopSvg4)
                }
                Glide.with(requireContext())
                    .load("https://media.example/" + itemData.picture)
                    .error(R.color.transparent)
                    .into(mDatabind.ivShowShopQipao)
                mDatabind.rvShopClick.visibility = View.VISIBLE
                mDatabind.rvShopClick.text = "查看装扮信息"
                mDatabind.rvShopClick.alpha = 1f
                mDatabind.rvShopClick.setOnClickListener {
                    // This adapter passes the bubble label as the popup's last argument for every
                    // item.
                    MyShopDetailsPop(requireContext(), gold, itemData, "公屏气泡").simpleShow(true)
                }
                adapter_shop_qipao.notifyDataSetChanged()
            }
        }
    }

    /**
     * initView runs before initAdapter. Neither one loads data; initData requests the list.
     */
    override fun onCreate() {
        initView()
        initAdapter()
    }

    fun initView() {
        // cl is hidden for any tag other than the three named categories.
        if (pageTag != "头像框" && pageTag != "麦位音波" && pageTag != "公屏气泡") {
            mDatabind.cl.visibility = View.GONE
        }
        // The user's header is drawn behind the preview on every page except the bubble page.
        if (pageTag != "公屏气泡") {
            Glide.with(requireContext())
                .load("https://media.example/" + header)
                .error(R.color.transparent)
                .into(mDatabind.ivShow)
        }
    }


    fun initAdapter() {
        // Uses three columns. The adapter set here has to match the one createObserver fills, and
        // both choose by comparing pageTag with the bubble literal.
        mDatabind.rvShop.layoutManager = GridLayoutManager(mDatabind.rvShop.context, 3)
        if (pageTag == "公屏气泡") {
            mDatabind.rvShop.adapter = adapter_shop_qipao
        } else {
            mDatabind.rvShop.adapter = adapter_my
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * The reload event also calls this, so it clears the selection and hides the details button
     * before the new list arrives.
     */
    override fun initData() {
        dress_id = -1
        mDatabind.rvShopClick.visibility = View.GONE
        mViewModel.getMyDressShopList(typeId)
    }

    override fun createObserver() {
        mViewModel.myDressList.observe(this) {
            // A failed result or a null list leaves the current grid as it is.
            if (it.isSucces && it.data.list != null) {
                if (pageTag != "公屏气泡") {
                    adapter_my.setData(it.data.list!!)
                } else {
                    adapter_shop_qipao.setData(it.data.list!!)
                }
            }
        }
        mViewModel.goldInfoResult.observe(this) {
            // Updates the stored user's gold info and this page's gold, saves the user and sends a
            // tag. Nothing happens when userInfo is null.
            if (it.isSucces) {
                userInfo?.apply {
                    gold_info = it.data
                    this@MyShopFragment.gold = it.data.gold
                    saveUserInfo(this)
                    sendTag("my_dress_shop_fragment_2")
                }
            }
        }

        // Reload when this page's type is selected, otherwise stop the running effect
        receiveEvent<Int>("my_dress_shop_fragment") {
            if (it == typeId) {
                // Gold is requested first; its result reaches the goldInfoResult observer above,
                // which updates gold and sends the tag.
                mViewModel.getGoldInfo()
                initData()
            } else {
                mDatabind.sv.clear()
                mDatabind.sv.callback = null
            }
        }
    }

    /**
     * Id of the item picked last, read by both adapters to mark the selected cell; -1 means no
     * cell is selected.
     */
    var dress_id = -1
}
