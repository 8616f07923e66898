/*
 * Command to fetch one tab's screen data, compared by value. Two instances are equal and hash
 * alike when their tab is equal, the same shape as Action$Reload.
 */
package com.quaterex.investing.feature.holiday.calendar.events.model

import calendar2.CalendarEventType as Tab

/**
 * Our screen data receiving command
 * */
class `Action$ScreenLoad`(
    val tab: Tab
) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is `Action$ScreenLoad` && tab == other.tab
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "ScreenLoad(tab=$tab)"
    }
}
