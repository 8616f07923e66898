package com.quaterex.investing.feature.search.events.model

import unnamed.Event
import unnamed.EventsAction

/**
 * Action for a picked event; carries the whole Event value.
 */
data class EventClicked(val event: Event) : EventsAction
