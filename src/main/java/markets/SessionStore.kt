package markets

import kotlinx.coroutines.flow.Flow

/**
 * The market tabs in the user's order, emitted again whenever the order changes; PRO_PICKS is
 * among them only when asked for.
 */
interface SessionStore {
    fun observeTabs(includeProPicks: Boolean): Flow<List<MarketTab>>
}
