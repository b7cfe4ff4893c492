/*
 * Shows one user's profile: the uid passed to inTo is loaded through the view model on every
 * resume, and the observer in createObserver fills the header, tag list, gift grid, room card and
 * photo banner from the result. The other path is layout driven: a scroll listener moves the
 * square banner at a slower rate and fades in the title bar, and the refresh header's drag
 * enlarges the banner and pushes the content down to match. Whether uid equals the signed-in
 * user's id picks between edit controls and the tv2/tv3 controls. Refresh and load-more both just
 * run initData again.
 */
package com.raldeza.voice.ui.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.App
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.Gift
import com.raldeza.voice.databinding.ActivityUserinfoBinding
import com.raldeza.voice.databinding.ItemDongtaiBinding
import com.raldeza.voice.databinding.ItemDongtaiImgBinding
import com.raldeza.voice.databinding.ItemUserCenterInfoBinding
import com.raldeza.voice.databinding.ItemUsercenterGiftBinding
import com.raldeza.voice.ui.chat.ChatActivity
import com.raldeza.voice.ui.property.MyGiftsActivity
import com.raldeza.voice.ui.square.DongtaiInfoActivity
import com.raldeza.voice.util.dp
import com.raldeza.voice.util.getUserId
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.im.TXMsgListBean
import com.raldeza.voice.util.select.ImageSelectUtil
import com.raldeza.voice.util.setThumb
import com.raldeza.voice.util.showImages
import com.raldeza.voice.widget.FlowLayoutManager
import com.raldeza.voice.widget.image.GridSpacingItemDecoration
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import java.text.SimpleDateFormat
import java.util.ArrayList

import kotlin.math.min

