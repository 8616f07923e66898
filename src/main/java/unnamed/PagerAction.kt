package unnamed

/**
 * An action of the alert settings pager model; each of its actions implements it.
 */
interface PagerAction
