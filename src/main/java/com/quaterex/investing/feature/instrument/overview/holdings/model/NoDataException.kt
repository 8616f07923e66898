/*
 * Singleton exception with no message, so every throw reuses one instance.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.model

object NoDataException : Exception()
