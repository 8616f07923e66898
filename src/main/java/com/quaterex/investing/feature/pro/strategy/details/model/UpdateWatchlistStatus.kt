/*
 * Action with a star-projected Map, so readers must cast keys and values.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

data class UpdateWatchlistStatus(val statuses: Map<*, *>): Action
