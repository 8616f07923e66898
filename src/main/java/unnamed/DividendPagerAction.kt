package unnamed

/**
 * An action of the dividend calendar's pager (load, change tab, filter, search, back).
 */
interface DividendPagerAction
