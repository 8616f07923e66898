package unnamed

/**
 * An action of one dividend calendar tab's event list (load, reload, event clicked).
 */
interface DividendEventsAction
