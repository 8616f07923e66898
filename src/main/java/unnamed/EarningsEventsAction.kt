package unnamed

/**
 * An action of one earnings calendar tab's event list (load, reload, event clicked).
 */
interface EarningsEventsAction
