/*
 * Declares the actions a screen can dispatch: the screen load, a category pick, opening any of
 * four event kinds, bell and alert taps on an earnings event, and three view-all requests.
 */
package com.quaterex.investing.feature.caltatix.model

import app.calendar.EventType as Category
import app.category.model.CalendarEvent.DividendEvent
import app.category.model.CalendarEvent.EconomicEvent
import app.category.model.CalendarEvent.EarningsEvent as EventItem
import app.category.model.CalendarEvent.IpoEvent

// Groups the screen's actions; each one implements unnamed.Action.
interface Action {

    /**
     * Both BellClicked and ToggleAlert carry the earnings event, imported as EventItem, that the
     * tap refers to.
     */
    data class BellClicked(val data: EventItem) : unnamed.Action

    data class CategoryClicked(val selectedCategory: Category) : unnamed.Action

    data class DividendEventClicked(val data: DividendEvent) : unnamed.Action

    data class EarningEventClicked(val data: EventItem) : unnamed.Action

    data class EconomicEventClicked(val data: EconomicEvent) : unnamed.Action

    data class IpoEventClicked(val data: IpoEvent) : unnamed.Action

    data object ScreenLoad : unnamed.Action

    data class ToggleAlert(val data: EventItem) : unnamed.Action

    /**
     * Unlike ViewAllClicked and ViewFullListClicked, this also carries a count of today's calendar
     * events for the category.
     */
    data class ViewAll(
        val category: Category,
        val todayCalendarEventsCount: Int,
    ) : unnamed.Action

    data class ViewAllClicked(val selectedCategory: Category) : unnamed.Action

    data class ViewFullListClicked(val selectedCategory: Category) : unnamed.Action
}
