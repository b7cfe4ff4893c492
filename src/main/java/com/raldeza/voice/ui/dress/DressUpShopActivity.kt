/*
 * Shows a tabbed dress-up shop: a hot-items page first, then one page per category fetched by the
 * view model. The shopTypes observer appends a title and fragment per category and only then
 * builds the pager, so category i sits at page i + 1. Gold refreshes are a tag round trip: a
 * fragment's tag triggers a fetch, whose result is saved and announced back.
 */
package com.raldeza.voice.ui.dress

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.CategoryInfo
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.databinding.ActivityDressUpShopBinding
import com.raldeza.voice.ui.mydress.MyDressActivity
import com.raldeza.voice.util.getUserInfo
import com.raldeza.voice.util.saveUserInfo

class DressUpShopActivity : BaseActivity<DressUpShopViewModel, ActivityDressUpShopBinding>() {


    /**
     * Read once at construction, so every fragment gets the head icon and gold from this one
     * snapshot, falling back to "" and 0L when they are absent.
     */
    var userinfo: UserBean? = getUserInfo()
    val titles = mutableListOf("热门")

    /**
     * Index 0 of fragments and titles is the hot page, and category pages are appended in the same
     * order as shopTitleList.
     */
    val fragments = mutableListOf<Fragment>(
        HotFragment(
            userinfo?.info?.head_icon ?: "",
            userinfo?.gold_info?.gold_able ?: 0L
        )
    )


    val adapterData = mutableListOf(
        CategoryInfo(
            id = 0,
            category_name = "全部"
        )
    )

    override fun onCreate() {
        initView()
        initData()
    }

    private fun initVP() {
        val vp = mDatabind.vp
        vp.adapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        // Keeps every page alive: with 4 categories, titles holds 5 entries and the limit is 4.
        vp.offscreenPageLimit = titles.size - 1
        mDatabind.tl.setViewPager(vp)
        mDatabind.tl.setTabData(titles, 0)
        vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Page 0 has no category, so nothing is sent for it; selecting page 2 sends the id
                // of shopTitleList[1].
                shopTitleList.forEachIndexed { index, item ->
                    if (index == position - 1) {
                        sendEvent(item.id, "dress_shop_fragment")
                        return@forEachIndexed
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun initView() {
        setTopView(mDatabind.ivBack.also {
            it.setOnClickListener {
                finish()
            }
        })

        mDatabind.tvMyDress.setOnClickListener {
            startActivity(MyDressActivity::class.java)
        }
    }

    fun initData() {
        mViewModel.getCategoryList()
    }

    var shopTitleList: List<CategoryInfo> = ArrayList()

    override fun createObserver() {
        // This is the inverse mapping: a category found at index 2 selects page 3.
        receiveEvent<Int>("dress_up_shop") { id ->
            shopTitleList.forEachIndexed { index, item ->
                if (item.id == id) {
                    mDatabind.vp.currentItem = index + 1
                    return@forEachIndexed
                }
            }
        }

        // Titles, fragments and shopTitleList must be filled before initVP so that the adapter and
        // tab strip see the full list.
        mViewModel.shopTypes.observe(this) {
            if (it.isSucces && it.data != null) {
                shopTitleList = it.data!!.categoryInfo
                it.data!!.categoryInfo.forEach { shop ->
                    titles.add(shop.category_name)
                    adapterData.add(shop)
                    fragments.add(
                        ShopFragment(
                            userinfo?.info?.head_icon ?: "",
                            userinfo?.gold_info?.gold_able ?: 0L,
                            shop.category_name, shop.id)
                    )
                }
                initVP()
            }
        }

        // Updates the cached user's gold, saves it, then tells the fragments; nothing happens if
        // userinfo was null at construction.
        mViewModel.goldInfoResult.observe(this) {
            if (it.isSucces) {
                userinfo?.apply {
                    gold_info = it.data
                    saveUserInfo(this@apply)
                    sendTag("dress_shop_fragment_gold_2")
                }
            }
        }
        // Fragments ask for a gold refresh with this tag, and the answer comes back through
        // goldInfoResult above.
        receiveTag("dress_shop_fragment_gold") {
            mViewModel.getGoldInfo()
        }
    }


}
