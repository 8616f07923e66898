package app.keystatistics

import com.quaterex.investing.R

/** Icons of the key statistics rows (drawable resources). */
object KeyStatisticIcons {
    val firstVariantIcon: Int = R.drawable.first_variant_icon
    val secondVariantIcon: Int = R.drawable.second_variant_icon
    val defaultIcon: Int = R.drawable.default_icon
}
