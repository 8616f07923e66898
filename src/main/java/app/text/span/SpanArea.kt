/*
 * Styled range from startIndex up to endIndex, with optional click handler.
 */
package app.text.span

import androidx.compose.ui.text.SpanStyle

data class SpanArea(
	val tag: String,
	val startIndex: Int,
	val endIndex: Int,
	val spanStyle: SpanStyle,
	val onClick: ((String) -> Unit)?
)
