package app.icons

import com.quaterex.investing.R

/** Icons of the portfolio pro-unlock card (drawable resources, drawn as vectors). */
object Drawables {
    val tooltipAnchor: Int = R.drawable.tooltip_icon
    val termHeader: Int = R.drawable.ic_arrow_right
    val ctaLeading: Int = R.drawable.ic_pro_lock
    val ctaTrailing: Int = R.drawable.ic_arrow_right
}
