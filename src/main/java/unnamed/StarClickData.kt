package unnamed

/**
 * The instrument whose watchlist star was clicked.
 */
interface StarClickData
