package unnamed

/**
 * What the holdings screen is asked to do: the actions of com.quaterex.investing.feature.holdings.model
 * (load, refresh, sort, currency, positions, portfolio and article actions) all implement it.
 */
interface HoldingsAction
