/*
 * Three states of the event-category screen; every state keeps the selected category and the
 * category list, and only Success also carries the loaded events.
 */
package app.category.model

import app.calendar.EventType

sealed interface EventCategoryState {
    data class Loading(val selectedCategory: EventType, val categories: List<CategoryModel>) : EventCategoryState
    data class Success(
        val selectedCategory: EventType,
        val categories: List<CategoryModel>,
        val eventsList: List<CalendarEvent>
    ) : EventCategoryState

    data class Error(val selectedCategory: EventType, val categories: List<CategoryModel>) : EventCategoryState
}
