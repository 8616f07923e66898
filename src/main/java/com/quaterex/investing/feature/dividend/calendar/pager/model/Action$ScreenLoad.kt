/*
 * Pager screen-load action holding a tab, kept apart from the events ScreenLoad of the same name.
 * It matches another instance only when both hold the identical tab object.
 */
package com.quaterex.investing.feature.dividend.calendar.pager.model

import calendar2.CalendarEventType as DividendCalendarTab
import unnamed.DividendPagerAction

class `Action$ScreenLoad`(val tab: DividendCalendarTab) : DividendPagerAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$ScreenLoad`) return false

        return tab === other.tab
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "ScreenLoad(tab=$tab)"
    }


}
