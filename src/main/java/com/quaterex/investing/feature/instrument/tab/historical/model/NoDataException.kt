/*
 * A singleton Exception with no message or cause, so every throw reuses one instance.
 */
package com.quaterex.investing.feature.instrument.tab.historical.model

public object NoDataException : Exception()
