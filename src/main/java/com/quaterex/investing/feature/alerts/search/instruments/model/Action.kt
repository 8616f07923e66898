/*
 * Defines four events for the instrument search screen: loading, tapping an instrument with its
 * section type, going back, and searching by key.
 */
package com.quaterex.investing.feature.alerts.search.instruments.model

import unnamed.SearchInstrument

sealed interface Action {

    data object ScreenLoad : Action

    data class InstrumentClicked(
        val data: SearchInstrument,
        val sectionType: String,
    ) : Action

    data object GoBack : Action

    data class Search(
        val key: String,
    ) : Action
}
