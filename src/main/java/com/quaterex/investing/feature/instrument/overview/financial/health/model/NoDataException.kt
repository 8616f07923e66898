package com.quaterex.investing.feature.instrument.overview.financial.health.model

/**
 * Indicates that there is no data available
 * */
internal object NoDataException : Exception()
