/*
 * Screen for editing one text field of the user's profile, chosen by the "type" and "title" extras
 * that inTo puts into the launching intent. SubmitTextWatcher enables the submit button while the
 * input is non-empty, and submitting sends the text to a moderation check through the view model.
 * createObserver saves the text with setUserBaseInfo only after a pass verdict, then a successful
 * save shows a toast and closes the screen.
 */
package com.raldeza.voice.ui.user

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import com.blankj.utilcode.util.ToastUtils
import com.raldeza.voice.app.BaseActivity
import com.raldeza.voice.databinding.ActivitySetUserBinding
import com.raldeza.voice.util.bodyOf

class SetUser : BaseActivity<ProfileViewModel, ActivitySetUserBinding>() {

    override fun onCreate() {
        initView()
    }

    fun initView() {
        mDatabind.apply {
             setTopView(
                 ivBack.apply {
                     setOnClickListener {
                         finish()
                     }
                 }
             )
            tvTitle.text = "${intent.getStringExtra("title") ?: ""}修改"
            et.hint = "请输入${intent.getStringExtra("title") ?: ""}"
            et.addTextChangedListener(SubmitTextWatcher(this, this@SetUser))
            // The "name" type caps input at 10 characters; any other type, including a missing
            // one, allows 200.
            et.filters = arrayOf(InputFilter.LengthFilter(if((intent.getStringExtra("type") ?: "") == "name") 10 else 200))
        }
    }

    companion object {
        @JvmStatic
        fun inTo(context: Context, type: String, title: String) {
            context.startActivity(
                Intent(
                    context,
                    SetUser::class.java
                ).apply { this.putExtra("type", type);this.putExtra("title", title) })
        }
    }

    override fun createObserver() {
        mViewModel.run {
            // The text is only saved once the moderation check passes
            shumeitext.observe(this@SetUser) {
                if (it.isSucces) {
                    // REJECT and REVIEW both show the returned description and leave the screen
                    // open; any other level does nothing.
                    when(it.data.risk_level) {
                        "PASS" -> {
                            // The body is keyed by the type extra and takes the input text as it
                            // stands when the verdict arrives.
                            mViewModel.setUserBaseInfo(bodyOf((intent.getStringExtra("type") ?: "") to mDatabind.et.text.toString()))
                        }
                        "REJECT" ->  {
                            ToastUtils.showShort(it.data.description)
                        }
                        "REVIEW" -> {
                            ToastUtils.showShort(it.data.description)
                        }
                    }
                }
            }
            setUsersResult.observe(this@SetUser) {
                // A failed save is ignored, so the screen stays open for another try.
                if (it.isSucces) {
                    ToastUtils.showShort("修改${intent.getStringExtra("title")}成功")
                    this@SetUser.finish()
                }
            }
        }
    }

}
