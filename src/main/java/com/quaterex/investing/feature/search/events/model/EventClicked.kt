/*
 * Events action carrying a clicked event from the search response.
 */
package com.quaterex.investing.feature.search.events.model

import com.quaterex.investing.feature.search.events.data.response.SearchResponse.Event

data class EventClicked(val event: Event) : EventsAction
