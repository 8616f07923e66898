/*
 * Action raised when the screen loads, carrying a CalendarEventType value imported under the alias
 * Tab.
 */
package com.quaterex.investing.feature.economic.calendar.pager.model

import unnamed.Action
import calendar2.CalendarEventType as Tab

data class ScreenLoad(val tab: Tab) : Action
