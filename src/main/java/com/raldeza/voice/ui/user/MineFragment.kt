/*
 * Renders the user's "mine" page: a header with avatar, name, display ID and sex icon, four
 * counter fields, a banner carousel and a non-scrolling option list built from the labels in
 * adapterData. onResume calls lazyLoadData, which asks the view model for counts, base info,
 * real-name status and banners, and the observers registered in createObserver write each answer
 * into the binding. The fields userinfo and cardStatus start from stored user data and are shared
 * state: they decide which rows show status text, where the verification row leads, whether the
 * club button proceeds, and which sections are hidden when teen_mode is 1. A tagged channel event
 * re-reads stored user info and toggles those sections again.
 */
package com.raldeza.voice.ui.user

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.BannerBean
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.FragmentMineBinding
import com.raldeza.voice.databinding.ItemMineOptionBinding
import com.raldeza.voice.ui.club.ClubCenterActivity
import com.raldeza.voice.ui.club.ClubInfoActivity2
import com.raldeza.voice.ui.club.RealCheckPopup
import com.raldeza.voice.ui.dress.DressUpShopActivity
import com.raldeza.voice.ui.mygrade.MyGradeActivity
import com.raldeza.voice.ui.property.MyGiftsActivity
import com.raldeza.voice.ui.property.WalletActivity
import com.raldeza.voice.ui.settings.AboutUsActivity
import com.raldeza.voice.ui.settings.AdolescentModeActivity
import com.raldeza.voice.ui.settings.CheckRealActivity
import com.raldeza.voice.ui.settings.CheckRealActivity3
import com.raldeza.voice.ui.settings.FeedbackActivity
import com.raldeza.voice.ui.settings.SettingActivity
import com.raldeza.voice.ui.web.WebActivity
import com.raldeza.voice.ui.web.WebLoadImgActivity
import com.raldeza.voice.util.getUserId
import com.raldeza.voice.util.getUserIdCardStatus
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo
import com.raldeza.voice.util.setUserIdCardStatus
import com.raldeza.voice.util.simpleShow
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Snapshot taken when the fragment instance is built; the channel handler in createObserver
     * replaces it and the userBaseInfoResult observer overwrites its info, so a null here makes
     * the counts request, club button and info saving all skip.
     */
    var userinfo: UserBean? = getUserInfo()
    /**
     * Once realNameType answers this holds one of "认证成功", "认证失败", "等待审核中" or "未实名", and both the
     * verification row and the club button branch on exact string equality with these labels.
     */
    var cardStatus: String = getUserIdCardStatus()

    /**
     * Lazy so that requireContext is first called from initAdapter, after the fragment is
     * attached.
     */
    val adapter: CYAdapter<String, ItemMineOptionBinding> by lazy {
        CYAdapter(requireContext(), R.layout.item_mine_option) { binding, item, position ->
            //更新Item边距
            val iv = binding.iv
            val params = iv.layoutParams as ConstraintLayout.LayoutParams
            // Both margins are reset to 10dp on every bind before the ends get 20dp, because a
            // recycled holder keeps the params of its last position; with five rows, position 0
            // gets 20/10, position 4 gets 10/20 and positions 1 to 3 get 10/10. With a single row
            // the else-if means only the top becomes 20dp.
            params.topMargin = SizeUtils.dp2px(10f)
            params.bottomMargin = SizeUtils.dp2px(10f)
            if (position == 0) {
                params.topMargin = SizeUtils.dp2px(20f)
            } else if (position == adapter.data.size - 1) {
                params.bottomMargin = SizeUtils.dp2px(20f)
            }
            iv.layoutParams = params

            binding.tvName.text = item
            // Only positions 0 and 1 show the status text; INVISIBLE keeps its space so the row
            // layout does not shift.
            binding.tv1.visibility = if (position < 2) View.VISIBLE else View.INVISIBLE
            binding.iv.setImageResource(
                when (item) {
                    "实名认证" -> R.mipmap.ic_mine_realname
                    "联系客服" -> R.mipmap.ic_mine_customer_service
                    "帮助中心" -> R.mipmap.ic_mine_help_center
                    "关于我们" -> R.mipmap.ic_mine_about
                    "意见反馈" -> R.mipmap.ic_mine_document
                    "青少年模式"  ->R.mipmap.ic_mine_adoles_ent_model
                    else -> R.mipmap.test_gift
                }
            )
            // The status text is chosen by position, not by label, so it matches "实名认证" and
            // "青少年模式" only while they stay first and second in adapterData.
            binding.tv1.text = when (position) {
                0 -> {
                    cardStatus
                }
                1 -> {
                    if (userinfo?.info?.teen_mode == 1) {
                        "已开启"
                    } else {
                        "未开启"
                    }
                }
                else -> {
                    ""
                }
            }

            // The click dispatches on the label text; a label with no branch here does nothing
            // when tapped.
            binding.root.setOnClickListener {
                when (item) {
                    "实名认证" -> {
                        if (cardStatus != "未实名") {
                            var intent =
                                Intent(requireContext(), CheckRealActivity3::class.java)

                            // "认证成功" and "等待审核中" keep the CheckRealActivity3 intent with a "type"
                            // extra, while any other status, such as "认证失败", swaps it for a plain
                            // CheckRealActivity intent, the same screen an unverified user gets.
                            when (cardStatus) {
                                "认证成功" -> intent.putExtra("type", "认证成功")
                                "等待审核中" -> intent.putExtra("type", "等待审核中")
                                else -> intent = Intent(requireContext(), CheckRealActivity::class.java)
                            }

                            startActivity(intent)
                        } else {
                            startActivity(CheckRealActivity::class.java)
                        }
                    }
                    "设置中心" -> SettingActivity.inTo(requireContext())
                    "关于我们" -> {
                        AboutUsActivity.inTo(requireContext())
                    }
                    "意见反馈" -> {
                        FeedbackActivity.inTo(requireContext())
                    }
                    "青少年模式" -> {
                        AdolescentModeActivity.inTo(requireContext())
                    }
                    "联系客服" -> {
                        // Reads stored user info again instead of the userinfo field, so it sees
                        // what the latest observer saved; a null user or null info makes the tap
                        // do nothing.
                        val u = getUserInfo()
                        if (u != null) {
                            val userInfo = u.info
                            if (userInfo != null) {
                                // Only the nickname is passed through Uri.encode, so spaces or '&'
                                // in a name cannot break the query string; user_id and head_icon
                                // are inserted as they are.
                                val u = "https://chatbot.weixin.qq.com/webapp/auth/YOUR_CHATBOT_APP_ID?openid=" +
                                        "${userInfo.user_id}&nickname=${Uri.encode(userInfo.name)}" +
                                        "&avatar=https://media.example/${userInfo.head_icon}" +
                                        "&robotName=在线客服"
                                WebActivity.load(requireContext(), u)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Order matters: bind gives status text to positions 0 and 1 only.
     */
    val adapterData = mutableListOf("实名认证", "青少年模式", "联系客服", "意见反馈", "关于我们")

    /**
     * Remembers the banner view that already received the lifecycle observer, so repeated
     * successful banner responses do not register it again; the identity check means a new banner
     * view from a recreated binding still gets its own.
     */
    private var observedBanner: Any? = null

    /**
     * The teen-mode hiding runs after setup and uses only the stored snapshot, before any network
     * answer arrives.
     */
    override fun onCreate() {
        initView()
        initAdapter()
        initListener()
        if (userinfo?.info?.teen_mode == 1) {
            mDatabind.clMine.visibility = View.GONE
            mDatabind.clOpenVip.visibility = View.GONE
            mDatabind.tvMyroom.visibility = View.GONE
            mDatabind.tvAccount.visibility = View.GONE
            mDatabind.banner.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so status, counts and profile are refreshed when returning from
        // the verification, settings or profile screens.
        lazyLoadData()
    }

    private fun initListener() {
        mDatabind.vTop.setOnClickListener {
            startActivity(ProfileActivity::class.java)
        }
        mDatabind.ivUserAvatar.setOnClickListener {
            UserInfoActivity.inTo(requireContext(), getUserId())
        }
    }

    fun initView() {
        mDatabind.run {
            //处理状态栏高度的Margin
            BarUtils.addMarginTopEqualStatusBarHeight(mDatabind.ivSettings)
            SpanUtils.with(tvVipInfo)
                .append("专享")
                .setForegroundColor(-400674)
                .append("各种新权益")
                .setForegroundColor(-2131107106)
                .create()
            ivVip.setOnClickListener {
                ToastUtils.showShort("贵族系统即将上线")
            }
            tvMyroom.setOnClickListener {
                MyRoomListActivity.inTo(requireContext(), 0)
            }
            tvAccount.setOnClickListener {
                startActivity(WalletActivity::class.java)
            }
            ivMyGift.setOnClickListener {
                startActivity(MyGiftsActivity::class.java)
            }
            ivMyClub.setOnClickListener {
                // A null userinfo makes the tap a no-op; an unverified status shows
                // RealCheckPopup, and only "认证成功" asks the view model for the club status, which
                // the clubStatus observer then routes.
                userinfo ?: return@setOnClickListener
                if (cardStatus != "认证成功") {
                    RealCheckPopup(requireContext()).simpleShow(true, true, false)
                    return@setOnClickListener
                } else {
                    mViewModel.getClubStatus()
                }
            }
            ivSettings.setOnClickListener {
                SettingActivity.inTo(requireContext())
            }


            // tv1 to tv4 double as counters: flowNumResult fills them with friend, flow, fans and
            // visitor counts, and taps open StarUserActivity with 2, 0 and 1 or GuestActivity.
            tv1.setOnClickListener {
                StarUserActivity.inTo(requireContext(), 2)
            }
            tv2.setOnClickListener {
                StarUserActivity.inTo(requireContext(), 0)
            }
            tv3.setOnClickListener {
                StarUserActivity.inTo(requireContext(), 1)
            }
            tv4.setOnClickListener {
                startActivity(GuestActivity::class.java)
            }

            ivMyDress.setOnClickListener {
                startActivity(DressUpShopActivity::class.java)
            }
            ivMyLevel.setOnClickListener {
                startActivity(MyGradeActivity::class.java)
            }
        }
    }

    fun initAdapter() {
        mDatabind.run {
            rv.run {
                // No item animator, so notifyDataSetChanged after a status change redraws rows
                // without animation.
                itemAnimator = null
                // The list refuses vertical scrolling so the surrounding page does all scrolling
                // and the list shows every row.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // Data is set on the shared adapter before it is attached to the RecyclerView, so
                // the first layout already has all rows.
                this@MineFragment.adapter.setData(adapterData)
                adapter = this@MineFragment.adapter
            }
        }
    }

    private fun initBanner(banners: List<BannerBean>?) {
        // Returns before building an adapter when there is nothing to show or teen mode is on,
        // leaving the banner gone.
        if (banners.isNullOrEmpty() || userinfo?.info?.teen_mode == 1) {
            mDatabind.banner.visibility = View.GONE
            return
        }
        mDatabind.banner.visibility = View.VISIBLE
        mDatabind.banner.run {
            // Pages advance every 2000 ms with a 1000 ms scroll animation.
            setLoopTime(2000)
            setScrollTime(1000)
            setBannerRound2(SizeUtils.dp2px(1000f).toFloat())
            setAdapter(object : BannerImageAdapter<BannerBean>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerBean?,
                    position: Int,
                    size: Int
                ) {
                    // Bail out on a missing context, image view or item, since the adapter hands
                    // over nullable data.
                    if (mDatabind.banner.context == null || holder.imageView == null || data == null) {
                        return
                    }
                    Glide.with(mDatabind.banner.context)
                        .load(
                            "https://media.example/${data.img_url}"
                        )
                        .into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        WebActivity.load(requireContext(), data.link_url)
                    }
                    // A tap opens the explain image when explain_img_url is non-empty and falls
                    // back to link_url when it is empty or null.
                    holder.imageView.setOnClickListener {
                        val explainImgUrl = data.explain_img_url
                        if (!explainImgUrl.isNullOrEmpty()) {
                            WebLoadImgActivity.load(
                                mDatabind.banner.context,
                                "https://media.example/$explainImgUrl",
                                data.title
                            )
                        } else {
                            data.link_url?.let { WebActivity.load(mDatabind.banner.context, it) }
                        }
                    }
                }
            })
            // Compared by reference with the current banner view, not by equality.
            if (observedBanner !== this) {
                observedBanner = this
                addBannerLifecycleObserver(this@MineFragment)
            }
            setIndicator(CircleIndicator(mDatabind.banner.context))
        }.start()
    }

    override fun createObserver() {
        // Fired when the teen-mode screen broadcasts under this tag; a null stored user keeps the
        // old snapshot and current visibility, otherwise the same five views are hidden when
        // teen_mode is 1 and shown for any other value.
        receiveTag("AdolescentModeActivity") {
            val userInfo = getUserInfo()
            if (userInfo != null) {
                userinfo = userInfo
                if (userinfo?.info?.teen_mode == 1) {
                    mDatabind.clMine.visibility = View.GONE
                    mDatabind.clOpenVip.visibility = View.GONE
                    mDatabind.tvMyroom.visibility = View.GONE
                    mDatabind.tvAccount.visibility = View.GONE
                    mDatabind.banner.visibility = View.GONE
                } else {
                    mDatabind.clMine.visibility = View.VISIBLE
                    mDatabind.clOpenVip.visibility = View.VISIBLE
                    mDatabind.tvMyroom.visibility = View.VISIBLE
                    mDatabind.tvAccount.visibility = View.VISIBLE
                    mDatabind.banner.visibility = View.VISIBLE
                }
            }
        }

        mViewModel.run {
            clubStatus.observe(
                this@MineFragment
            ) {
                // A status of 1 fetches details by guild_id, which clubDetails then opens; any
                // other status goes to ClubCenterActivity, and a failed or empty answer opens it
                // with 3.
                if (it.isSucces && it.data != null) {
                    if (it.data.status == 1) {
                        mViewModel.getClubDetails(it.data.guild_id)
                    } else {
                        ClubCenterActivity.inTo(requireContext(), it.data.status)
                    }
                } else {
                    ClubCenterActivity.inTo(requireContext(), 3)
                }
            }

            clubDetails.observe(
                this@MineFragment
            ) {
                // A failed or empty details answer leaves the user on this page with no feedback.
                if (it.isSucces && it.data != null) {
                    ClubInfoActivity2.inTo(requireContext(), it.data)
                }
            }

            flowNumResult.observe(this@MineFragment) {
                mDatabind.run {
                    tv1.text = it.friend.toString()
                    tv2.text = it.flow.toString()
                    tv3.text = it.fans.toString()
                    tv4.text = it.visitor.toString()
                }
            }

            realNameType.observe(this@MineFragment) {
                if (it.isSucces) {
                    // audit_status 1, 2 and 3 map to success, failure and pending, and every other
                    // value to "未实名"; each result is stored in both the field and persistent
                    // storage. A failed response keeps the previous status.
                    when (it.data.audit_status) {
                        1 -> {
                            cardStatus = "认证成功"
                            setUserIdCardStatus("认证成功")
                        }
                        2 -> {
                            cardStatus = "认证失败"
                            setUserIdCardStatus("认证失败")
                        }
                        3 -> {
                            cardStatus = "等待审核中"
                            setUserIdCardStatus("等待审核中")
                        }
                        else -> {
                            cardStatus = "未实名"
                            setUserIdCardStatus("未实名")
                        }
                    }
                    // Rebinds all rows so row 0 shows the new status text and its click uses the
                    // new status.
                    adapter.notifyDataSetChanged()
                }
            }

            bannerResult.observe(this@MineFragment) { response ->
                if (response.isSucces) {
                    initBanner(response.data)
                }
            }

            userBaseInfoResult.observe(this@MineFragment) { response ->
                if (response.isSucces) {
                    mDatabind.run {
                        Glide.with(requireContext())
                            .load("https://media.example/${response.data.head_icon}")
                            .into(ivUserAvatar)
                        tvUserName.text = response.data.name
                        tvUserId.setUserDisplayID(response.data.display_id)
                        tvUserId.setGood(response.data.display_id_type)
                        // Sex 0 gets the girl icon and every other value the boy icon.
                        if (response.data.sex == 0) {
                            ivSex.setImageResource(R.mipmap.ic_girl_mine)
                        } else {
                            ivSex.setImageResource(R.mipmap.ic_boy_mine)
                        }
                        userinfo?.run {
                            this.info = response.data
                            saveUserInfo(this)
                        }
                    }
                } else {
                    // On failure the header falls back to the cached snapshot; with no snapshot
                    // the header keeps what it showed before.
                    userinfo?.let { user ->
                        mDatabind.run {
                            Glide.with(requireContext())
                                .load("https://media.example/${user.info.head_icon}")
                                .into(ivUserAvatar)
                            tvUserName.text = user.info.name
                            tvUserId.setUserDisplayID(user.info.display_id)
                            tvUserId.setGood(user.info.display_id_type)
                            if (user.info.sex == 0) {
                                ivSex.setImageResource(R.mipmap.ic_girl_mine)
                            } else {
                                ivSex.setImageResource(R.mipmap.ic_boy_mine)
                            }
                        }

                    }
                }
            }

        }
    }

    override fun lazyLoadData() {
        // Counts need a user id, so they are requested only when a snapshot exists; the other
        // three requests always go out.
        userinfo?.run {
            mViewModel.getFlowNum(this.info.user_id)
        }
        mViewModel.getUserBaseInfo()
        mViewModel.getRealNameType()
        mViewModel.getBanner()
    }

}
