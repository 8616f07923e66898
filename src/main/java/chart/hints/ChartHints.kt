package chart.hints

import app.content.Term

object ChartHints {
    /**
     * Each term pairs a schema key with a literal display value.
     */
    val rotateHint = Term(
        schema = "chart_advanced_rotate_text",
        value = "Rotate to view full chart",
    )
    val enlargeHint = Term(
        schema = "tap_to_enlarge",
        value = "Tap to enlarge",
    )
}
