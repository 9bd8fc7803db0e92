/*
 * Small view helpers: a dp-to-pixel conversion, Glide loading into an ImageView (plain, with
 * rounded corners, or as a GIF with a set loop count), and two toast shortcuts.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Truncates instead of rounding, unlike Int.dp(context).
 */
fun Int.dp2px(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.getDisplayMetrics()
    ).toInt()
}

/**
 * glide
 */
fun ImageView.loadPic(url: String?) {
    // A null url returns before Glide is called, so the view keeps whatever image it already
    // shows.
    if (url == null)
        return
    Glide.with(context).load(url).into(this)
}

/**
 * Crops to fill the view first, then rounds the corners by radius pixels. A null resource returns
 * without loading.
 */
fun ImageView.loadPic(resource: String?, radius: Int) {
    val requestOptions = RequestOptions()
    if (resource == null)
        return
    Glide.with(context).load(resource)
        .transform(CenterCrop(), RoundedCorners(radius))
        .apply(requestOptions)
        .into(this)
}

/**
 * Only a GIF result is displayed. A static drawable reaches onResourceReady but is dropped, and a
 * failed or cleared load leaves the view unchanged.
 */
fun ImageView.loadGifPic(resource: Int?, count: Int) {
    Glide.with(this).load(resource).into(object : CustomTarget<Drawable>() {

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {

            if (resource is GifDrawable) {
                // The loop count is set before start so playback stops after count loops.
                resource.setLoopCount(count)
                this@loadGifPic.setImageDrawable(resource)
                resource.start()
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }
    })
}

/**
 * Toast
 */
fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(context, this.toString(), duration).apply {
        // Shows the toast at once and returns it, so a caller can cancel it later.
        show()
    }

fun Context.showToast(msg: String) = AppUtils.showToast(this, msg)
