/*
 * Single shared Exception instance with no message or cause.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model

internal object NoDataException : Exception()
