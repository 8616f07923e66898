package markets

/** A markets tab as the tab row shows it: its title, optional icon (drawable id) and fixed key. */
data class MarketTab(
    val indicesTab: IndicesTab,
    val title: String,
    val icon: Int?,
    val key: String,
)
