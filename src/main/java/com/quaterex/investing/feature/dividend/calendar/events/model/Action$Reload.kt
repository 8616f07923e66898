/*
 * Reload action tied to one tab. Equality compares tab by reference with ===, so only the same tab
 * instance matches, and hashCode follows tab.hashCode().
 */
package com.quaterex.investing.feature.dividend.calendar.events.model

import calendar2.CalendarEventType as DividendCalendarTab
import unnamed.DividendEventsAction

class `Action$Reload`(val tab: DividendCalendarTab) : DividendEventsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$Reload`) return false

        return tab === other.tab
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "Reload(tab=$tab)"
    }


}
