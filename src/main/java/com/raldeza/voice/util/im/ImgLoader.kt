/*
 * Loads images with Glide, either straight into an ImageView or handing the finished drawable to a
 * callback, so the caller can size or place it first.
 */
package com.raldeza.voice.util.im

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImgLoader {

    interface DrawableCallback {
        fun onLoadSuccess(drawable: Drawable)
        fun onLoadFailed()
    }

    @JvmStatic
    fun display(context: Context, url: String, imageView: ImageView) {
        // Glide.with ties the request to the lifecycle of the context's activity or fragment when
        // it has one.
        Glide.with(context).load(url).into(imageView)
    }

    /** Loads model (a File or URL) and hands over the drawable, e.g. to size the view first. */
    @JvmStatic
    fun displayDrawable(context: Context, model: Any?, callback: DrawableCallback) {
        // A no-argument CustomTarget asks for Target.SIZE_ORIGINAL, so the drawable arrives at its
        // full decoded size.
        Glide.with(context).load(model).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
                callback.onLoadSuccess(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = callback.onLoadFailed()

            // The callback is not told when Glide clears the resource.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
