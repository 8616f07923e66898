package resources

/** Background of an instrument row's price blink: NONE once the highlight is over (colour resource). */
object HighlightStatus {
    val NONE: Int = android.R.color.transparent
}
