package app.resources

import com.quaterex.investing.R

/** Icons of the portfolio previews: the pre-market mark and the currency flags (drawable resources). */
object ColorResources {
    val premarket: Int = R.drawable.ic_pre_market
    val global: Int = R.drawable.flag_default
    val usDollar: Int = R.drawable.flag_default
    val iconTint: Int = R.color.category_icon_tint
}
