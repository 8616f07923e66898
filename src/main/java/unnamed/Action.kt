package unnamed

/**
 * An action of a feature screen's model (alerts, calendars, bottom drawer, financial health); each model's actions implement it.
 */
interface Action
