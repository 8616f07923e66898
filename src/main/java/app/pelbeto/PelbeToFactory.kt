package app.pelbeto

import markets.MarketTab

/** Builds the market tabs in the user's order; PRO_PICKS is among them only when asked for. */
interface PelbeToFactory {
    suspend fun createTabs(includeProPicks: Boolean): List<MarketTab>
}
