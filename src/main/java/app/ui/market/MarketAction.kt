/*
 * Defines the closed set of user events a market screen can emit. Each event carries either the
 * chosen EventType or the calendar event that was tapped.
 */
package app.ui.market

import app.calendar.EventType
import app.category.model.CalendarEvent.DividendEvent
import app.category.model.CalendarEvent.EarningsEvent
import app.category.model.CalendarEvent.EconomicEvent
import app.category.model.CalendarEvent.IpoEvent

/**
 * Because the interface is sealed, a `when` over MarketAction can be exhaustive without an else
 * branch.
 */
sealed interface MarketAction {
    data class OnCategoryChange(val selectedCategory: EventType) : MarketAction
    data class OnViewAllClick(val selectedCategory: EventType) : MarketAction

    /**
     * The bell action accepts only earnings events, while each card-selection action takes its own
     * event subtype.
     */
    data class OnBellClick(val data: EarningsEvent) : MarketAction
    data class OnViewFullListClick(val selectedCategory: EventType) : MarketAction
    data class OnEarningsCardSelected(val data: EarningsEvent) : MarketAction
    data class OnDividendCardSelected(val data: DividendEvent) : MarketAction
    data class OnIpoCardSelected(val data: IpoEvent) : MarketAction
    data class OnEconomicCardSelected(val data: EconomicEvent) : MarketAction


}
