/*
 * Shows a bottom popup with a three-level province, city and district wheel picker and reports the
 * chosen path as one string. initData splits the province tree into parallel city and area lists,
 * both indexed by province and city position. onCreate loads those lists into a picker drawn
 * inside the popup, then wires the confirm and cancel buttons.
 */
package com.raldeza.voice.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.voice.R
import com.raldeza.voice.data.Area
import com.raldeza.voice.data.City
import com.raldeza.voice.data.Province
import com.raldeza.voice.databinding.UtilCityPickerBinding

@SuppressLint("ViewConstructor")
class CityPicker(context: Context, val cityCallBack: (cityStr: String) -> Unit) : BottomPopupView(context) {
    // 省
    var options1Items: List<Province> = getCity(getJsonFileData(context))[0].childs

    // 市
    var options2Items: MutableList<List<City>> = ArrayList()

    // 区
    var options3Items: MutableList<MutableList<ArrayList<Area>>> = java.util.ArrayList()

    /**
     * Lazy so binding waits until the popup has inflated the getImplLayoutId layout into
     * popupImplView.
     */
    val mDataBinding: UtilCityPickerBinding by lazy { DataBindingUtil.bind(popupImplView)!! }

    /**
     * Set only by the picker's select listener; reading it before that listener runs throws.
     */
    lateinit var cityStr: String

    private val pvCity: OptionsPickerView<Any> by lazy {
        // Joins the three selected names with hyphens, e.g. positions 0,1,2 naming "A", "B", "C"
        // give "A-B-C".
        OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, _ ->
            cityStr = options1Items[options1].region_name.plus("-").plus(
                options2Items[options1][options2].region_name
            ).plus("-").plus(options3Items[options1][options2][options3].region_name)

        }).setLayoutRes(R.layout.pickerview_custom_city) {}
            .setDividerColor(Color.DKGRAY)
            .setContentTextSize(16).setDecorView(mDataBinding.flContent)
            .setOutSideColor(Color.TRANSPARENT)
            .setOutSideCancelable(false)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        initData()
        // Casts fit the Any-typed picker; all three lists must share the same province and city
        // positions.
        pvCity.setPicker(options1Items, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>)
        pvCity.show()

        mDataBinding.tvConfirm.setOnClickListener {
            // returnData fires the select listener with the current wheel positions, so cityStr is
            // set before the callback reads it.
            pvCity.returnData()
            cityCallBack.invoke(cityStr)
            dismiss()
        }

        mDataBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        val tmp = getCity(
            getJsonFileData(
                context
            )
        )
        options1Items = tmp[0].childs

        val size = options1Items.size
        // A province with no cities still adds empty lists, so positions stay aligned with
        // options1Items.
        for (i in 0 until size) {

            val cityList1: MutableList<City> = ArrayList()
            val em: MutableList<ArrayList<Area>> = mutableListOf()
            for (i2 in options1Items[i].childs.indices) {
                val city = options1Items[i].childs[i2] as City
                cityList1.add(city)
                val children2: List<Area> = options1Items[i].childs[i2].childs
                val c = ArrayList<Area>()
                c.addAll(children2.toList())
                em.add(c)
            }
            options2Items.add(cityList1)
            options3Items.add(em)
        }
    }

    override fun onShow() {
        super.onShow()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.util_city_picker
    }

}
