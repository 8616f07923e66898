/*
 * A single shared exception instance with no message or cause.
 */
package com.quaterex.investing.feature.daily.winners.losers.model

object NoDataException : Exception()
