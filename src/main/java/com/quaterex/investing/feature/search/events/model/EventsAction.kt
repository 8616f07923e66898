package com.quaterex.investing.feature.search.events.model

/**
 * What the events search screen can be asked to do: search, open an event.
 */
sealed interface EventsAction
