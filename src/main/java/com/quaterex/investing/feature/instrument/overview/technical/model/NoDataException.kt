/*
 * One shared Exception instance with no message, visible only inside its module.
 */
package com.quaterex.investing.feature.instrument.overview.technical.model

internal object NoDataException : Exception()
