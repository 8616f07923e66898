/*
 * Singleton exception marking absent data; every throw reuses this one instance.
 */
package com.quaterex.investing.feature.week52.high.low.model

internal object NoDataException : Exception()
