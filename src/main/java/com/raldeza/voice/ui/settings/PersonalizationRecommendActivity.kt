/*
 * Shows one switch whose state is stored in the default MMKV instance under
 * isPersonalizationRecommend. The screen reads the value on open, where a missing key reads as
 * false, and writes the switch's new state on each tap. No ViewModel data is observed.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityPersonalizationRecommendBinding
import com.tencent.mmkv.MMKV

class PersonalizationRecommendActivity :
    BaseActivity<PersonalizationRecommendViewMode, ActivityPersonalizationRecommendBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, PersonalizationRecommendActivity::class.java))
        }
    }

    override fun onCreate() {
        initView()
    }

    fun initView() {
        setTopView(mDatabind.ivBack)
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        val decodeBool = MMKV.defaultMMKV().decodeBool("isPersonalizationRecommend")
        mDatabind.sw.isChecked = decodeBool
        mDatabind.sw.setOnClickListener {
            MMKV.defaultMMKV().encode("isPersonalizationRecommend", mDatabind.sw.isChecked)
        }
    }

    override fun createObserver() {

    }


}
