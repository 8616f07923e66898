/*
 * Display-ready snapshot of one instrument: texts are preformatted strings, and colors and icons
 * are resource ids. The share, extended and earning sections are nullable and may be absent.
 */
package app.fairvalue.state

data class InstrumentModel(
    val id: Long,
    val name: String,
    val arrowResId: Int,
    val last: String,
    val blinkColorRes: Int,
    val change: String,
    val changeColorResId: Int,
    val clockResId: Int,
    val time: String,
    val timeInfo: String,
    val hasRtq: Boolean,
    val decimalPrecision: Int,
    val share: Share?,
    val extended: Extended?,
    val earning: Earning?,
) {
    /**
     * A second price block with its own arrow, change color and time, kept apart from the main
     * quote.
     */
    data class Extended(
        val hoursResId: Int,
        val hoursText: String,
        val arrowResId: Int,
        val price: String,
        val change: String,
        val changeColorResId: Int,
        val time: String,
    )

    data class Earning(
        val message: String,
        val actionText: String,
        val isCreateAction: Boolean,
        val days: String,
    )

    data class Share(
        val title: String,
        val body: String
    )
}
