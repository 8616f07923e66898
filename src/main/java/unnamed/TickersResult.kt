package unnamed

/**
 * The result of adding instruments to a watchlist, handed back to the screen that asked.
 */
interface TickersResult
