package com.quaterex.investing.feature.economic.calendar.events.model

import com.quaterex.investing.services.calretia.data.event.EconomicSocketEvent as Event
import calendar2.CalendarEventType as Tab

/**
 * Represents the actions of the economic events screen.
 */
sealed interface Action {

    /**
     * Register the observers.
     */
    data object RegisterObservers : Action

    /**
     * Register for time changes.
     */
    data object RegisterTimeChange : Action

    /**
     * Notify that the time has changed.
     */
    data object TimeChanged : Action

    /**
     * Load the screen for the given tab.
     */
    data class ScreenLoad(val tab: Tab) : Action

    /**
     * Reload the data for the given tab.
     */
    data class Reload(val tab: Tab) : Action

    /**
     * Handle clicking on a specific event.
     * @property id Identifier of the clicked event.
     */
    data class EventClicked(val id: Long) : Action

    /**
     * Handle an update for an event received over the socket.
     * @property event Updated event data.
     */
    data class SocketUpdate(val event: Event) : Action
}
