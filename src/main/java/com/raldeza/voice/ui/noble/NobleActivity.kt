/*
 * Shows the nobility level screen: a pager with one NobleFragment per level, a three-column grid
 * of Grade perks masked unless the selected level unlocks them, and a renewal button that opens
 * NoblePop. initData fires four view-model requests, and the member-level response, success or
 * not, triggers the level-list request. That list builds the fragments and pager on its first
 * success and updates the same fragments in place afterwards. Selecting a page sets curLevel,
 * swaps the medal image and redraws the grid. Grades, prices and payment types are cached in
 * fields that NoblePop reads when opened, and its callback restarts the member-level chain.
 */
package com.raldeza.voice.ui.noble

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.adapter.ViewPagerAdapter
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.data.Grade
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.data.NobilityLevelItem
import com.raldeza.voice.data.TopUpPrice
import com.raldeza.voice.data.TopUpType
import com.raldeza.voice.databinding.ActivityNobleBinding
import com.raldeza.voice.databinding.ItemGradeEquityBinding
import com.raldeza.voice.ui.mygrade.GradeIllustrateActivity
import com.raldeza.voice.util.simpleShow
import java.text.SimpleDateFormat

class NobleActivity : BaseActivity<NobleViewModel, ActivityNobleBinding>() {
    /**
     * Each cell is masked while curLevel is null or its auth has no entry matching the item's
     * auth_level (indexOf returns -1). Cells are rebound through notifyDataSetChanged whenever
     * curLevel changes, so the mask follows the selected page, not the user's own level.
     */
    val adapter_equity: CYAdapter<Grade, ItemGradeEquityBinding> by lazy {
        CYAdapter<Grade, ItemGradeEquityBinding>(this, R.layout.item_grade_equity, bindItem = { bindItem, itemData, position ->
            //设置specs
            if(curLevel != null && curLevel!!.auth.indexOf(itemData.auth_level) != -1){
                //已解锁的隐藏蒙层
                bindItem.tvItemMask.visibility = View.GONE
                bindItem.tvItemMaskLock.visibility = View.GONE
            }else{
                bindItem.tvItemMask.visibility = View.VISIBLE
                bindItem.tvItemMaskLock.visibility = View.VISIBLE
            }
            //设置蒙层文字
            bindItem.tvSpan.text = itemData.auth_name
            bindItem.tvSpan2.text = "功能开发中"

            Glide.with(this).load("https://media.example/"+itemData.image)
                .error(R.color.transparent).into(bindItem.ivGradeMedal)

            bindItem.tvItem.setGradientColor(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf("#241945".toColorInt(),"#241945".toColorInt()))
        })
    }
    private fun initAdapter() {
        val r = mDatabind.rv
        // Three cells per row, bound to the grade list once it arrives.
        r.layoutManager = GridLayoutManager(this, 3)
        r.adapter = adapter_equity
    }
    val titles = mutableListOf<String>()
    /**
     * Built once, in levelList order, so a pager position is also an index into levelList; later
     * responses update these instances instead of replacing them.
     */
    val fragments = mutableListOf<Fragment>()
    //获取所有等级的列表（可显示的）
    var levelList = listOf<NobilityLevelItem>()
    /**
     * Null until a successful member-level response; it is never reset, so a later failed response
     * keeps the previous value.
     */
    var myNobilitys: NobilityLevel? = null
    /**
     * Set by the initial page and by each page selection; it drives the grid mask.
     */
    var curLevel:NobilityLevelItem? = null
    var nobleAdminList:List<Grade> = listOf()  //所有等级的配置项
    var priceList = listOf<TopUpPrice>()
    var priceTypes= mutableListOf<Int>()
    override fun onCreate() {
        initView()
        initAdapter()
        initData()
    }

    fun initView() {
        mDatabind.apply {
            ivBack.setOnClickListener { finish() }

            setTopView(ivBack)
            rvWear.setOnClickListener {
                // The lists are passed as they are at click time, with the first level as a
                // default, or null before the list has loaded. The callback re-requests the member
                // level, which chains into a level-list refetch and an in-place fragment update.
                NoblePop(
                    this@NobleActivity,
                    nobleAdminList,
                    myNobilitys,
                    priceList,
                    priceTypes,
                    if (levelList.isNotEmpty()) levelList[0] else null
                ){
                    //重新拉取会员等级
                    mViewModel.getNobilityLevel()
                }.simpleShow(
                    useShadow = true,

                    borderAnim =true,
                )
            }
            ivExplain.setOnClickListener {
                GradeIllustrateActivity.inTo(this@NobleActivity,119)
            }




        }
    }
    /**
     * Only starts requests; results arrive through the observers, and the level list is requested
     * after the member-level response, not here.
     */
    fun initData(){
        mViewModel.getGrade(1)

        mViewModel.getPaymentPriceList()
        mViewModel.getPaymentCof()
        mViewModel.getNobilityLevel()

    }

