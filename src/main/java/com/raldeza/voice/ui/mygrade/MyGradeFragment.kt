/*
 * Shows the user's wealth or charm grade: level, experience, a progress bar, a medal animation and
 * a three-column grid of privilege items. The isWealth flag chooses the branch everywhere,
 * including which progress bar is visible, the colors, which grade block is read and which item
 * list fills the grid. onCreate sets up the static styling, the avatar and the grid, while
 * initData asks the view model for the grade. The result arrives in the observer set up in
 * createObserver, which stores it in wagaData before calling initGrades. A "MyGradeFragment" tag
 * event repeats the request.
 */
package com.raldeza.voice.ui.mygrade

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.drake.channel.receiveTag
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.CharmAuth
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.data.UserBean
import com.raldeza.voice.data.WaGaGrade
import com.raldeza.voice.databinding.FragmentMyGradeBinding
import com.raldeza.voice.databinding.ItemGradeEquityBinding

import java.net.URL

class MyGradeFragment() : BaseFragment<MyGradeViewModel, FragmentMyGradeBinding>() {
    /**
     * Callers use this constructor to choose the wealth or charm view and to pass the user and
     * nobility data. Each assignment goes through the argument delegates below.
     */
    constructor(isWealth: Boolean, userInfo: UserBean?, myNobility: NobilityLevel?) : this() {
        this.isWealth = isWealth
        this.userInfo = userInfo
        this.myNobility = myNobility
    }

    // Kept in the arguments, so the instance that the system creates again has them too.
    var isWealth: Boolean by argument()
    /**
     * When this is null, the name shows empty and the observer skips copying the new grade into
     * it.
     */
    var userInfo: UserBean? by argument()
    /**
     * Read only in the wealth branch of initGrades; null or a zero bonus leaves the nobility line
     * unchanged.
     */
    var myNobility: NobilityLevel? by argument()

    /**
     * Only sends the request; the answer is handled by the waGaGrades observer in createObserver,
     * and a tag event runs this again.
     */
    override fun initData() {
        mViewModel.getWaGaGrade()
    }
    /**
     * Holds the last successful response; initGrades does nothing while it is null, so the
     * observer must set it before calling initGrades.
     */
    var wagaData: WaGaGrade? = null
    /**
     * Both calls set content that does not depend on the response; the grade values are filled in
     * later by initGrades.
     */
    override fun onCreate() {
        initView()
        initAdapter()
    }

