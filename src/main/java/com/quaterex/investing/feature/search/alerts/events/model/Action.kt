/*
 * Sealed set of event search actions: picking an event, searching by a text key, or going back.
 */
package com.quaterex.investing.feature.search.alerts.events.model

import com.quaterex.investing.feature.search.events.data.response.SearchResponse.Event

sealed interface Action {
    data class EventClicked(val data: Event) : Action
    data class Search(val key: String) : Action
    data object GoBack : Action
}
