/*
 * Action that carries a Long instrument id, so two actions with the same id are equal.
 */
package com.quaterex.investing.feature.instrument.model


data class ReloadData(val instrumentId: Long) : Action
