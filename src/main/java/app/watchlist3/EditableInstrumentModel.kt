/*
 * Immutable value holding an instrument's id, name and symbol, compared by value.
 */
package app.watchlist3

data class EditableInstrumentModel(
    val id: Long,
    val name: String,
    val symbol: String
)
