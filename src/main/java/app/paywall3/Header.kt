/*
 * Models the header as one of two variants, and because it is sealed, an exhaustive `when` must
 * handle both.
 */
package app.paywall3

import androidx.annotation.DrawableRes

sealed interface Header {
    data class ImageAndText(
        @DrawableRes val topImage: Int? = null,
        val title: String,
        @DrawableRes val titleIcon: Int? = null,
        val subtitle: String,
    ) : Header
    data class Slider(
        val sliders: List<SliderTexts>
    ) : Header
}
