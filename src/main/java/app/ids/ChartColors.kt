package app.ids

import com.quaterex.investing.R

/** Colours of the peer-compare bubble chart (colour resources). */
object ChartColors {
    val currentLabel: Int = R.color.peer_compare_point_text_color
    val peerLabel: Int = R.color.peer_compare_point_text_color
    val axisLabel: Int = R.color.axisLabel
    val yAxisLine: Int = R.color.peer_compare_quadrant_grid_color
    val highlight: Int = R.color.highlight
}
