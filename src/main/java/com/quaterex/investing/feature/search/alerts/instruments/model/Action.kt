/*
 * Actions the instrument search screen handles: first load, a search key, choosing an instrument
 * within a section, going back.
 */
package com.quaterex.investing.feature.search.alerts.instruments.model

import com.quaterex.investing.feature.search.alerts.instruments.data.response.SearchResponse.Instrument
import unnamed.UiAction

internal sealed interface Action : UiAction {

    data object ScreenLoad : Action

    data class Search(val key: String) : Action

    data class InstrumentClicked(val data: Instrument, val sectionType: String) : Action

    data object GoBack : Action
}
