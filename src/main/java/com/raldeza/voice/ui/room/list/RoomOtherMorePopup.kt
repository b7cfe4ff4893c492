/*
 * Builds a drawer popup that shows a row of category labels, a rotating image banner, a horizontal
 * strip and a two-column grid, all reached through one data binding of the popup layout. onCreate
 * runs the setup steps in a fixed order after the base class inflates the layout, and every step
 * goes through the lazily created binding. The two horizontal lists share one touch rule that
 * decides when the drawer may take a drag. All list contents are fixed in code, and the strip and
 * grid binders never read the item value.
 */
package com.raldeza.voice.ui.room.list

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.DrawerPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.databinding.ItemOtherMoreLateInroomBinding
import com.raldeza.voice.databinding.ItemOtherMoreTypeInroomBinding
import com.raldeza.voice.databinding.ItemRoomHotBinding
import com.raldeza.voice.databinding.PopupRoomOtherMoreBinding
import com.raldeza.voice.ui.room.RoomViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlin.math.abs

class RoomOtherMorePopup(context: Context, val roomViewModel: RoomViewModel) : DrawerPopupView(context) {
    /**
     * Binds to the already inflated popupImplView, so it must first be read only after
     * super.onCreate; the non-null assertion throws if the layout has no binding.
     */
    val mDataBinding: PopupRoomOtherMoreBinding by lazy {
        return@lazy DataBindingUtil.bind<PopupRoomOtherMoreBinding>(popupImplView)!!
    }

    /**
     * Styles the first position as selected: bold, 18sp, opaque white (-0x1 is 0xFFFFFFFF) with
     * the dot shown. Other positions get 13sp white at alpha 0x99 (about 60%) with the dot gone.
     * Both branches set every property because recycled rows keep the previous row's styling.
     */
    val adapter_type: CYAdapter<String, ItemOtherMoreTypeInroomBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_other_more_type_inroom,
            bindItem = { itemBinding, item, position ->
                itemBinding.tv.text = item
                if (position == 0) {
                    itemBinding.tv.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        paint.isFakeBoldText = true
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        setTextColor(-0x1)
                    }
                    itemBinding.tvPoint.visibility = View.VISIBLE
                } else {
                    itemBinding.tv.apply {
                        typeface = Typeface.DEFAULT
                        paint.isFakeBoldText = false
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        setTextColor(0x99FFFFFF.toInt())
                    }
                    itemBinding.tvPoint.visibility = View.GONE
                }
            }
        )
    }

    private val adapter_late: CYAdapter<String, ItemOtherMoreLateInroomBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_other_more_late_inroom,
            bindItem = { itemBinding, item, position ->
                itemBinding.clBg.apply {
                    val layoutParams = layoutParams as FrameLayout.LayoutParams
                    itemBinding.rippleView.apply {

                    }
                    // Both margins are reset to 6dp on every bind so a recycled view does not keep
                    // a 12dp edge margin. Only then are the outer edges widened.
                    layoutParams.marginStart = SizeUtils.dp2px(6f)
                    layoutParams.marginEnd = SizeUtils.dp2px(6f)
                    // With 18 items, position 0 gets 12dp start and position 17 gets 12dp end.
                    // With a single item, only the start margin widens because this is an else-if.
                    if (position == 0) {
                        layoutParams.marginStart = SizeUtils.dp2px(12f)
                    } else if (position == adapter_late.data.size - 1) {
                        layoutParams.marginEnd = SizeUtils.dp2px(12f)
                    }
                    setLayoutParams(layoutParams)
                }
            }
        )
    }

    val adapter: CYAdapter<String, ItemRoomHotBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_room_hot,
            bindItem = { itemBinding, item, position ->
            }
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_other_more
    }

    /**
     * super.onCreate must come first so popupImplView exists before the lazy binding is touched.
     */
    override fun onCreate() {
        super.onCreate()
        onCreateObserver()
        initView()
        initBanner()
        initAdapter()
    }

    private fun initAdapter() {

        mDataBinding.rvType.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapter_type.apply {
                setData(mutableListOf("推荐", "交友", "女生", "男生", "游戏"))
            }
        }

        mDataBinding.rvLate.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapter_late.apply {
                setData(mutableListOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""))
            }
        }
        mDataBinding.rv.apply {
            // Two columns, so 18 items make 9 rows. Vertical scrolling is turned off, so the grid
            // never scrolls itself.
            layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = this@RoomOtherMorePopup.adapter.apply {
                setData(mutableListOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""))
            }
        }
    }

    private fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mDataBinding.ivSearch)
        initTouch()
    }

    private fun initTouch() {
        //Late触摸拦截
        var mLastMotionY = 0f
        var mLastMotionX = 0f
        // The last X/Y values are captured by this listener and persist between events. Returning
        // false lets the RecyclerView still handle every event.
        mDataBinding.rvLate.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastMotionY = event.rawY
                    mLastMotionX = event.rawX
                    // On touch down the parent is told not to intercept, so the list gets the
                    // gesture from the start.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (abs(event.rawX - mLastMotionX) > abs(event.rawY - mLastMotionY)) {//x > y,则处理该事件
                        // For a mostly horizontal move, the parent is blocked only while the list
                        // is scrolled past its start. At offset 0 the parent, such as the drawer,
                        // may take the drag.
                        view.parent.requestDisallowInterceptTouchEvent((view as RecyclerView).computeHorizontalScrollOffset() != 0)
                    } else {//x < y，则不处理该事件
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
        //Type触摸拦截
        var mTypeLastMotionY = 0f
        var mTypeLastMotionX = 0f
        // Same rule as the strip above, with its own saved coordinates so the two lists do not
        // share state.
        mDataBinding.rvType.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mTypeLastMotionY = event.rawY
                    mTypeLastMotionX = event.rawX
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (abs(event.rawX - mTypeLastMotionX) > abs(event.rawY - mTypeLastMotionY)) {//x > y,则处理该事件
                        view.parent.requestDisallowInterceptTouchEvent((view as RecyclerView).computeHorizontalScrollOffset() != 0)
                    } else {//x < y，则不处理该事件
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
    }

    private fun initBanner() {
        mDataBinding.banner.apply {
            // Pages change every 2000 ms, and each slide animation lasts 1000 ms.
            setLoopTime(2000)
            setScrollTime(1000)
            setBannerRound2(SizeUtils.dp2px(8f).toFloat())
            val arr = mutableListOf<Int>(R.mipmap.temp_banner, R.mipmap.temp_banner, R.mipmap.temp_banner)
            setAdapter(object : BannerImageAdapter<Int>(arr) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    // Glide loads the drawable resource id from the list into each page's image
                    // view.
                    if (null != context && null != holder.imageView) {
                        Glide.with(context).load(data).into(holder.imageView)
                    }
                }
            })
            // The banner is tied to the lifecycle owner found from this view tree, so autoplay can
            // follow that lifecycle.
            addBannerLifecycleObserver(findViewTreeLifecycleOwner())
            indicator = CircleIndicator(context)
            // start() is called after the adapter, indicator and observer are set, so autoplay
            // begins with everything in place.
            start()
        }
    }

    private fun onCreateObserver() {

    }
}
