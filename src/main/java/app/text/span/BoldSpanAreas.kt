/*
 * Tag-free text paired with the bold ranges found in it.
 */
package app.text.span

data class BoldSpanAreas(
	val textWithoutTags: String,
	val spanAreas: List<SpanArea>
)
