/*
 * Shows a user's received gifts in two tabs, a weekly page and an all-time page, each a
 * MyGiftsPageFragment given the same user_id extra. When the extra is empty, initData fills the
 * header at once from the stored user info. Otherwise the view model fetches that user's info, and
 * createObserver fills the avatar and name when the result arrives. Each fragment reports its
 * GiftWallBean through its onWeekNum callback, and the activity writes those counts into the
 * header.
 */
package com.raldeza.voice.ui.property

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityMygiftsBinding
import com.raldeza.voice.util.getUserInfo
import kotlin.jvm.JvmStatic

class MyGiftsActivity:BaseActivity<MyGiftsViewModel,ActivityMygiftsBinding>() {
    /**
     * A missing extra becomes an empty string, which this screen and both fragments treat as the
     * current user's own gifts.
     */
    val user_id: String by lazy {intent.getStringExtra("user_id")?:""}
    val titles = mutableListOf( "本周礼物","全部礼物")
    /**
     * Only the empty-id branch of initData reads this, so the lazy lookup never runs when another
     * user's id was passed.
     */
    val userInfo: UserBean by lazy { getUserInfo()!! }

    override fun onCreate() {
        initView()
        initVP()
        initData()
    }

    override fun whiteStatusBar() = false
    private fun initData() {
        // A non-empty id means another user's gifts, so the avatar and name arrive later through
        // userInfoResult. An empty id fills them right away from the stored info.
        if (user_id.length>0){
            mViewModel.getUserInfo(user_id)
            mDatabind.tvTitle.text = "Ta的礼物"
        }
        else{
            Glide.with(this)
                .load("https://media.example/" + userInfo.info.head_icon)
                .into(mDatabind.ivAvatar)
            mDatabind.tvUserName.text = userInfo.info.name
            mDatabind.tvTitle.text = "我的礼物"
        }

    }
    private fun initVP() {
        // The weekly page builds a three-part span: with receive_kind 5 it shows 本周收到 in
        // textColor2, 5 in pink, and 款礼物 in textColor2. The all-time page writes the obtained and
        // not-obtained kind counts.
        val adapter= ViewPagerAdapter(
            supportFragmentManager,
            mutableListOf(
                MyGiftsPageFragment(true,user_id,onWeekNum = { it ->
                    SpanUtils.with(mDatabind.giftnulInweek)
                        .append("本周收到")
                        .setForegroundColor(getColor(R.color.textColor2))
                        .append(it.receive_kind.toString())
                        .setForegroundColor(getColor(R.color.pink))
                        .append("款礼物")
                        .setForegroundColor(getColor(R.color.textColor2))
                        .create()
                }
                ),
                MyGiftsPageFragment(false,user_id, onWeekNum = { it ->
                    mDatabind.tvDlEd.text = it.receive_kind.toString()
                    mDatabind.tvDlUn.text = it.non_obtain_kind.toString()
                })),
            titles
        )
        mDatabind.apply {
            vp.adapter = adapter
            // With two titles this limit is 1, so the page that is not shown stays attached and
            // can still report its counts to the header.
            vp.offscreenPageLimit = titles.size - 1
            tl.setViewPager(vp)
            tl.setTabData(titles, 0)
            vp.setCurrentItem(0, false)
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // The weekly summary and v1/v2 show only on the first tab. INVISIBLE, unlike
                    // GONE, keeps their layout space, so the header does not shift when tabs
                    // change.
                    giftnulInweek.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                    v1.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                    v2.visibility = if (position==0) View.VISIBLE else View.INVISIBLE
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    fun initView() {
        mDatabind.apply {
            ivBack.setOnClickListener { finish() }
            setTopView(arrayOf(ivBack))
        }

    }

    override fun createObserver() {
        // Results come only from the other-user branch, because getUserInfo is requested only
        // there. A failed response leaves the avatar and name unset.
        mViewModel.userInfoResult.observe(this) { response ->
            if (response.isSucces()) {
                mDatabind.apply {
                    Glide.with(this@MyGiftsActivity)
                        .load("https://media.example/" + response.data.info.head_icon)
                        .into(ivAvatar)
                    tvUserName.text = response.data.info.name
                }

            }
        }
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context, s: String) {
            // Passing an empty s opens the current user's own gifts.
            context.startActivity(Intent(context,MyGiftsActivity::class.java).putExtra("user_id",s))
        }
    }
}