class UserInfoActivity : BaseActivity<UserInfoViewModel, ActivityUserinfoBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context, uid: String = "") {
            val i = Intent(context, UserInfoActivity::class.java)
            i.putExtra("uid", uid)
            // If an instance is already in the task, it and the activities above it are closed and
            // a new one shows this uid (uid is read lazily, so a reused instance would keep its
            // first one).
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(i)
        }
    }

    /**
     * Read once on first use and reused for the life of the activity; only its user_id is used, to
     * tell whether the shown profile is the viewer's own.
     */
    val userinfo by lazy { getUserInfo() }

    val uid by lazy {
        intent.getStringExtra("uid") ?: ""
    }

    /**
     * Each row's position decides its image count: row i shows i + 1 entries, so the 17 rows set
     * below show 1 to 17 images.
     */
    val adapter_dongtai by lazy {
        CYAdapter<String, ItemDongtaiBinding>(
            this,
            R.layout.item_dongtai,
            onBind = { bind, data, i ->

                if (i == 0) {
                    // Only the first row gets rounded top corners; the else branch resets them
                    // because holders are recycled and would keep the first row's corners.
                    bind.clBg.setCornerRadius(dp(8).toFloat(), dp(8).toFloat(), 0f, 0f)
                } else {
                    bind.clBg.setCornerRadius(0f, 0f, 0f, 0f)
                }

                bind.clBg.setOnClickListener {
                    DongtaiInfoActivity.inTo(this)
                }

                bind.rvImg.apply {
                    // Shadows the adapter position with the image count. Example: position 0 gives
                    // 1 image in 1 column, position 1 gives 2 in 2 columns, position 4 gives 5 in
                    // 3 columns, as min caps the columns at 3.
                    val i = i + 1
                    // Vertical scrolling is turned off so the inner grid lays out at full height
                    // and the outer list and scroll view do the scrolling.
                    layoutManager = object : GridLayoutManager(this@UserInfoActivity, min(3, i)) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }

                    // Narrows small grids so single and double images are not stretched to full
                    // width: 126dp end margin for one image, 35dp for two, none from three on.
                    this.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = if (i == 1) {
                            dp(126)
                        } else if (i == 2) {
                            dp(35)
                        } else {
                            0
                        }
                    }
                    // A rebound row drops its earlier spacing first, so it is not added twice.
                    while (itemDecorationCount > 0) removeItemDecorationAt(0)
                    // Spacing is built with the same column count as the layout manager, so the
                    // gaps line up with the grid.
                    addItemDecoration(GridSpacingItemDecoration(min(3, i), dp(11), false))
                }

                val imgs = mutableListOf<String>()
                val imgMedias = arrayListOf<LocalMedia>()
                repeat(i + 1) {
                    // Every slot in the row uses the same address, and the preview list wraps each
                    // copy as MP4 media so the index j of a tapped cell points at the matching
                    // entry.
                    val v =
                        "https://vd3.bdstatic.com/mda-phv1zugg2n3c8n4n/720p/h264/1693358819109409657/mda-phv1zugg2n3c8n4n.mp4?v_from_s=hkapp-haokan-hbe&auth_key=AUTH_KEY_PLACEHOLDER&bcevod_channel=searchbox_feed&cr=2&cd=0&pd=1&pt=3&logid=0338572677&vid=4140107770816422827&klogid=0338572677&abtest=112751_3"
                    imgs.add(v)
                    imgMedias.add(LocalMedia.generateHttpAsLocalMedia(v, PictureMimeType.ofMP4()))
                }

                val adapter_img = CYAdapter<String, ItemDongtaiImgBinding>(
                    this,
                    R.layout.item_dongtai_img,
                    onBind = { bindimg, dataimg, j ->
                        bindimg.iv.setOnClickListener {
                            // Previews start at the tapped cell j, with bind.rvImg passed as the
                            // view the preview is shown from.
                            ImageSelectUtil.preview(
                                this,
                                bind.rvImg,
                                j,
                                imgMedias
                            )
                        }
                        bindimg.iv.setThumb(dataimg)
                    }
                )

                bind.rvImg.adapter = adapter_img
                adapter_img.setData(imgs)
            }
        ).apply {
            // Seventeen entries give seventeen rows; the strings themselves are never read by
            // onBind, only the position.
            setData(mutableListOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""))
        }
    }

    val adapter_userinfo by lazy {
        CYAdapter<MySe, ItemUserCenterInfoBinding>(
            this,
            R.layout.item_user_center_info,
            onBind = { bind, data, i ->
                bind.tv.text = data.title
                when (data.bt) {
                    "家乡" -> {
                        // Each label key picks a start-side icon; the else branch sets none, so a
                        // recycled holder keeps whatever icon it last had.
                        bind.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_userinfo_dizhi, 0, 0, 0)
                    }

                    "年龄" -> {
                        bind.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_userinfo_nianling, 0, 0, 0)
                    }

                    "星座" -> {
                        bind.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_userinfo_xingzuo, 0, 0, 0)
                    }

                    "日期" -> {
                        bind.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_userinfo_shengri, 0, 0, 0)
                    }

                    "职业" -> {
                        bind.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_userinfo_zhiye, 0, 0, 0)
                    }

                    else -> {

                    }
                }
            }
        )
    }

    /**
     * Rows whose gift_id is 0 become a text link to MyGiftsActivity for this uid; every other row
     * shows the gift picture.
     */
    val adapter_gifts by lazy {
        CYAdapter<Gift, ItemUsercenterGiftBinding>(
            this,
            R.layout.item_usercenter_gift,
            onBind = { bind, data, i ->
                if (data.gift_id == 0) {
                    bind.tv.text = "查看更多>"
                    bind.tv.setOnClickListener {
                        MyGiftsActivity.inTo(this, uid)
                    }
                } else {
                    // Text is cleared because a recycled holder may still show the link text from
                    // a gift_id 0 row.
                    bind.tv.text = ""
                    Glide.with(this)
                        .load("https://media.example/" + data.gift_picture)
                        .error(R.color.transparent)
                        .into(bind.iv)
                }
            }
        )
    }

    /**
     * Views and listeners are set up here once; data is not fetched yet, as onResume does that.
     */
    override fun onCreate() {
        initView()
        initListener()
        initAdapter()
    }

    /**
     * Fetching on each resume reloads the page after returning from screens such as
     * ProfileActivity or MyGiftsActivity.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Results arrive through the view model's userResult, handled in createObserver, which also
     * ends any running refresh or load-more.
     */
    private fun initData() {
        mViewModel.getUserInfo(uid)
    }

    private fun initAdapter() {
        mDatabind.rvDongtai.apply {
            layoutManager = LinearLayoutManager(this@UserInfoActivity)
            adapter = adapter_dongtai
        }

        mDatabind.rvUserInfo.apply {
            // Info tags flow across lines instead of a fixed grid, since their text lengths
            // differ.
            layoutManager = FlowLayoutManager()
            adapter = adapter_userinfo
        }
        mDatabind.rvGifts.apply {
            // Five gifts per row; the list is replaced whole by setData on each successful result.
            layoutManager = GridLayoutManager(this@UserInfoActivity, 5)
            adapter = adapter_gifts
        }
    }

    /**
     * Remembers which banner view already has the lifecycle observer, because initBanner runs
     * again on every successful load.
     */
    private var observedBanner: Any? = null

    /**
     * Rebuilds the banner adapter from the given photo names on each call; names are joined to the
     * media host both for display and for the full-screen viewer.
     */
    private fun initBanner(mBannerDatas: List<String>) {
        // Pages switch every 2000 ms and each swipe animation takes 1000 ms.
        mDatabind.ivAvatarBanner.setLoopTime(2000)
        mDatabind.ivAvatarBanner.setScrollTime(1000)
        mDatabind.ivAvatarBanner.setAdapter(object : BannerImageAdapter<String>(mBannerDatas) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String, position: Int, size: Int
            ) {
                // Both checks guard the Glide load and click setup; when either is null the page
                // stays blank.
                if (mDatabind.ivAvatarBanner.context != null) {
                    if (holder.imageView != null) {
                        Glide.with(mDatabind.ivAvatarBanner.context)
                            .load("https://media.example/" + data)
                            .into(holder.imageView)
                        holder.imageView.setOnClickListener {
                            // The viewer gets the whole photo list as full addresses and opens at
                            // the tapped position.
                            val list: MutableList<Any> = ArrayList()
                            for (i in mBannerDatas) {
                                list.add("https://media.example/" + i)
                            }
                            (it as ImageView).showImages(
                                mDatabind.ivAvatarBanner.context,
                                position,
                                list
                            )
                        }
                    }
                }
            }
        })
        // Identity compare, so the observer is added only once per banner view even though this
        // method runs on every result.
        if (observedBanner !== mDatabind.ivAvatarBanner) {
            observedBanner = mDatabind.ivAvatarBanner
            mDatabind.ivAvatarBanner.addBannerLifecycleObserver(this)
        }
        mDatabind.ivAvatarBanner.setIndicator(
            CircleIndicator(
                mDatabind.ivAvatarBanner.context as Context
            ) as com.youth.banner.indicator.Indicator
        )
        // Restarts auto-play with the new adapter and indicator.
        mDatabind.ivAvatarBanner.start()
    }

    fun initView() {
        mDatabind.refresh.setRefreshHeader(ClassicsHeader(this).apply {
            setAccentColor(getColor(R.color.white))
        })

        // Content starts one screen width down, leaving room for the square banner above it.
        mDatabind.clContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ScreenUtils.getScreenWidth()
        }

        // Back closes the page; setTopView is handed the button as the top view.
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })

        // Own profile: edit entry points open ProfileActivity and tv2/tv3 are hidden. Anyone else:
        // the reverse.
        if (uid == com.raldeza.voice.util.getUserId()) {
            mDatabind.ivBj.setOnClickListener {
                startActivity(ProfileActivity::class.java)
            }
            mDatabind.tv1.setOnClickListener {
                startActivity(ProfileActivity::class.java)
            }

            mDatabind.ivBj.visibility = View.VISIBLE
            mDatabind.tv1.visibility = View.VISIBLE
            mDatabind.tv2.visibility = View.GONE
            mDatabind.tv3.visibility = View.GONE
        } else {
            mDatabind.ivBj.visibility = View.GONE
            mDatabind.tv1.visibility = View.GONE
            mDatabind.tv2.visibility = View.VISIBLE
            mDatabind.tv3.visibility = View.VISIBLE
        }

        // Pull to refresh and load more both repeat the same full fetch; there is no paging.
        mDatabind.refresh.setOnRefreshListener {
            initData()
        }
        mDatabind.refresh.setOnLoadMoreListener {
            initData()
        }
    }

    override fun createObserver() {
        mViewModel.userResult.observe(this) { result ->

            mDatabind.refresh.finishRefresh()
            // Both are ended on every result, since either gesture may have started the fetch.
            mDatabind.refresh.finishLoadMore()
            if (result.isSucces()) {
                // A missing room_info and a room_id of 0 both hide the room card; otherwise
                // tapping the card joins that room through App.viewModel.
                result.data.room_info?.run {
                    if (room_id == 0) {
                        mDatabind.clInroom.visibility = View.GONE
                    } else {
                        mDatabind.clInroom.visibility = View.VISIBLE
                        Glide.with(this@UserInfoActivity)
                            .load("https://media.example/" + room_image)
                            .into(mDatabind.ivRoomAvatar)
                        mDatabind.tvUserNameInroom.text = result.data.info.name + "正在房间"
                        mDatabind.tvRoomName.text = room_name

                        mDatabind.clInroom.setOnClickListener {
                            App.viewModel.joinRoom(room_id)
                        }
                    }
                } ?: run {
                    mDatabind.clInroom.visibility = View.GONE
                }

                // tv2 opens ChatActivity for this user, identified by the IM account, name and
                // head icon from the latest result.
                mDatabind.tv2.setOnClickListener {
                    ChatActivity.inTo(this, TXMsgListBean().apply {
                        uid = result.data.info.tencent_info.im_account
                        name = result.data.info.name
                        head = result.data.info.head_icon
                    })
                }

                // The relation result is read at the moment the user result arrives; if it is
                // still null here, tv3 ends up unchecked.
                LogUtils.json(mViewModel.userRelationResult.value)
                // Checked only when the relation data converts to 10 or 20; any other number, or
                // null, leaves it unchecked.
                mDatabind.tv3.isChecked =
                    mViewModel.userRelationResult.value?.data?.toInt() == 10 || mViewModel.userRelationResult.value?.data?.toInt() == 20

                // Sends the user's id with tv3's checked state as read at click time.
                mDatabind.tv3.setOnClickListener {
                    mViewModel.userFlow(result.data.info.user_id, mDatabind.tv3.isChecked)
                }

                // 设置内容
                Glide.with(this@UserInfoActivity)
                    .load("https://media.example/" + result.data.info.head_icon)
                    .error(R.color.transparent)
                    .into(mDatabind.ivAvatar)
                mDatabind.tvUserName.text = result.data.info.name

                mDatabind.ivMeili.setBadgeAndGrade(
                    result.data.grade_info.user_grade.charm.picture,
                    result.data.grade_info.user_grade.charm.grade
                )
                mDatabind.ivCaifu.setBadgeAndGrade(
                    result.data.grade_info.user_grade.wealth.picture,
                    result.data.grade_info.user_grade.wealth.grade
                )

                mDatabind.tvUserId.setUserDisplayID(result.data.info.display_id)
                mDatabind.tvUserId.setGood(result.data.info.display_id_type)
                // 签名
                mDatabind.tvUserSign.text = "签名：${result.data.info.sign}"

                // 粉丝数量
                SpanUtils.with(mDatabind.tvFansNumber)
                    .append("粉丝：")
                    .append(result.data.fans_info.fans.toString())
                    .setForegroundColor(0xFFFC609A.toInt())
                    .create()

                // 性别
                if (result.data.info.sex == 0) {
                    mDatabind.ivSex.setImageResource(R.mipmap.ic_girl_mine)
                } else {
                    mDatabind.ivSex.setImageResource(R.mipmap.ic_boy_mine)
                }

                // The birthday value is used as epoch milliseconds, both for the yyyy-MM-dd date
                // and for the age below.
                val list = mutableListOf<MySe>()
                list.add(
                    MySe(
                        SimpleDateFormat("yyyy-MM-dd").format(result.data.info.birthday)
                            .toString(), "日期"
                    )
                )
                // 年龄按平均每年 365.25 天计算
                list.add(
                    MySe(
                        ((System.currentTimeMillis() - result.data.info.birthday) / 3.15576E10).toInt()
                            .toString(), "年龄"
                    )
                )
                // Job and city tags appear only when not empty; date and age are always added.
                if (result.data.info.job.isNotEmpty()) {
                    list.add(MySe(result.data.info.job, "职业"))
                }
                if (result.data.info.city.isNotEmpty()) {
                    list.add(MySe(result.data.info.city, "家乡"))
                }
                adapter_userinfo.setData(list)

                // With an empty gift list the grid is not updated, so gifts from an earlier result
                // stay on screen.
                if (result.data.user_gift_info.gift_list.isNotEmpty()) {
                    // The gift shortcut is shown only when the profile's user_id matches the
                    // cached signed-in user; it is never hidden again within this branch.
                    if (result.data.info.user_id == userinfo?.info?.user_id) {
                        mDatabind.ivGiftClick.visibility = View.VISIBLE
                        mDatabind.ivGiftClick.setOnClickListener {
                            startActivity(MyGiftsActivity::class.java)
                        }
                    }
                    adapter_gifts.setData(result.data.user_gift_info.gift_list)
                }

                // Without photos the banner still shows one page, the head icon.
                if (!result.data.info.photos.isNullOrEmpty()) {
                    initBanner(result.data.info.photos!!)
                } else {
                    initBanner(mutableListOf(result.data.info.head_icon))
                }
            }
        }
    }

    /**
     * Wires the two motion effects: scroll-driven parallax and fade, and drag-driven zoom of the
     * banner.
     */
    private fun initListener() {
        // 禁止下拉回弹
        mDatabind.refresh.setEnableHeaderTranslationContent(false)

        // 监听滑动 改变top
        mDatabind.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, x, y, oldX, oldY ->
            mDatabind.ivAvatarBanner.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The banner moves down 0.625 px per scrolled px, so it trails the content; the
                // 0.5 rounds. Example: y = 100 gives 62.5 + 0.5 = 63.
                topMargin = (y.toFloat() * 2.5f / 4 + 0.5).toInt()
            }
            // Fade goes from 0 to 1 over the last 200 px before the scroll reaches one screen
            // width. Example, width 1080: y = 880 gives 0, y = 980 gives 0.5, y = 1080 or more
            // gives 1, clamped by the next two lines.
            var p = 1f - (ScreenUtils.getScreenWidth() - y) / 200f
            if (p < 0) p = 0f
            if (p > 1) p = 1f
            // Dark status-bar icons switch on only at full opacity, when the title bar background
            // is fully shown.
            BarUtils.setStatusBarLightMode(this, p == 1f)
            mDatabind.vTitleBg.alpha = p
            mDatabind.tvUserNameTitle.alpha = p
        })

        // 监听下拉过程
        mDatabind.refresh.setOnMultiListener(object : SimpleMultiListener() {
            // Runs during the header drag and its release animation, with offset as the header's
            // current pull distance.
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                // The banner stays square at screen width plus the pull offset, and the content's
                // top margin follows it so the two never overlap. Example: width 1080, offset 120
                // gives 1200.
                var x = ScreenUtils.getScreenWidth() + offset
                // Posted so the layout changes run after the current pass instead of during the
                // refresh layout's own move callback.
                mDatabind.ivAvatarBanner.post {
                    mDatabind.ivAvatarBanner.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = x
                        width = x
                    }
                }
                mDatabind.clContent.post {
                    mDatabind.clContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = x
                    }
                }
            }
        })
    }

    /**
     * Returned to BaseActivity as a fixed true for every instance.
     */
    override fun whiteStatusBar(): Boolean {
        return true
    }
}
