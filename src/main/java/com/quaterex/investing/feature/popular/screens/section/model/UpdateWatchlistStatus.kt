/*
 * An Action holding a status map whose keys and values are untyped.
 */
package com.quaterex.investing.feature.popular.screens.section.model


data class UpdateWatchlistStatus(val statuses: Map<*, *>) : Action
