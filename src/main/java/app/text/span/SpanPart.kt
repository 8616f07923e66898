/*
 * Substring to style, its style and an optional click action.
 */
package app.text.span

import androidx.compose.ui.text.SpanStyle

data class SpanPart(
	val subText: String,
	val spanStyle: SpanStyle,
	val onClick: (() -> Unit)? = null
)
