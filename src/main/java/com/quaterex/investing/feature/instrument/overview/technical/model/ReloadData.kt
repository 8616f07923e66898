/*
 * An Action carrying an instrument id; two instances are equal when their ids are equal.
 */
package com.quaterex.investing.feature.instrument.overview.technical.model

data class ReloadData(val instrumentId: Long) : Action
