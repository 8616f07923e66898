/*
 * Singleton exception with no message; every throw reuses the same instance.
 */
package com.quaterex.investing.feature.instrument.overview.news.analysis.model

internal object NoDataException : Exception()
