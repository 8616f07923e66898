/*
 * Holds one event's id, title, currency, flag and country id.
 */
package search4

data class EventModel(
    val id: Long,
    val title: String,
    val currency: String,
    val flag: Int,
    val countryId: String
)
