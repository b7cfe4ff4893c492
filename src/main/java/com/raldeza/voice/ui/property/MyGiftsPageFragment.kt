/*
 * Shows one paged grid of gifts, three per row, for either the current week or all time depending
 * on inWeek. Pull-to-refresh resets page to 1, and load-more increments it, before lazyLoadData
 * asks the view model for that page. The observer then replaces the list on page 1 or appends on
 * later pages. Every successful response also goes to onWeekNum so the host screen can update its
 * counts.
 */
package com.raldeza.voice.ui.property

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.Gift
import com.raldeza.voice.data.GiftWallBean
import com.raldeza.voice.databinding.FragmentPageBinding
import com.raldeza.voice.databinding.ItemMygiftBinding
import com.raldeza.voice.util.getUserId

class MyGiftsPageFragment(val inWeek: Boolean =true,val useri_id : String = getUserId(), val onWeekNum: (GiftWallBean) -> Unit={} ): BaseFragment<MyGiftsViewModel, FragmentPageBinding>() {
    // A 1-based page index shared by the listeners and the observer. It changes before the request
    // is sent, so the observer sees the page that was requested.
    var page = 1
    val adapter_gift: CYAdapter<Gift, ItemMygiftBinding> by lazy {
        CYAdapter<Gift, ItemMygiftBinding>(
            context,
            R.layout.item_mygift,
            onBind = { bind, item, _ ->
                Glide.with(requireContext())
                    .load("https://media.example/" + item.gift_picture)
                    .into(bind.ivGift)
                bind.tvName.text = item.gift_name
                bind.tvGiftNumber.text = "x${item.gift_num}"
            }
        )
    }

    override fun onCreate() {
        initView()
    }

    fun initView() {
        mDatabind.apply {
            rv.layoutManager = GridLayoutManager(rv.context, 3)
            rv.adapter = adapter_gift
            refresh.setOnRefreshListener {
                page = 1
                lazyLoadData()
            }
            refresh.setOnLoadMoreListener {
                page++
                lazyLoadData()
            }
        }
    }

    override fun lazyLoadData() {
        // An empty id calls the overload without a user, which loads the caller's own gifts.
        if (useri_id.length>0){
            mViewModel.getGiftWall(page,inWeek,useri_id)
        }else{
            mViewModel.getGiftWall(page,inWeek)
        }
    }

    override fun createObserver() {
        mViewModel.giftWallResult.observe(this) { response ->
            mDatabind.refresh.apply {
                // Both spinners stop on every result, whether it succeeded or failed.
                finishLoadMore()
                finishRefresh()
            }
            if (response.isSucces()) {
                onWeekNum(response.data)
                LogUtils.json(response)
                response.data?.gift_list?.let {
                    if (page==1) adapter_gift.setData(it)
                    else adapter_gift.addData(it)
                }
            } else if (page > 1) {
                // This undoes the load-more increment so the next attempt requests the same page
                // again; for example, a failed page 3 leaves page at 2.
                page--
            }
        }
    }
}