    /**
     * False until the first successful level-list response; it decides between creating fragments
     * with the pager and updating the existing fragments.
     */
    var isInit = false

    private fun initVP(initCur:Int) {
        val vp = mDatabind.vp
        vp.adapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        // Retains all level pages; with 0 or 1 fragments the value is below 1, which ViewPager
        // replaces with its default of 1.
        vp.offscreenPageLimit = fragments.size - 1
        // The jump is made without animation before the listener is attached, so onPageSelected
        // does not fire for it, and the loop below does the selection work. Example: initCur 2
        // with four levels loads the third level's medal and sets curLevel to it.
        vp.setCurrentItem(initCur, false)
        // return@fetch leaves the run block, acting as a break once the index matches; an initCur
        // past the end leaves curLevel and the medal unchanged.
        run fetch@{
            levelList.withIndex().forEach {
                if(initCur == it.index){
                    //找到了当前选中的等级
                    Glide.with(this).load("https://media.example/"+it.value.medal)
                        .error(R.color.transparent).into(mDatabind.ivNobleDu)
                    curLevel = it.value
                    adapter_equity.notifyDataSetChanged()
                    return@fetch
                }
            }
        }
        // Repeats the same selection for each later page change, including those caused by
        // setCurrentItem on refreshes.
        vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                run fetch@{
                    levelList.withIndex().forEach {
                        if(position == it.index){
                            //找到了当前选中的等级
                            Glide.with(this@NobleActivity).load("https://media.example/"+it.value.medal)
                                .error(R.color.transparent).into(mDatabind.ivNobleDu)
                            curLevel = it.value
                            adapter_equity.notifyDataSetChanged()
                            return@fetch
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }


    override fun createObserver() {
        mViewModel.myNobilityLevel.observe(this) {
            // The second line of the label shows vip_time as yyyy-MM-dd at font size 24 with a
            // normal typeface.
            if (it.isSucces && it.data != null) {
                myNobilitys = it.data
                SpanUtils.with(mDatabind.rvWear).append("立即续费")
                    .append("\n将于${SimpleDateFormat("yyyy-MM-dd").format(it.data!!.vip_time)}当前")
                    .setFontSize(24).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)).create()

            }
            // Runs on failure too, so the level list still loads; with no member data its pages
            // are built with status 0.
            mViewModel.fetchNobilityLevelList()
        }

        //监听会员等级列表数据变化
        mViewModel.nobilityLevelList.observe(this) {
            if (it.isSucces) {
                levelList = it.data.detail  //全局赋值所有可展示等级

                // The level count, used for the next-name bound and the top-level check.
                val lenthle = it.data.detail.count()
                // Index of the level whose name equals now_noble_name. No member data gives 0, and
                // a name missing from the list gives -1, raised to 0. Example: names A, B, C, D
                // with now_noble_name C give 2.
                var curIndex = myNobilitys?.let { n -> it.data.detail.indexOfFirst { d -> d.name == n.now_noble_name } }?.coerceAtLeast(0) ?: 0
                // Without member data every page gets status 0 and empty neighbour names. The
                // update branches index fragments by position, so they expect no more levels than
                // when the fragments were first built.
                if(myNobilitys == null){
                    //没有成为贵族
                    it.data.detail.mapIndexed { index, data ->
                        if(isInit){
                            //缓存数据更新
                            (fragments[index] as NobleFragment).updateData(it.data.detail[index],0,"","",myNobilitys,data.growth_value)
                        }else{
                            fragments.add(
                                NobleFragment(
                                    it.data.detail[index],0,"","",myNobilitys,data.growth_value)
                            )
                        }
                    }
                }else{


                    //获取会员列表成功
                    it.data.detail.mapIndexed { index, data ->
                            //当前所在的贵族等级
                            if (data.name == myNobilitys!!.now_noble_name) {
                                // For the user's current level the status is 2 when its grade is
                                // at least count − 1, else 1. The previous name is the level's own
                                // name at index 0, otherwise the one before, and the next name is
                                // empty at the last index. Example: four levels with current C at
                                // index 2 and grade 2 give status 1, previous B, next D.
                                var a = ""
                                curIndex = index
                                if(isInit){
                                    //缓存数据更新
                                    if(data.grade < lenthle-1){
                                        //不是最高等级
                                        (fragments[index] as NobleFragment).updateData(data,1,
                                            if(index == 0) it.data.detail[index].name else it.data.detail[index-1].name,
                                            if(index < lenthle-1) it.data.detail[index+1].name else a,myNobilitys,data.growth_value)
                                    }else{
                                        (fragments[index] as NobleFragment).updateData(data,2,
                                            if(index == 0) it.data.detail[index].name else it.data.detail[index-1].name,
                                            if(index < lenthle-1) it.data.detail[index+1].name else a,myNobilitys,data.growth_value)
                                    }

                                }else{
                                    //提供创建才进行push
                                    if(data.grade < lenthle-1){
                                        fragments.add (
                                            NobleFragment(data,1,
                                                if(index == 0) it.data.detail[index].name else it.data.detail[index-1].name,
                                                if(index < lenthle-1) it.data.detail[index+1].name else a,myNobilitys,data.growth_value)
                                        )
                                    }else{
                                        fragments.add (NobleFragment(data,2,
                                            if(index == 0) it.data.detail[index].name else it.data.detail[index-1].name,
                                            if(index < lenthle-1) it.data.detail[index+1].name else a,myNobilitys,data.growth_value))
                                    }

                                }


                            } else {
                                //进行正常的展示
                                var a = ""
                                // Pages after the matched level get status 4, the others 3.
                                // curIndex is found before the loop, so the comparison uses the
                                // index of the matched level.
                                if(isInit){
                                    //缓存数据更新

                                    (fragments[index] as NobleFragment).updateData(data,if(index>curIndex){4}else{3},
                                        if(index == 0) "" else it.data.detail[index-1].name,
                                        if(index < lenthle-1) it.data.detail[index+1].name else a,myNobilitys,data.growth_value)
                                }else{
                                    // Unlike the current-level branch, index 0 gets an empty
                                    // previous name. With levels A, B, C, D and curIndex 2, page A
                                    // gets status 3, an empty previous name and next B.
                                    fragments.add (
                                        NobleFragment(data,if(index>curIndex){4}else{3},
                                            if(index == 0) "" else it.data.detail[index-1].name,
                                            if(index < lenthle-1) it.data.detail[index+1].name else a,myNobilitys,data.growth_value)
                                    )
                                }

                            }


                    }
                }

                //创建时才进行赋值
                if(isInit){
                    // The pager moves with animation, and onPageSelected fires only if the page
                    // actually changes.
                    mDatabind.vp.setCurrentItem(curIndex)
                }else{
                    // The first success creates the adapter and selects the user's level.
                    initVP(curIndex)
                }
                // isInit is set only once a response has succeeded.
                isInit = true  //创建后都算成功初始化了
            }
            // Hides the loading mask 200 ms after every level-list response, whether or not it
            // succeeded.
            Handler(Looper.getMainLooper()).postDelayed({
                mDatabind.tvMask.visibility = View.GONE
            },200)
        }

        mViewModel.grades.observe(this) {
            if (!it.isSucces)return@observe
            // Kept for NoblePop and also given to the perk grid.
            nobleAdminList = it.data  //全局变量赋值
            adapter_equity.setData(it.data)
        }

        //PayMoneyList
        mViewModel.payPriceList.observe(this) {
            if (!it.isSucces)return@observe
            priceList = it.data
        }
        mViewModel.payType.observe(this) {
            if (!it.isSucces)return@observe
            // The data is cast to String and parsed as TopUpType. Each successful response appends
            // 0 when android.wexin is 1 and 1 when android.ali is 1, without clearing earlier
            // entries.
            val payType: TopUpType = Gson().fromJson(it.data as String, TopUpType::class.java)
            if (payType.android.wexin == 1) {
                priceTypes.add(0)
            }
            if (payType.android.ali == 1) {
                priceTypes.add(1)
            }
        }
    }

    override fun whiteStatusBar(): Boolean {
        return true
    }
}
