/*
 * A single shared, message-less exception; every throw reuses one instance.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.model

internal object NoDataException : Exception()
