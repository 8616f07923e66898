/*
 * Actions of type EarningsPagerAction: a tab change by index, a load for one tab, and three
 * argument-free singletons for filter, back and search.
 */
package com.quaterex.investing.feature.earnings.calendar.pager.model

import unnamed.EarningsPagerAction
import calendar2.CalendarEventType as Tab

object Action {
    data class ChangeTab(val tabIndex: Int) : EarningsPagerAction

    data object FilterClicked : EarningsPagerAction

    data object GoBack : EarningsPagerAction

    data class ScreenLoad(val tab: Tab) : EarningsPagerAction

    data object SearchClicked : EarningsPagerAction
}
