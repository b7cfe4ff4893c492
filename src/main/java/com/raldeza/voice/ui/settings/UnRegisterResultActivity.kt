/*
 * Final screen of the unregister flow. Both the back icon and tvSubmit call logout with this
 * activity. The system back press is overridden to do nothing, so logout is the only way out.
 */
package com.raldeza.voice.ui.settings

import android.content.Context
import android.content.Intent

import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivityUnregisterResultBinding
import com.raldeza.voice.util.logout

class UnRegisterResultActivity :
    BaseActivity<UnRegisterViewModel, ActivityUnregisterResultBinding>() {

    companion object {
        @JvmStatic
        fun inTo(context: Context) {
            context.startActivity(Intent(context, UnRegisterResultActivity::class.java))
        }
    }

    override fun createObserver() {

    }

    override fun onCreate() {
        with(mDatabind) {
            setTopView(arrayOf(ivBack))
            // The back icon logs out instead of finishing, unlike the reasons screen.
            ivBack.setOnClickListener {
                logout(this@UnRegisterResultActivity)
            }
            tvSubmit.setOnClickListener {
                logout(this@UnRegisterResultActivity)
            }
        }
    }

    // Back is disabled; the account is gone, leaving only via logout
    override fun onBackPressed() {

    }
}
