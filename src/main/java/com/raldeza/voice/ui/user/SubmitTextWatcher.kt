/*
 * Keeps SetUser's submit button in step with the input: after each edit, non-empty text makes it
 * opaque and wires SubmitClickListener, while empty text dims it to 0.7 and swaps in
 * DisabledClickListener.
 */
package com.raldeza.voice.ui.user

import android.text.Editable
import android.text.TextWatcher
import com.raldeza.voice.databinding.ActivitySetUserBinding

class SubmitTextWatcher(
    private val binding: ActivitySetUserBinding,
    private val user: SetUser
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            binding.tvSubmit.alpha = 1f
            // A new listener is attached on every edit; it keeps s and converts it to a string
            // only when clicked.
            binding.tvSubmit.setOnClickListener(SubmitClickListener(user, s))
        } else  {
            binding.tvSubmit.alpha = 0.7f
            binding.tvSubmit.setOnClickListener(DisabledClickListener)
        }
    }

}
