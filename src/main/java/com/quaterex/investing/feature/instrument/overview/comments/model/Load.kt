/*
 * Action holding a Long instrument id, with equals, hashCode and copy from the data class.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class Load(
    val instrumentId: Long
) : Action
