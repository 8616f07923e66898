/*
 * Action carrying a map with untyped keys and values; equality compares the maps.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal data class `Action$UpdateWatchlistStatus`(val statuses: Map<*, *>) : Action {
    override fun toString(): String = "UpdateWatchlistStatus(statuses=$statuses)"
}
