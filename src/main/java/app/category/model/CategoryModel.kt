/*
 * Pairs an event type with a name in one immutable value.
 */
package app.category.model

import app.calendar.EventType

data class CategoryModel(
    val type: EventType,
    val name: String,
)
