/*
 * Shows two ranking pages, gift and legend, in a ViewPager with image tabs above it, and an
 * explain button that opens a bubble popup with the current page's explanation text. Tapping a tab
 * restyles the header and moves the pager, and swiping the pager routes back through the same tab
 * click, so both paths share one styling step. The explanation is fetched through the view model
 * on the first tap and arrives in createObserver, which caches it for that page and shows the
 * popup; later taps read the cache without a request.
 */
package com.raldeza.voice.ui.rank

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.raldeza.voice.R
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityTotalRankBinding
import com.raldeza.voice.widget.CustomBubbleAttachPopup

class TotalRankActivity : BaseActivity<TotalRankViewModel, ActivityTotalRankBinding>() {

    /**
     * Page titles handed to the pager adapter, in the same order as the fragments in initVP.
     */
    val titles = mutableListOf(
        "礼物榜",
        "传奇榜",
    )

    /**
     * Cached explanation for page 0 (gift), null until the first successful load.
     */
    private var contentGift: String? = null
    private var contentLegend: String? = null

    /**
     * initView must run before initListener so the pager already has its adapter when the tab and
     * explain listeners are attached.
     */
    override fun onCreate() {
        initView()
        initListener()
        initData()
    }

    private fun initView(){
        setTopView(mDatabind.ivBack)
        initVP()
    }


    private fun initListener(){
        mDatabind.apply {
            ivBack.setOnClickListener {
                finish()
            }

            // Show the cached explanation for the current tab, or load it first
            ivExplain.setOnClickListener {
                // Only page indices 0 and 1 are handled; any other current item makes the tap do
                // nothing.
                if (mDatabind.vp.currentItem == 0) {
                    // When the cache is non-null the popup opens and the listener returns early;
                    // when it is null, control falls through to the request and the popup opens
                    // later from createObserver.
                    contentGift?.apply {
                        showPopup(this)
                        return@setOnClickListener
                    }
                    mViewModel.getArticleList(127)
                }else if (mDatabind.vp.currentItem == 1){
                    contentLegend?.apply {
                        showPopup(this)
                        return@setOnClickListener
                    }
                    mViewModel.getArticleList(128)
                }
            }

            // Swaps the header background, both tab images and the explain icon colour for the
            // gift page, then moves the pager to page 0.
            tvGift.setOnClickListener {
                icMyGradeBg.setImageResource(R.mipmap.bg_total_rank_gift_top)
                tvLengendText.setImageResource(R.mipmap.ic_tab_normal_lengend)
                tvGiftText.setImageResource(R.mipmap.ic_tab_selected_gift)
                imgExplain.setImageResource(R.mipmap.ic_explain_blue)
                mDatabind.vp.setCurrentItem(0)
            }
            tvLengend.setOnClickListener {
                icMyGradeBg.setImageResource(R.mipmap.bg_total_rank_legend_top)
                tvLengendText.setImageResource(R.mipmap.ic_tab_selected_legend)
                tvGiftText.setImageResource(R.mipmap.ic_tab_normal_gift)
                imgExplain.setImageResource(R.mipmap.ic_explain_black)
                mDatabind.vp.setCurrentItem(1)
            }
        }
    }


    /**
     * Anchors the bubble to ivExplain, 6dp below it, and lets touches pass through to the screen.
     * The popup is destroyed on dismiss, so every call builds a new one.
     */
    private fun showPopup(content: String) {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .offsetY(XPopupUtils.dp2px(this,6f*1f))
            .isDestroyOnDismiss(true)
            .atView(mDatabind.ivExplain)
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(this,content)
                    .setArrowWidth(XPopupUtils.dp2px(this, 5f * 1f))
                    .setArrowHeight(XPopupUtils.dp2px(this, 6f * 1f))
                    .setArrowRadius(XPopupUtils.dp2px(this, 3.toFloat()))
            )
            .show()
    }

    override fun createObserver() {
        mViewModel.articleList.observe(this){
            // A failed response, or one without data, caches nothing, so the next tap on the
            // explain button requests again. The server message is shown in the same bubble.
            if (it.isSucces() && it.data!=null){
                // The slot is chosen by the page that is current when the response arrives.
                if (mDatabind.vp.currentItem == 0){
                    contentGift = it.data!!.content
                }else if (mDatabind.vp.currentItem == 1){
                    contentLegend = it.data!!.content
                }
                showPopup(it.data!!.content)
            }else{
                showPopup(it.msg)
            }
        }
    }

    private fun initVP(){
        // The order of the fragment list sets the page indices that currentItem is compared with
        // above.
        mDatabind.vp.adapter = ViewPagerAdapter(
            supportFragmentManager, mutableListOf<Fragment>(
                TotalGiftRankFragment(),
                TotalLegendRankFragment()
            ), titles
        )

        mDatabind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Reuses the tab click handler so a swiped page gets the same header and
                        // icon styling as a tapped tab.
                        mDatabind.tvGift.performClick()
                    }

                    1 -> {
                        mDatabind.tvLengend.performClick()
                    }
                }
            }

        })

    }



    /**
     * Empty, so nothing loads at start and the explanation is fetched only on demand.
     */
    private fun initData() {

    }


}
