package unnamed

/**
 * An action of the alert settings' events screen model; each of its actions implements it.
 */
interface EventsAction
