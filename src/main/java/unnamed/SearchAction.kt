package unnamed

/**
 * An action of the earnings alert search screen model; each of its actions implements it.
 */
interface SearchAction
