package galraro

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import markets.MarketTab

/** The tabs as loaded and as the user has reordered them; they differ once something moved. */
data class TabOrderState(
    val originalTabs: ImmutableList<MarketTab> = persistentListOf(),
    val tabs: ImmutableList<MarketTab> = persistentListOf(),
)
