package app.resources

import com.quaterex.investing.R

/** Colours of a positive and a negative change (colour resources). */
object ChangeColors {
    val positive: Int = R.color.price_green
    val negative: Int = R.color.price_red
}
