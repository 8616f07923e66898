package app.text.span

import M0.D_2

/**
 * endIndex is exclusive: both builders set it to startIndex plus the tag length.
 */
data class SpanArea(
	val tag: String,
	val startIndex: Int,
	val endIndex: Int,
	val spanStyle: D_2,
	val onClick: ((String) -> Unit)?
)
