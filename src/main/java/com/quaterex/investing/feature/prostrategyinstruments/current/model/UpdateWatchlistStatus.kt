/*
 * Carries an untyped Map<*, *>, so readers must cast its keys and values.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.model


internal data class UpdateWatchlistStatus(val statuses: Map<*, *>) : Action
