package unnamed

/**
 * An action of the add-position screen model; each of its actions implements it.
 */
interface AddPositionScreenAction
