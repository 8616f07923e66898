package icons

import com.quaterex.investing.R

/** Icons of the tooltips and titles (drawable resources). */
object IconRes {
    val tooltipIcon: Int = R.drawable.tooltip_icon
    val tooltipHeaderIcon: Int = R.drawable.tooltip_header_icon
    val titleInlineIcon: Int = R.drawable.title_inline_icon
}
