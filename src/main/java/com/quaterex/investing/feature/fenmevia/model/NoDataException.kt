/*
 * One shared Exception instance with no message; every throw reuses it.
 */
package com.quaterex.investing.feature.fenmevia.model

object NoDataException : Exception()
