package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest

/**
 * A custom [AppCompatImageView] that displays a banner image
 * and keeps the link associated with it.
 *
 * @property imageLink Stores the URL associated with the banner image.
 */
internal class ArticleBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var imageLink: String? = null

    /**
     * With MATCH_PARENT width, WRAP_CONTENT height and adjustViewBounds, the height follows the
     * image's aspect ratio.
     */
    init {
        // Customize the ImageView (width, height, etc.)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        adjustViewBounds = true
    }

    /**
     * Loads the banner image from the given URL and stores the associated link.
     *
     * @param imageUrl The URL of the banner image.
     * @param url The link associated with the banner.
     */
    fun loadBanner(imageUrl: String, url: String) {
        // The link is stored before the load starts, so it is set even if the image fails to load.
        imageLink = url

        // Load the image using Coil
        val coil = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl) // Load image from the provided URL
            .target(this)         // Attach the image to this ImageView
            .build()

        // Loading is asynchronous; the image appears after this method returns.
        coil.enqueue(request)
    }
}
