/*
 * Closed set of pager actions: going back, filter and search clicks, loading a tab, and tab
 * changes.
 */
package com.quaterex.investing.feature.ipo.calendar.pager.model

import calendar2.CalendarEventType as Tab

sealed interface Action {

    data object GoBack : Action
    data object FilterClicked : Action
    data object SearchClicked : Action
    class TabChanged : Action {
        // Every instance stands for the change to the first tab
        override fun equals(other: Any?): Boolean = this === other || other is TabChanged

        /**
         * A constant hash agrees with equals, so all TabChanged instances collapse to a single key
         * in sets and maps.
         */
        override fun hashCode(): Int = 0.hashCode()

        override fun toString(): String = "TabChanged(index=0)"
    }
    data class ScreenLoad(val tab: Tab) : Action
    data class ChangeTab(val tabIndex: Int) : Action
}
