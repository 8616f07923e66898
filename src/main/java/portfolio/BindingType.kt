package portfolio

/**
 * The default watchlist (portfolio) id, which DefaultPortfolioStore keeps in the preferences.
 */
interface BindingType {
    fun setDefaultPortfolioId(id: Long)

    fun getDefaultPortfolioId(): Long

    fun isDefaultPortfolio(id: Long): Boolean

    fun clearDefaultPortfolioId()
}
