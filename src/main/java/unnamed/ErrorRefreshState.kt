package unnamed

/**
 * How a screen shows an error when it reloads.
 */
interface ErrorRefreshState
