package markets

/** The tabs of the markets screen, in their default order; a tab is stored by its name. */
enum class IndicesTab {
    POPULAR,
    PRO_PICKS,
    INDICES,
    INDICES_FUTURES,
    STOCKS,
    COMMODITIES,
    CURRENCIES,
    CRYPTOCURRENCY,
    BONDS,
    ETFS,
    FUNDS,
}
