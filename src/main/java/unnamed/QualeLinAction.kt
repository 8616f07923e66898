package unnamed

/**
 * An action of the holdings positions screen model; each of its actions implements it.
 */
interface QualeLinAction
