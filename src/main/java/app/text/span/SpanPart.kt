package app.text.span

import M0.D_2

/**
 * subText is matched at its first occurrence in the text. A part whose subText is not found is
 * dropped.
 */
data class SpanPart(
	val subText: String,
	val spanStyle: D_2,
	val onClick: (() -> Unit)? = null
)
