package resources

import com.quaterex.investing.R

/** Icons of the markets tabs (drawable resources). */
object TabIcons {
    val popular: Int = R.drawable.ic_tab_popular
    val proPicks: Int = R.drawable.ic_tab_pro_picks
}
