package unnamed

/**
 * An action a screen hands to its view model; each screen's actions implement it.
 */
interface UiAction
