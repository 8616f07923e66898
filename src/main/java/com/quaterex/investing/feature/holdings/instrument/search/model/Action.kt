/*
 * Defines the user actions that the instrument search screen receives, each carrying the data it
 * needs.
 */
package com.quaterex.investing.feature.holdings.instrument.search.model

import unnamed.Instrument

sealed interface Action {
    data class GoBack(val delay: Long = 0) : Action
    data class ScreenLoad(val portfolioId: Long) : Action
    data class SearchTyped(val key: String) : Action
    data class InstrumentClicked(val instrument: Instrument) : Action
}
