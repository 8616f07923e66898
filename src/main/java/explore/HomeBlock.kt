package explore

/**
 * Blocks of the search explore screen, named as the remote config "search_explore_blocks_config"
 * lists them. Premium blocks show Pro content and are left out for a user without an active
 * subscription.
 */
enum class HomeBlock(val isPremium: Boolean = false) {
    TRENDING_EVENTS,
    PRO_STRATEGIES(isPremium = true),
    TRENDING_SYMBOLS,
    MOST_UNDERVALUED(isPremium = true),
    WATCHLIST_IDEAS(isPremium = true),
    TOP_STORIES,
    WARREN_BANNER(isPremium = true),
    ;

    /** The block's name as the remote config spells it, lower case. */
    fun key(): String = name.lowercase()
}
