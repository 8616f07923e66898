/*
 * Action that holds a Long instrument id, and its generated equals and toString both use that
 * field.
 */
package com.quaterex.investing.feature.instrument.markets.model


data class ScreenLoad(val instrumentId: Long) : MarketsAction
