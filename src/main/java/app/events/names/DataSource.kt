package app.events.names

import com.quaterex.investing.api.markets.MarketsNavigationData

/**
 * Opens the markets screen in the current tab (side menu, links, pushes, the Markets tab).
 */
interface DataSource {
    /** On the given section, or where the screen starts. */
    fun open(section: String? = null)

    fun openMarkets(data: MarketsNavigationData)
}
