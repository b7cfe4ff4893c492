/*
 * Shows one nobility level card, picking one of three layouts (ivNo1, ivNo2, ivNo3) by isType and
 * filling it from a level item, the user's current level and a growth value. The secondary
 * constructor and updateData set the same six properties. updateData then redraws at once, while
 * onCreate draws when the fragment is created. initView sets the layout and texts, and for some
 * types calls initTimer to write the time left before due_time.
 */
package com.raldeza.voice.ui.noble

import android.view.View
import com.bumptech.glide.Glide
import com.raldeza.voice.R
import com.raldeza.voice.app.BaseFragment
import com.raldeza.voice.data.NobilityLevel
import com.raldeza.voice.data.NobilityLevelItem
import com.raldeza.voice.databinding.FragmentNobleCardBinding

class NobleFragment() : BaseFragment<NobleViewModel, FragmentNobleCardBinding>() {
    /**
     * The empty primary constructor stays for system recreation. This one only assigns the six
     * delegated properties.
     */
    constructor(data: NobilityLevelItem, isType: Int,
                isStartName: String,
                isEndName: String, myNobilityLevel: NobilityLevel?,
                growth_value: Int) : this() {
        this.data = data
        this.isType = isType
        this.isStartName = isStartName
        this.isEndName = isEndName
        this.myNobilityLevel = myNobilityLevel
        this.growth_value = growth_value
    }

    // Kept in the arguments, so the instance that the system creates again has them too.
    var data: NobilityLevelItem by argument()
    var isType: Int by argument()
    var isStartName: String by argument()
    var isEndName: String by argument()
    var myNobilityLevel: NobilityLevel? by argument()
    var growth_value: Int by argument()

    /**
     * Sets the same values as the secondary constructor, then redraws straight away through
     * initView.
     */
    fun updateData(data: NobilityLevelItem, isType: Int,
                   isStartName: String,
                   isEndName: String, myNobilityLevel: NobilityLevel?, growth_value: Int) {
        this.data = data
        this.isType = isType
        this.isStartName = isStartName
        this.isEndName = isEndName
        this.myNobilityLevel = myNobilityLevel
        this.growth_value = growth_value
        initView()
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }

    override fun onCreate() {
        initView()
    }

    fun initView() {
        mDatabind.apply {
            // The medal path is appended to a fixed base URL. A failed load shows a transparent
            // color.
            Glide.with(this@NobleFragment).load("https://cdn.example/" + data.big_medal)
                .error(R.color.transparent).into(ivMedal)
            // Visibility is reset before the when, so redrawing with another isType does not leave
            // an earlier layout showing.
            ivNo1.visibility = View.VISIBLE
            ivNo2.visibility = View.GONE
            ivNo3.visibility = View.GONE
            // Types 0 and 3 keep the first layout and differ only in status text. Types 1 and 2
            // switch to the second layout; only 1 shows isEndName and the upgrade requirement.
            // Type 4 switches to the third layout. Any other value sets no text.
            when (isType) {
                0 -> {
                    tvName.text = data.name
                    ivSpan.text = "尚未开通贵族"
                }

                1 -> {
                    tvNameyStart.text = data.name
                    tvNameyEnd.text = isEndName
                    ivNo1.visibility = View.GONE
                    ivNo2.visibility = View.VISIBLE
                    tvNamey.text = data.name
                    // When myNobilityLevel is null this block is skipped, so the second layout
                    // shows names only.
                    myNobilityLevel?.apply {
                        initTimer(true)
                        tvNameyMind.text = "当前成长值" + this.now_grade_exp
                        ivNeed.text = "升级需要${this.update_should_exp}成长值，保级需要${this.keep_exp}成长值"
                        line.setProgress(this.exp_100)
                    }

                }

                2 -> {
                    tvNameyStart.text = data.name
                    tvNameyEnd.text = ""
                    ivNo1.visibility = View.GONE
                    ivNo2.visibility = View.VISIBLE
                    tvNamey.text = data.name
                    myNobilityLevel?.apply {
                        initTimer(true)
                        tvNameyMind.text = "当前成长值" + this.now_grade_exp
                        ivNeed.text = "保级需要${this.keep_exp}成长值"
                        line.setProgress(this.exp_100)

                    }


                }
                3 -> {

                    tvName.text = data.name
                    ivSpan.text = "已开通"
                }
                4 -> {
                    ivNo1.visibility = View.GONE
                    ivNo3.visibility = View.VISIBLE
                    tvNameN.text = this@NobleFragment.data.name
                    // This is the fallback when there is no current level; otherwise it is
                    // overwritten with the gap, e.g. 5000 − 1200 gives 3800.
                    tvSpan2N.text = "还需要成长值${this@NobleFragment.growth_value}"
                    myNobilityLevel?.apply {
                        tvSpan2N.text = "还需要成长值${this@NobleFragment.growth_value - this.now_grade_exp}"
                        // With the default isCur of false, the timer text goes to the third
                        // layout's view.
                        initTimer()
                    }
                }
            }
        }
    }

    /**
     * isCur picks the target view: true for the second layout, false for the third. Nothing
     * happens when myNobilityLevel is null. due_time is compared as epoch milliseconds.
     */
    fun initTimer(isCur: Boolean = false) {
        mDatabind.apply {
            myNobilityLevel?.apply {
                val timeDiff = this.due_time.minus(System.currentTimeMillis())
                val durationInMillis = timeDiff
                // 将毫秒转换为秒、分钟、小时、天等单位
                val second = durationInMillis / 1000
                var relegationText = "保级剩余时间："
                // A year is fixed at 365 days and a month at 30, each unit taken from the
                // remainder of the larger. Example: 40 days 5 hours gives 0 years, 1 month, 10
                // days, 5 hours.
                val year = second / (60 * 60 * 24 * 365)
                val yearRemain = second % (60 * 60 * 24 * 365)
                val month = yearRemain / (60 * 60 * 24 * 30)
                val monthRemain = yearRemain % (60 * 60 * 24 * 30)
                val day = monthRemain / (60 * 60 * 24)
                val dayRemain = monthRemain % (60 * 60 * 24)
                val hour = dayRemain / (60 * 60) // 计算小时
                val minuteRemain = dayRemain % (60 * 60)
                // Zero units are left out, so under one hour only the prefix shows. After due_time
                // the units come out negative, because Long division truncates toward zero.
                if (year.toInt() != 0) {
                    relegationText += "${year}年"
                }

                if (month.toInt() != 0) {
                    relegationText += "${month}个月"

                }
                if (day.toInt() != 0) {
                    relegationText += "${day}天"
                }
                if (hour.toInt() != 0) {
                    relegationText += "${hour}时"
                }
                if (isCur) {
                    tvRelegationText.text = relegationText
                } else {
                    tvRelegationTextN.text = relegationText
                }
            }
        }

    }
}
