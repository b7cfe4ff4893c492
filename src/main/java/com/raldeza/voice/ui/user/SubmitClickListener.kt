/*
 * Submit handler for SetUser: sends the typed text for moderation, labelled "nickname" for the
 * name type and "profile" otherwise, or simply closes the screen when no type was given.
 */
package com.raldeza.voice.ui.user

import android.text.Editable
import android.view.View

class SubmitClickListener(
    private val user: SetUser,
    private val text: Editable?
): View.OnClickListener {
    override fun onClick(v: View?) {
        val type = user.intent.getStringExtra("type") ?: ""
        if (type.isNotEmpty()) user.mViewModel.shumeiText(text.toString(), if(type == "name") "nickname" else "profile", 0)
        else  user.finish()
    }

}
