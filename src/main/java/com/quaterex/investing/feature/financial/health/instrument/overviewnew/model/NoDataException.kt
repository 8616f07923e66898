/*
 * Singleton exception without message or cause, so every use shares one instance.
 */
package com.quaterex.investing.feature.financial.health.instrument.overviewnew.model

internal object NoDataException : Exception()
