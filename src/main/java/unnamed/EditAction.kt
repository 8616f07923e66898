package unnamed

/**
 * An action of the edit-portfolios screen model; each of its actions implements it.
 */
interface EditAction
