/*
 * Two shared hint Terms, each pairing a define key with English preview text.
 */
package chart.hints

import app.content.Term

object ChartHints {
    val rotateHint = Term(
        define = "chart_advanced_rotate_text",
        preview = "Rotate to view full chart",
    )
    val enlargeHint = Term(
        define = "tap_to_enlarge",
        preview = "Tap to enlarge",
    )
}
