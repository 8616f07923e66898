package unnamed

/**
 * An action of an MVI screen; each screen's actions implement it.
 */
interface MviAction
