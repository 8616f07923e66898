package ui.state

/**
 * The add-portfolio form: the header built from the navigation data, then the name, default flag,
 * id and creating flag that the reducers fill in.
 */
data class HeaderState(
    val selectedTab: PortfolioType,
    val isSingleChoice: Boolean,
    val title: String,
    val origin: String,
    val name: String = "",
    val isDefault: Boolean = false,
    val id: Long = 0L,
    val isCreating: Boolean = false,
)
