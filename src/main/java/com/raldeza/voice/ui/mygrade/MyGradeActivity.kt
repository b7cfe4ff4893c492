/*
 * Shows the user's nobility levels in two switchable pages, wealth and charm. onCreate wires the
 * tab clicks and requests the level, but the pager is built only when the observer receives it, so
 * both fragments get the user info and the fetched level. Tab clicks and page swipes stay in sync:
 * a swipe triggers the matching tab's click. That click updates the selection marks, label colors
 * and background, moves the pager and sends the "MyGradeFragment" tag.
 */
package com.raldeza.voice.ui.mygrade

import android.graphics.Color
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.drake.channel.sendTag
import com.raldeza.voice.R
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.databinding.ActivityMyGradeBinding
import com.raldeza.voice.util.getUserInfo

/**
 * 我的贵族
 */
class MyGradeActivity : BaseActivity<MyGradeViewModel,ActivityMyGradeBinding>() {
    val userinfo by lazy{ getUserInfo() }
    /**
     * This is null until the level response arrives, and its value is passed into both fragments
     * when the pager is built.
     */
    var myNobility:NobilityLevel? = null
    override fun onCreate() {
        initView()
        mViewModel.getNobilityLevel()
    }
    fun initView() {
        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })
        mDatabind.apply {
            ivExplain.setOnClickListener {
                // The explanation page type follows the selected tab: 117 for wealth and 118 for
                // charm.
                GradeIllustrateActivity.inTo(this@MyGradeActivity,if (isWealth) 117 else 118)
            }
            //财富切换
            tvWealth.setOnClickListener {
                isWealth = true
                tvCharmSelect.visibility = View.GONE
                tvWealthSelect.visibility = View.VISIBLE
                tvWealthText.setTextColor(Color.WHITE)
                tvCharmText.setTextColor(-8157287)
                icMyGradeBg.setImageResource(R.mipmap.iv_my_grade_wealth_bg)
                vp.currentItem = 0
                sendTag("MyGradeFragment")
            }
            //魅力切换
            tvCharm.setOnClickListener {
                isWealth = false
                tvCharmSelect.visibility = View.VISIBLE
                tvWealthSelect.visibility = View.GONE
                tvCharmText.setTextColor(Color.WHITE)
                tvWealthText.setTextColor(-8157287)
                icMyGradeBg.setImageResource(R.mipmap.iv_my_grade_charm_bg)
                vp.currentItem = 1
                sendTag("MyGradeFragment")
            }
        }
    }

    /**
     * The explanation button reads this flag, and only the two tab click handlers change it.
     */
    var isWealth = true
    val titles: List<String> = mutableListOf("传奇", "礼物")

    private fun initVP() {
        mDatabind.vp.apply {
            val viewPagerAdapter = ViewPagerAdapter(
                supportFragmentManager,
                mutableListOf(
                    MyGradeFragment(true,userinfo,myNobility),
                    MyGradeFragment(false,userinfo,myNobility),
                ),
                titles
            )
            adapter = viewPagerAdapter
            // With two titles this is 1, which keeps the other page alive.
            offscreenPageLimit = titles.size - 1
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Clicking the tab reuses its handler, whose currentItem assignment targets
                    // the page already shown.
                    if (position == 1) {
                        mDatabind.tvCharm.performClick()
                    } else {
                        mDatabind.tvWealth.performClick()
                    }

                }

                override fun onPageScrollStateChanged(p0: Int) {

                }
            })
        }
    }

    override fun createObserver() {
        mViewModel.myNobilityLevel.observe(this){
            myNobility = it.data
            // This runs on each emission and rebuilds the adapter with that value.
            initVP()
        }
    }
}
