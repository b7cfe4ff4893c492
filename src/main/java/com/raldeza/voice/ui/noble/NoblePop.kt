/*
 * Shows a bottom popup for buying a noble tier: it fills the header from the user's current tier
 * or the first tier, lists the prices in a horizontal row, pages the grades four to a page, and
 * starts a payment. onCreate registers the payment observer first, then builds the view, the price
 * row and the pager. priceId is shared state: initAdapter sets it to the first price, taps on a
 * price item replace it, and the pay button reads it. When payResult emits, the popup shows a
 * toast, calls func and dismisses itself.
 */
package com.raldeza.voice.ui.noble

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.adapter.CYAdapter
import com.raldeza.voice.data.Grade
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.data.NobilityLevelItem
import com.raldeza.voice.data.TopUpPrice
import com.raldeza.voice.databinding.ItemNobleBinding
import com.raldeza.voice.databinding.PopupNobleBinding
import com.raldeza.voice.ui.settings.ArticleListActivity
import java.text.SimpleDateFormat

/**
 * priceTypes decides which payment checkboxes appear, where 0 keeps cb1 and 1 keeps cb2; func runs
 * only after a purchase succeeds.
 */
class NoblePop(
    context: Context,
    val nobleAdminList: List<Grade>,
    val myNobilityLevel: NobilityLevel?,
    val priceList: List<TopUpPrice>,
    val priceTypes: MutableList<Int>,
    val fristLevel: NobilityLevelItem?,
    val func: () -> Unit = {}
    ) : BottomPopupView(context) {

    // Binds to the inflated popupImplView, so it must not be read before the popup's layout
    // exists; the non-null assertion throws if binding fails.
    val mDataBinding: PopupNobleBinding by lazy {
        DataBindingUtil.bind<PopupNobleBinding>(popupImplView)!!
    }
    val mViewModel: NobleViewModel by lazy {
        NobleViewModel()
    }



    override fun getImplLayoutId(): Int {
        return R.layout.popup_noble
    }

    // The observer is registered before the views, so a pay call made from initView's click
    // handler always has a listener.
    override fun onCreate() {
        onCreateObserver()
        initView()
        initAdapter()
        initVP()
    }
    // Stays -1 until initAdapter finds at least one price; with an empty priceList, pay is called
    // with -1.
    var priceId  = -1

    fun initView() {
        mDataBinding.run {


            SpanUtils.with(tvPrivacy).append("我已详细阅读并同意").append("《用户充值协议》")
                .setClickSpan(Color.parseColor("#80FFFFFF"),false){

                    ArticleListActivity.inTo(context,"用户充值协议", 14)
                }.create()



            // When cb1 is hidden, ivWx loses its left margin so the remaining option sits at the
            // start instead of after an empty gap.
            if(!priceTypes.contains(0)) {
                ivAli.visibility = View.GONE
                cb1.visibility = View.GONE

                val layoutParams = ivWx.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftMargin = 0
                ivWx.layoutParams = layoutParams

                }

            if(!priceTypes.contains(1)) {
                ivWx.visibility = View.GONE

                cb2.visibility = View.GONE
            }

            fristLevel?.run {
                Glide.with(this@NoblePop).load("https://cdn.example/$big_medal")
                    .error(R.color.transparent).into(ivMedal)
            }
            // A non-null level replaces the medal loaded from fristLevel just above it, because
            // both loads target ivMedal.
            myNobilityLevel?.run {
                ivNo.visibility  = View.GONE
                ivYes.visibility = View.VISIBLE
                Glide.with(this@NoblePop).load("https://cdn.example/$now_grade_big_medal")
                    .error(R.color.transparent).into(ivMedal)
                tvNamey.text = now_noble_name
                tvNameyStart.text = now_noble_name
                tvNameyEnd.text = next_noble_name

                initTimer(true)

                tvNameyMind.text = "当前成长值${now_grade_exp}"
                ivNeed.text = "升级需要${update_should_exp}成长值，保级需要${keep_exp}成长值"
                line.progress = exp_100

                SpanUtils.with(rvWear).append("立即续费").append("\n将于"+ SimpleDateFormat("yyyy-MM-dd").format(vip_time)+"当前")
                    .setTypeface(Typeface.defaultFromStyle(0))
                    .setFontSize(24).create()
            }
            // The two click listeners make cb1 and cb2 behave as a single choice, since checking
            // one unchecks the other.
            cb1.setOnClickListener {
                cb2.isChecked = false
            }
            cb2.setOnClickListener {
                cb1.isChecked = false
            }

            rvWear.setOnClickListener {

                if(!cb1.isChecked && !cb2.isChecked){
                    ToastUtils.showShort("亲爱的用户，请选择充值方式")
                    return@setOnClickListener
                }

                if(!cb.isChecked){
                    ToastUtils.showShort("亲爱的用户，在使用充值服务之前，请详细阅读并同意《用户充值协议》哦")
                    return@setOnClickListener
                }

                // The method code is 10 when cb1 is checked and 20 otherwise, which at this point
                // means cb2; priceId is read at click time, so the latest tapped item is used.
                mViewModel.pay(priceId,if(cb1.isChecked) 10 else 20)

            }

        }

    }


    fun initTimer(isCur:Boolean = false) {
        mDataBinding.run {
            myNobilityLevel?.run {

                var sb = "保级剩余时间："

                //单位秒
                val secondDiff: Long = (due_time - System.currentTimeMillis()
                    )/ 1000

                LogUtils.d("剩余多少时间"+secondDiff)

                // Uses fixed units of 365-day years, 30-day months, days and hours, and leaves out
                // any unit that is zero. For example, 90061 seconds gives 0 years, 0 months, 1 day
                // and 1 hour, with 61 seconds dropped, so the text becomes "保级剩余时间：1天1时".
                val year: Long = secondDiff / (365 * 24 * 3600)

                var extraSecond: Long = secondDiff % (365 * 24 * 3600)

                LogUtils.d("剩余多少时间"+year)
                if (year != 0L)
                    sb += "${year}年"

                val month: Long = extraSecond / (30 * 24 * 3600)


                extraSecond = extraSecond % (30 * 24 * 3600)


                LogUtils.d("剩余多少时间"+month)
                if (month != 0L)
                    sb += "${month}个月"

                val day: Long = extraSecond / (24 * 3600)

                extraSecond %= (24 * 3600)

                LogUtils.d("剩余多少时间"+day)
                if (day != 0L)
                    sb += "${day}天"

                val hour: Long = extraSecond / 3600

                extraSecond %= 3600

                LogUtils.d("剩余多少时间"+hour)
                if (hour != 0L)
                    sb += "${hour}时"


                tvRelegationText.text = sb
            }

        }

    }

    private fun initAdapter() {
        mDataBinding.rv.run {

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Preselects the first price so the first item is drawn highlighted and the pay button
            // has an id without a tap.
            if(priceList.isNotEmpty()){
                priceId = priceList[0].id
            }
            adapter_shop.setData(priceList)
            adapter = adapter_shop

        }


    }

    private fun initVP() {

        // four grades per page
        nobleAdminList.mapIndexed { index, grade ->
            index to grade
        }.groupBy {
            it.first / 4
        }.toList()
            .map {
                val list = mutableListOf<Grade>()

                it.second.toList().map {
                    list.add(it.second)
                }

                fragments.add(NoblePopFragment(list))
            }

        mDataBinding.vp.run {
            if (fragments.size > 1) {
                // Keeps every page alive, so with 3 fragments the limit is 2; a single page leaves
                // the default.
                offscreenPageLimit = fragments.size - 1
            }
            adapter = object :
                FragmentStateAdapter(activity as FragmentActivity) {

                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }


            }
        }
    }

    var fragments = mutableListOf<Fragment>()


    private fun onCreateObserver() {
        mViewModel.run {
            // The popup itself is the lifecycle owner, so results are delivered only while it is
            // active.
            payResult.observe(this@NoblePop){
                ToastUtils.showShort("贵族购买成功")

                func()
                dismiss()
            }
        }


    }

    val adapter_shop: CYAdapter<TopUpPrice, ItemNobleBinding> by lazy {
        CYAdapter(
            context,
            R.layout.item_noble,

            ) { bindItem, itemData, position ->

            bindItem.run {
                icNobleTime.text = itemData.product_name
                icNoblePrice.text = "￥"+itemData.product_price
                // The selected price gets a three-stop gradient and every other price a flat
                // two-stop fill; the comparison uses priceId at bind time.
                tvItem.setGradientColor(GradientDrawable.Orientation.TL_BR,
                    if(priceId == itemData.id)
                        intArrayOf( Color.parseColor("#FFFFDAC6"),
                            Color.parseColor("#FFFFE8DE"),
                            Color.parseColor("#FFFFAE8E"))
                    else
                        intArrayOf( Color.parseColor("#FFF6F1FF"),
                            Color.parseColor("#FFF6F1FF")))

                item.setOnClickListener {
                    priceId = itemData.id

                    // Rebinds every item rather than just two, so the old highlight is cleared and
                    // the new one is drawn in a single pass.
                    adapter_shop.notifyDataSetChanged()
                }
            }



        }
    }



}
