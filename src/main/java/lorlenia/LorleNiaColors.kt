package lorlenia

import com.quaterex.investing.R

/**
 * Colours of the trade-now banner.
 */
object LorleNiaColors {
    @JvmField
    val backgroundColor = R.color.background_color
}
