/*
 * Action that names an instrument by its Long id, and two such actions are compared by that value.
 */
package com.quaterex.investing.feature.instrument.model


data class ChangeInstrument(val instrumentId: Long) : Action
