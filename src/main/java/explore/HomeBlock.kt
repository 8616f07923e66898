package explore

/**
 * Blocks of the search explore screen, named as the remote config "search_explore_blocks_config"
 * lists them. Premium blocks show Pro content and are left out for a user without an active
 * subscription; the Pro strategies and most undervalued blocks show an unpaid user their own locked state
 * (cards that open the landing page, the unsubscribed banner), so they are not premium.
 */
enum class HomeBlock(val isPremium: Boolean = false) {
    TRENDING_EVENTS,
    PRO_STRATEGIES,
    TRENDING_SYMBOLS,
    MOST_UNDERVALUED,
    WATCHLIST_IDEAS(isPremium = true),
    TOP_STORIES,
    WARREN_BANNER(isPremium = true),
    ;

    /** The block's name as the remote config spells it, lower case. */
    fun key(): String = name.lowercase()
}
