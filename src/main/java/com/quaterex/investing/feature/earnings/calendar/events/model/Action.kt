/*
 * Actions of type EarningsEventsAction: a click carrying an instrument id, and a load or reload
 * carrying a tab.
 */
package com.quaterex.investing.feature.earnings.calendar.events.model

import unnamed.EarningsEventsAction
import calendar2.CalendarEventType as Tab

object Action {
    data class EventClicked(val instrumentId: Long) : EarningsEventsAction

    data class Reload(val tab: Tab) : EarningsEventsAction

    data class ScreenLoad(val tab: Tab) : EarningsEventsAction
}
