/*
 * Immutable summary entry made of a title, its value text and a color int.
 */
package instrument.calendar

data class SummaryCell(
        val title: String,
        val value: String,
        val color: Int
)
