/*
 * One shared Exception instance with no message; every throw reuses it.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.model

object NoDataException : Exception()
