package com.quaterex.investing.feature.search.alerts.earnings.model

/**
 * What the earnings-alert instrument search can be asked to do: load, search, pick an instrument, go back.
 */
internal sealed interface EarningsSearchAction
