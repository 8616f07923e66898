package instrumentstatus

/**
 * Blink highlight of a quote row. NONE is the colour resource of a row with no highlight: transparent.
 */
object HighlightStatus {
    const val NONE: Int = android.R.color.transparent
}