    /**
     * Built lazily on first use, by initAdapter or the observer, so that context and isWealth are
     * available by then.
     */
    val adapter_equity: CYAdapter<CharmAuth, ItemGradeEquityBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_grade_equity
        ) { bd: ItemGradeEquityBinding, itemData: CharmAuth, _: Int ->
                if(itemData.id==0){
                    if(isWealth){
                    }
                }
                // Status 1 hides both mask views; any other value shows them over the item.
                if(itemData.status==1){
                    bd.tvItemMask.visibility=View.GONE
                    bd.tvItemMaskLock.visibility=View.GONE
                }else{
                    bd.tvItemMask.visibility=View.VISIBLE
                    bd.tvItemMaskLock.visibility=View.VISIBLE
                }
                bd.tvSpan.text=itemData.auth_name
                bd.tvSpan2.text="功能开发中"
                // The server gives only the image name, which is appended to the media base; if
                // loading fails, the view shows a transparent color.
                Glide.with(this).load("https://media.example/" + itemData.image)
                    .error(R.color.transparent)
                    .into(bd.ivGradeMedal)
                // Both gradient ends use the same color, so the fill is solid; only the color
                // differs between wealth and charm.
                val bgColor = if (isWealth) {
                    intArrayOf(
                        0xFF3D2F1C.toInt(),
                        0xFF3D2F1C.toInt(),
                    )
                } else {
                    intArrayOf(
                        0xFF241945.toInt(),
                        0xFF241945.toInt(),
                    )
                }
                bd.tvItem.setGradientColor(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    bgColor
                )
            }
    }

    /**
     * Fills the header from userInfo and attaches the shared adapter to the grid; the items are
     * loaded by the observer.
     */
    private fun initAdapter() {
        Glide.with(this).load("https://media.example/${userInfo?.info?.head_icon}")
            .error(R.color.transparent)
            .into(mDatabind.ivAvatar)
        mDatabind.tvName.text = userInfo?.info?.name ?: ""

        mDatabind.rv.apply {
            // Three columns, so for example seven items take three rows.
            layoutManager = GridLayoutManager(
                mDatabind.rv.context,
                3,
            )
            adapter = adapter_equity
        }
    }

    /**
     * Wealth shows tvProgressBar2 and charm shows tvProgressBar3; initGrades writes only to the
     * visible one. Only the charm branch sets the rate text here, while the wealth rate text is
     * set in initGrades, and only when a nobility bonus applies.
     */
    fun initView() {
        if (isWealth) {
            mDatabind.tvProgressBar2.visibility = View.VISIBLE
            mDatabind.tvProgressBar3.visibility = View.GONE
            mDatabind.ivGradeMedal2.setImageResource(R.mipmap.iv_grade_wealth_zuanshi)
            mDatabind.tvCardBg.setImageResource(R.mipmap.iv_grade_wealth_card)
            mDatabind.ivGradeMedalBg.setImageResource(R.mipmap.iv_grade_we_medal_bg)
            mDatabind.tvLevelIllustrate1.setTextColor(0xFF693B19.toInt())
            mDatabind.tvLevelIllustrate2.setTextColor(0xFF693B19.toInt())
            mDatabind.tvLevelIllustrate3.setTextColor(0xFF693B19.toInt())
        } else {
            mDatabind.tvLevelIllustrate3.text = "1狗粮=1魅力值"
            mDatabind.tvProgressBar2.visibility = View.GONE
            mDatabind.tvProgressBar3.visibility = View.VISIBLE
            mDatabind.ivGradeMedal2.setImageResource(R.mipmap.iv_grade_charm_zuanshi)
            mDatabind.tvCardBg.setImageResource(R.mipmap.iv_grade_charm_card)
            mDatabind.ivGradeMedalBg.setImageResource(R.mipmap.iv_grade_ch_medal_bg)
            mDatabind.tvLevel1.setTextColor(0xFF441969.toInt())
            mDatabind.tvLevel2.setTextColor(0xFF441969.toInt())
            mDatabind.tvLevel3.setTextColor(0xFF441969.toInt())
            mDatabind.tvLevelIllustrate1.setTextColor(0xFF8559AB.toInt())
            mDatabind.tvLevelIllustrate2.setTextColor(0xFF8559AB.toInt())
            mDatabind.tvLevelIllustrate3.setTextColor(0xFF8559AB.toInt())
        }
    }

    /**
     * Does nothing for a null or empty name. Otherwise it decodes the animation from the media
     * base and puts it into the large medal view only when decoding completes; on error the view
     * is left as it is.
     */
    fun playsvga(vfx:String?){
        if (vfx.isNullOrEmpty()) return
        val parser = SVGAParser(context)
        parser.decodeFromURL(URL("https://media.example/$vfx"), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mDatabind.ivGradeMedal.loops = 0
                mDatabind.ivGradeMedal.setImageDrawable(SVGADrawable(videoItem))
                mDatabind.ivGradeMedal.startAnimation()
            }
            override fun onError() {}
        }, null)

    }

    /*
    等级处理
     */
    fun initGrades() {

        // Called only from the observer, after wagaData has been assigned.
        wagaData?.let {
            if(isWealth){
                myNobility?.let { myNobility_it->
                    if(myNobility_it.now_grade_add_wealth!=0){
                        // This cast assumes that tvName sits in a ConstraintLayout. Reassigning
                        // layoutParams afterwards is what makes the changed constraint take
                        // effect.
                        val layout=mDatabind.tvName.layoutParams as ConstraintLayout.LayoutParams
                        // The name loses its bottom constraint while the nobility line is visible.
                        layout.bottomToBottom=ConstraintLayout.LayoutParams.UNSET
                        mDatabind.tvName.layoutParams=layout
                        mDatabind.tvSpanText.text=myNobility_it.now_noble_name+" 贵族特权生效中，财富值加成"+myNobility_it.now_grade_add_wealth
                        mDatabind.tvLevelIllustrate3.text = "1狗粮=${myNobility_it.now_grade_add_wealth+1}财富值"
                        mDatabind.tvSpan.visibility=View.VISIBLE
                    }
                }
                //大勋章
                mDatabind.run {
                    // INVISIBLE hides the placeholder text but keeps its space, while the
                    // animation plays in ivGradeMedal.
                    if(it.user_grade.wealth.big_medal_vfx.isNotEmpty()){
                        mDatabind.ivGradeMedalText.visibility=View.INVISIBLE
                        playsvga(it.user_grade.wealth.big_medal_vfx)
                    }else{
                        mDatabind.ivGradeMedalText.visibility=View.VISIBLE
                        mDatabind.ivGradeMedalText.text="暂未获得传奇勋章"
                    }
                    //等级 1
                    tvLevel1.text = "LV." + it.user_grade.wealth.grade
                    //经验值 2
                    tvLevel2.text = "当前经验值" + it.user_grade.wealth.now_experience
                    //等级下一级 3
                    tvLevel3.text = "LV." + it.user_grade.wealth.next_grade
                    //升级所需经验值
                    if (it.user_grade.wealth.now_need_experience != 0) {
                        // The remaining experience is need minus current: for need 1000 and
                        // current 250, the text shows 750. A need of 0 shows 0 instead.
                        tvLevelIllustrate1.text = "升级所需经验" + (it.user_grade.wealth.now_need_experience - it.user_grade.wealth.now_grade_experience)
                    } else {
                        tvLevelIllustrate1.text = "升级所需经验" + 0
                    }
                    //百分比描述
                    if (it.user_grade.wealth.now_grade_experience != 0 &&
                        it.user_grade.wealth.now_need_experience != 0) {
                        // The percentage is current divided by need, times 100, truncated by
                        // toInt: 250/1000 gives 25, and 999/1000 gives 99.
                        tvProgressBar2.progress = ((it.user_grade.wealth.now_grade_experience.toDouble()/(it.user_grade.wealth.now_need_experience.toDouble())*100).toInt())
                        tvLevelIllustrate2.text="${(it.user_grade.wealth.now_grade_experience.toDouble()/(it.user_grade.wealth.now_need_experience.toDouble())*100).toInt()}%"
                    }else{
                        // If both values are 0, this check runs first, so the later need check
                        // overwrites it and the bar shows 100%.
                        if(it.user_grade.wealth.now_grade_experience==0){
                            tvProgressBar2.progress = 0
                            tvLevelIllustrate2.text="0%"
                        }
                        if(it.user_grade.wealth.now_need_experience==0){
                            tvProgressBar2.progress = 100
                            tvLevelIllustrate2.text="100%"
                        }
                    }
                }

            }else{
                // The charm branch does the same steps as the wealth branch, but it reads
                // user_grade.charm, writes tvProgressBar3 and has no nobility bonus.
                LogUtils.d("进入了"+it.user_grade.charm.big_medal_vfx)
                //大勋章
                mDatabind.run {
                    if(it.user_grade.charm.big_medal_vfx.isNotEmpty()){
                        mDatabind.ivGradeMedalText.visibility=View.INVISIBLE
                        playsvga(it.user_grade.charm.big_medal_vfx)
                    }else{
                        mDatabind.ivGradeMedalText.visibility=View.VISIBLE
                        mDatabind.ivGradeMedalText.text="暂未获得礼物勋章"
                    }
                    //等级 1
                    tvLevel1.text = "LV." + it.user_grade.charm.grade
                    //经验值 2
                    tvLevel2.text = "当前经验值" + it.user_grade.charm.now_experience
                    //等级下一级 3
                    tvLevel3.text = "LV." + it.user_grade.charm.next_grade
                    //升级所需经验值
                    if (it.user_grade.charm.now_need_experience != 0) {
                        // Same arithmetic as the wealth branch: remaining experience is need minus
                        // current, or 0 when need is 0.
                        tvLevelIllustrate1.text = "升级所需经验" + (it.user_grade.charm.now_need_experience - it.user_grade.charm.now_grade_experience)
                    } else {
                        tvLevelIllustrate1.text = "升级所需经验" + 0
                    }
                    //百分比描述
                    if (it.user_grade.charm.now_grade_experience != 0 &&
                        it.user_grade.charm.now_need_experience != 0) {
                        // Same percentage calculation, with current divided by need and truncated;
                        // for example 1/3 gives 33.
                        tvProgressBar3.progress = ((it.user_grade.charm.now_grade_experience.toDouble()/(it.user_grade.charm.now_need_experience.toDouble())*100).toInt())
                        tvLevelIllustrate2.text="${(it.user_grade.charm.now_grade_experience.toDouble()/(it.user_grade.charm.now_need_experience.toDouble())*100).toInt()}%"
                    }else{
                        if(it.user_grade.charm.now_grade_experience==0){
                            tvProgressBar3.progress = 0
                            tvLevelIllustrate2.text="0%"
                        }
                        // The need check comes after the current-experience check, so when both
                        // are 0 the result is 100%.
                        if(it.user_grade.charm.now_need_experience==0){
                            tvProgressBar3.progress = 100
                            tvLevelIllustrate2.text="100%"
                        }
                    }
                }

            }
        }


    }


    override fun createObserver() {
        // Any event with this tag sends the grade request again; the observer below updates the
        // view.
        receiveTag("MyGradeFragment"){
            initData()
        }
        mViewModel.waGaGrades.observe(this){ result ->
            if(result.isSucces){
                wagaData=result.data
                //刷新
                userInfo?.let { it_user->
                    it_user.grade_info.user_grade=result.data.user_grade
                }
                initGrades()
                if (isWealth) {
                    // A null auth list becomes an empty list, so the grid still receives a list.
                    adapter_equity.data = result.data.user_grade.wealth.auth ?: arrayListOf()
                } else {
                    adapter_equity.data = result.data.user_grade.charm.auth ?: arrayListOf()
                }
                // Appends one default CharmAuth after the server items on every load, so the grid
                // always has at least one cell.
                adapter_equity.data.add(CharmAuth())
                // The whole list was replaced, so the adapter redraws every cell.
                adapter_equity.notifyDataSetChanged()
            }
        }
    }

    override fun lazyLoadData() {

    }
}
