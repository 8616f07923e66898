package unnamed

/**
 * An action of the edit-position screen model; each of its actions implements it.
 */
interface PositionEditAction
