/*
 * An Action holding an instrument id, equal to any other ScreenLoad with the same id.
 */
package com.quaterex.investing.feature.instrument.overview.technical.model

data class ScreenLoad(val instrumentId: Long) : Action
