/*
 * Closed set of actions: a click carrying an instrument id, plus reload and first load, both for a
 * tab.
 */
package com.quaterex.investing.feature.ipo.calendar.events.model

import calendar2.CalendarEventType as Tab

sealed interface Action {
    data class EventClicked(val instrumentId: Long) : Action
    data class Reload(val tab: Tab) : Action
    data class ScreenLoad(val tab: Tab) : Action
}
