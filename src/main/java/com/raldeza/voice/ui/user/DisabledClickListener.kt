/*
 * A click listener whose onClick does nothing, used to make a button inert.
 */
package com.raldeza.voice.ui.user

import android.view.View

object DisabledClickListener: View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
