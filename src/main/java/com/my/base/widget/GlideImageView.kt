/*
 * Image view with Glide shortcuts: loadCircleUrl always circle-crops, adding the crop to the given
 * options or to a new set, while loadUrl applies options only when they are given.
 */
package com.my.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class GlideImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun loadCircleUrl(url: String, options: RequestOptions? = null) {
        var requestOptions = options
        if (requestOptions == null) {
            requestOptions = RequestOptions()
        }
        requestOptions.circleCrop()
        Glide.with(context).load(url).apply(requestOptions).into(this)
    }

    /**
     * Accepts a null url and still hands it to Glide for this view.
     */
    fun loadUrl(url: String?, options: RequestOptions? = null) {
        val request = Glide.with(context).load(url)
        options?.let {
            request.apply(it)
        }
        request.into(this)
    }
}
