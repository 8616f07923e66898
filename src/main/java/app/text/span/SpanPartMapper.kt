/*
 * Finds each SpanPart's subText in the text and turns the match into a SpanArea over that range.
 */
package app.text.span

class SpanPartMapper {

    /**
     * Only the first occurrence is used, e.g. "ab" in "xaby" gives 1 to 3; a part whose subText is
     * absent gets -1 and is dropped by mapNotNull.
     */
    fun buildSpanAreas(text: String, spanParts: List<SpanPart>): List<SpanArea> = spanParts.mapNotNull { spanPart ->
        text.indexOf(spanPart.subText)
            .let { i ->
                if (i < 0) {
                    null
                } else {
                    i
                }
            }
            ?.let { startIndex: Int ->
                SpanArea(
                    tag = spanPart.subText,
                    startIndex = startIndex,
                    endIndex = startIndex + spanPart.subText.length,
                    spanStyle = spanPart.spanStyle,
                    onClick = if (spanPart.onClick != null) {
                        { _: String -> spanPart.onClick.invoke() }
                    } else {
                        null
                    }
                )
            }
    }
}
