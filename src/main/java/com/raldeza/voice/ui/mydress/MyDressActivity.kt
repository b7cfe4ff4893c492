/*
 * Shows the user's owned dress items as tabs over a ViewPager, with one page per category after a
 * leading "全部" page. Category pages can only be built once the category list arrives.
 * createObserver appends a title and a MyShopFragment for each category and then calls initVP to
 * bind the adapter, the tab strip and the page listener. Selecting a category page sends that
 * category's id as an event. Every fragment gets the head icon and gold balance read once, when
 * the activity is constructed.
 */
package com.raldeza.voice.ui.mydress

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drake.channel.sendEvent
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.CategoryInfo
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityMyDressBinding
import com.raldeza.voice.ui.dress.DressUpShopViewModel
import com.raldeza.voice.util.getUserInfo

class MyDressActivity : BaseActivity<DressUpShopViewModel, ActivityMyDressBinding>() {
    var userinfo: UserBean? =
        getUserInfo()
    /**
     * titles and fragments stay parallel: the title at index i labels the fragment at index i.
     */
    val titles = mutableListOf("全部")

    val fragments = mutableListOf<Fragment>(
        MyShopFragment(
            userinfo?.info?.head_icon
                ?: "", userinfo?.gold_info?.gold_able ?: 0L, "全部", 0
        )
    )
    /**
     * Holds the categories in tab order without the leading page, so tab position p maps to index
     * p - 1.
     */
    var myShopTitleList: List<CategoryInfo> = ArrayList()
    override fun onCreate() {
        initView()
        initData()
    }

    private fun initVP() {
        mDatabind.vp.adapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        // Keeps every page alive: with 4 categories there are 5 titles, giving a limit of 4;
        // ViewPager raises values below 1 to 1.
        mDatabind.vp.offscreenPageLimit = titles.size - 1
        mDatabind.tl.setViewPager(mDatabind.vp)
        mDatabind.tl.setTabData(titles, 0)
        mDatabind.vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 is the "全部" tab, so category pages are shifted by one
                myShopTitleList.forEachIndexed { index, categoryInfo ->
                    if (index == position - 1) {
                        // Position 0 matches no index, so the leading page sends nothing; position
                        // 3 sends the id at index 2.
                        sendEvent(categoryInfo.id, "my_dress_shop_fragment")
                        // This is a non-local return out of onPageSelected, which stops after the
                        // first match.
                        return
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    fun initView() {

        setTopView(mDatabind.ivBack.apply { setOnClickListener { finish() } })
        mDatabind.tvShopDress.setOnClickListener {
            finish()
        }
    }

    fun initData() {
        // The result comes back through shopTypes, which createObserver watches.
        mViewModel.getCategoryList()
    }

    override fun createObserver() {
        mViewModel.shopTypes.observe(this) {
            // When the payload is null or the response failed, the pager never gets an adapter.
            it.data?.let { data ->
                if (it.isSucces) {
                    myShopTitleList = data.categoryInfo
                    data.categoryInfo.forEach { info ->
                        titles.add(info.category_name)
                        fragments.add(
                            MyShopFragment(
                                userinfo?.info?.head_icon
                                    ?: "", userinfo?.gold_info?.gold_able ?: 0L,
                                info.category_name, info.id
                            )
                        )
                    }
                    // Binding runs only after both lists are filled, so the adapter and the tab
                    // data see every category.
                    initVP()
                }
            }

        }
    }
}
