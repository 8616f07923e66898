package com.quaterex.investing.feature.holiday.calendar.events.model

import calendar2.CalendarEventType as Tab

/**
 * Identical to ScreenLoad, used to load the tab's data again.
 * */
class `Action$Reload`(
    val tab: Tab
) {

    /**
     * Equality uses tab alone, so two reloads of the same tab compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is `Action$Reload` && tab == other.tab
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "Reload(tab=$tab)"
    }
}
