/*
 * One bold run's text and its start offset in tag-free text.
 */
package app.text.span

internal data class BoldPart(
    val text: String,
    val startIndex: Int
)
