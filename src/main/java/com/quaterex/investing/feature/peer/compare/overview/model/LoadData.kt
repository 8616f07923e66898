/*
 * Action carrying a Long instrumentId, so two instances with the same id are equal.
 */
package com.quaterex.investing.feature.peer.compare.overview.model

data class LoadData(val instrumentId: Long) : Action
