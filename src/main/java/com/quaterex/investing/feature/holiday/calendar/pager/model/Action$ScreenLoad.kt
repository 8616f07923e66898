/*
 * Action asking for one calendar tab's screen data. Two instances are equal when their tabs are
 * equal, and hashCode comes from the tab, so equal actions land in the same hash bucket.
 */
package com.quaterex.investing.feature.holiday.calendar.pager.model

import unnamed.Action
import calendar2.CalendarEventType as Tab

/**
 * Our screen data receiving command
 * */
class `Action$ScreenLoad`(val tab: Tab) : Action {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$ScreenLoad`) return false

        if (tab != other.tab) return false

        return true
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "ScreenLoad(tab=$tab)"
    }
}
