package com.raldeza.voice.ui.noble

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.Grade
import com.raldeza.voice.databinding.FragmentNobleShopBinding
import com.raldeza.voice.databinding.ItemNobleShopBinding

class NoblePopFragment() : BaseFragment<NobleViewModel, FragmentNobleShopBinding>() {
    constructor(gradeList: MutableList<Grade>) : this() {
        this.gradeList = gradeList
    }

    // Kept in the arguments, so the instance that the system creates again has it too.
    var gradeList: MutableList<Grade> by argument()

    // Grid adapter showing each grade's name and medal image
    val adapter_equity by lazy {
        // Built on first access in initAdapter, so context is read then, not at construction.
        CYAdapter<Grade, ItemNobleShopBinding>(
            context, R.layout.item_noble_shop, itemVH = { bindItem, itemData, _ ->
                bindItem.tvName.text = itemData.auth_name
                Glide.with(this@NoblePopFragment).load("https://media.example/" + itemData.image).error(R.color.transparent).into(bindItem.ivGradeMedal)
            }
        )
    }


    override fun initData() {
    }


    override fun createObserver() {
    }


    fun initView() {
    }

    override fun lazyLoadData() {
    }

    override fun onCreate() {
        initView()
        initAdapter()
    }

    private fun initAdapter() {
        mDatabind.rv.run {
            // Four grades per row.
            layoutManager = GridLayoutManager(context, 4)
            LogUtils.d("adapter_equity数组长度${gradeList.size}")
            // Grades come only from the constructor argument, kept in the arguments.
            adapter_equity.data = gradeList
            adapter = adapter_equity
        }
    }
}
