package com.quaterex.investing.feature.webinars.model

/**
 * Sentinel exception signalling that no data is available.
 */
object NoDataException : Exception()
