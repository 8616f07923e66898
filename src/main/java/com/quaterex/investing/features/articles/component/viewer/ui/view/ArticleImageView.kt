package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import utils.toPixels

/**
 * A custom [AppCompatImageView] that displays an image loaded from a URL.
 *
 * This class is designed to load and display external images from URLs.
 */
internal class ArticleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /**
     * Layout params are fixed here, with full width and 10 (via toPixels) above and below.
     */
    init {
        // Create LayoutParams with MATCH_PARENT width and WRAP_CONTENT height
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, // Width: match the parent's width
            ViewGroup.LayoutParams.WRAP_CONTENT  // Height: wrap to the height of the image
        )
        params.setMargins(
            0,
            10.toPixels(context), // Top margin
            0,
            10.toPixels(context)  // Bottom margin
        )

        // Apply the LayoutParams to the view
        layoutParams = params
        // Lets the WRAP_CONTENT height follow the image's aspect ratio at full width.
        adjustViewBounds = true
    }

    /**
     * Loads an image from the specified URL into the ImageView.
     *
     * @param url The URL of the image to load.
     */
    fun setImageUrl(url: String) {
        // Set up the ImageLoader
        val coil = Coil.imageLoader(context)
        // Asynchronous: the image appears after this returns.
        val request = ImageRequest.Builder(context)
            .data(url)               // Image URL
            .target(this)                  // The view to load the image into (this ImageView)
            .build()                      // Build the request

        // Execute the image loading request
        coil.enqueue(request)
    }
}
