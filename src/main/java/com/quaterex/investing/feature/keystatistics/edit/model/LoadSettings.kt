/*
 * Module-internal Action carrying a Long instrument id; instances are equal when their ids match.
 */
package com.quaterex.investing.feature.keystatistics.edit.model

internal data class LoadSettings(val instrumentId: Long) : Action
