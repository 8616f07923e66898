package unnamed

/**
 * An action of the alerts feed screen model; each of its actions implements it.
 */
interface FeedScreenAction
