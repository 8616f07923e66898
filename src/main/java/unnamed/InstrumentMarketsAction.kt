package unnamed

/**
 * An action of the instrument markets tab (com.quaterex.investing.feature.melterio.model.Action holds them).
 */
interface InstrumentMarketsAction
