package resources

import com.quaterex.investing.R

/** Icons of the news pro-promo header and feature bullets (drawable resources). */
object IconResources {
    val logo: Int = R.drawable.ic_pro_logo
    val checkmark: Int = R.drawable.checkmark
    val bullet: Int = R.drawable.ic_check
}
