package app.barchart

/**
 * Bar chart data used by the Compose canvas renderers.
 *
 * @param items ordered bar items rendered from left to right on the canvas.
 */
data class BarChartComposeData(
    val items: List<BarChartComposeItem>
)
