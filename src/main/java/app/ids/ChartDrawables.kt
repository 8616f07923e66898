/*
 * Maps the screens' role names to drawable resource ids, so callers refer to roles rather than
 * file names.
 */
package app.ids

import com.quaterex.investing.R

/** Icons of the chart, metric and terminal screens (drawable resources). */
object ChartDrawables {
    val arrowDown: Int = R.drawable.ic_arrow_down
    val removeIcon: Int = R.drawable.ic_close
    val addIcon: Int = R.drawable.ic_add
    val clearSymbolsIcon: Int = R.drawable.ic_clear
    val selectedIndicator: Int = R.drawable.ic_check
    val chartIcon: Int = R.drawable.ic_indicator
    val iconDefault: Int = R.drawable.ic_star
    val iconHighlighted: Int = R.drawable.ic_star_filled
    val tooltipIcon: Int = R.drawable.tooltip_icon
    /**
     * The three bubble ids cover the current instrument, a peer and a locked peer, and the locked
     * one uses the lock drawable.
     */
    val currentBubble: Int = R.drawable.ic_peer_compare_bubble
    val peerBubble: Int = R.drawable.ic_peer_compare_bubble_default
    val lockedPeerBubble: Int = R.drawable.drawable_lock
}
