package app.icons

import com.quaterex.investing.R

/** Icons of the fair value strip: title, price, trailing arrow and the slider's marker (drawable resources). */
object FairValueIcons {
    val titleIcon: Int = R.drawable.fair_value_title_icon
    val priceIcon: Int = R.drawable.fair_value_price_icon
    val trailingIcon: Int = R.drawable.fair_value_trailing_icon
    val sliderMarker: Int = R.drawable.fair_value_slider_marker
}
