package unnamed

/**
 * An action of the position details screen model; each of its actions implements it.
 */
interface PositionDetailsAction
