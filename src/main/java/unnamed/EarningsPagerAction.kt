package unnamed

/**
 * An action of the earnings calendar's pager (load, change tab, filter, search, back).
 */
interface EarningsPagerAction
