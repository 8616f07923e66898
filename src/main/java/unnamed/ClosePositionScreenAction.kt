package unnamed

/**
 * An action of the close-position screen model; each of its actions implements it.
 */
interface ClosePositionScreenAction
