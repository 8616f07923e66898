/*
 * Turns text marked with <b> and </b> into tag-free text plus one SpanArea per bold run, all
 * sharing one style and click action.
 */
package app.text.span

import androidx.compose.ui.text.SpanStyle
import app.styles.indicesOf

class BoldTextParser {

	private fun parseBoldParts(text: String): List<BoldPart> {
		val results = mutableListOf<BoldPart>()

		val boldStartTagsIndices = text.indicesOf("<b>")
		val boldEndTagsIndices = text.indicesOf("</b>")

		// The nth start tag is paired by position with the nth end tag; a pair with no end tag, or
		// an empty run, is skipped.
		boldStartTagsIndices.forEachIndexed { index, i ->
			// Bold text begins right after the 3-char "<b>" tag
			val textStart = i + 3
			val closingTagIndex = boldEndTagsIndices.getOrNull(index)
			if (closingTagIndex != null && closingTagIndex > textStart) {
				val boldText = text.substring(textStart, closingTagIndex)
				// Each earlier pair of tags ("<b>" + "</b>") removes 7 chars
				val newStartIndex = i - (7 * index)

				// E.g. in "a<b>x</b>c<b>y</b>" the second start tag at 10 gives 10 - 7 = 3, the
				// index of y in "axcy".
				results.add(BoldPart(boldText, newStartIndex))
			}
		}

		return results
	}

	fun parseBoldText(text: String, spanStyle: SpanStyle, onClick: (() -> Unit)?): BoldSpanAreas {
		val textWithoutTags = text.replace("<b>", "").replace("</b>", "")
		val boldParts = parseBoldParts(text)
		// The no-argument onClick is wrapped so it accepts and ignores the tag string.
		val spanAreas = boldParts.map { boldPart ->
			SpanArea(
				tag = boldPart.text,
				startIndex = boldPart.startIndex,
				endIndex = boldPart.startIndex + boldPart.text.length,
				spanStyle = spanStyle,
				onClick = onClick?.let { i -> { _: String -> i() } }
			)
		}
		return BoldSpanAreas(textWithoutTags, spanAreas)
	}
}
