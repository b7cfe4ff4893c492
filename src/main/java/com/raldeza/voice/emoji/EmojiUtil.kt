/*
 * Edits an EditText and renders text with bracketed emoji keys such as "[xy]". insert puts the key
 * text into the field with an ImageSpan over it, so the raw key stays in the text while an image
 * is drawn in its place. delete relies on that and removes a whole key when the cursor sits right
 * after its closing bracket. format scans plain text for keys and overlays spans in the same way
 * for display in any TextView.
 */
package com.raldeza.voice.emoji

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import java.util.regex.Matcher
import java.util.regex.Pattern

class EmojiUtil(val context:Context) {
    var mEditText: EditText? = null

    fun insert(emojiKey: String) {
        mEditText?.run {
            // The key text is inserted at the cursor, or at the start of a selection, without
            // replacing the selected text.
            text.insert(selectionStart, getFaceImageSpan(emojiKey))
        }
    }

    fun delete() {
        mEditText?.run {
            val currentPosition = selectionStart
            val text = text.toString()
            if (currentPosition > 0) {
                val sub = text.substring(currentPosition - 1, currentPosition)
                // a trailing "]" removes the whole "[...]" emoji key
                if ("]" == sub) {
                    // Finds the nearest "[" at or before the cursor. For "ab[xy]" with the cursor
                    // at 6, it finds 2, and deleting 2..6 leaves "ab".
                    val key = text.lastIndexOf("[", currentPosition)
                    if (key >= 0) {
                        this.text.delete(key, currentPosition)
                    } else {
                        this.text.delete(currentPosition - 1, currentPosition)
                    }
                } else {
                    this.text.delete(currentPosition - 1, currentPosition)
                }
            }
        }
    }

    private fun getFaceImageSpan(content: String) : CharSequence {
        val builder = SpannableStringBuilder(content)
        val drawable = ContextCompat.getDrawable(
            Utils.getApp(),
            EmojiBean.getFaceImageRes(content)!!
        )
        mEditText?.run {
            // Rounds the scaled text size to the nearest pixel, e.g. 42f × 1f + 0.5 gives 42, so
            // the image matches the line height.
            val size = (textSize * textScaleX + 0.5f)
            drawable?.run {
                this.setBounds(0, 0, size.toInt(), size.toInt())
                builder.setSpan(
                    ImageSpan(this, ImageSpan.ALIGN_BOTTOM),
                    0,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }

    companion object {
        @JvmStatic
        fun format(view: TextView, content: String) : CharSequence{
            // Matches "[", then one or more CJK ideographs or word characters, then "]".
            val pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]")
            var builder: SpannableStringBuilder? = null
            var needTransToHtml = false

            val matcher: Matcher = pattern.matcher(content)
            while (matcher.find()) {
                val resKey = matcher.group()!!
                val id = EmojiBean.getFaceImageRes(resKey)
                // Keys with no known image are left as plain text.
                if(id == null || id == 0) continue

                needTransToHtml = true
                if (builder == null) {
                    // The builder is created only on the first known key, so text without emoji is
                    // returned unchanged as the original string.
                    builder = SpannableStringBuilder(content)
                }
                val drawable: Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)
                if(null != drawable){
                    drawable.setBounds(0, 0,
                        (view.textSize * view.textScaleX + 0.5f).toInt(),
                        (view.textSize * view.textScaleX + 0.5f).toInt())
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                    val start = matcher.start()
                    // Equals matcher.end(), so the span covers the whole bracketed key.
                    val end = start + resKey.length
                    builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return if (!needTransToHtml) {
                content
            } else {
                builder!!
            }
        }
    }
}
