package unnamed

/**
 * An action of an app screen; each screen's actions implement it.
 */
interface AppAction
