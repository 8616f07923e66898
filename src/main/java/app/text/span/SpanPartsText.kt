package app.text.span

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Composable function to display text with custom span areas.
 *
 * @param text The full text to display.
 * @param modifier [Modifier] to be applied to the text.
 * @param style [TextStyle] configuration for text content.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span.
 * @param spanParts List of [SpanPart] defining span areas.
 * @param onClick Callback triggered when an unannotated string is clicked.
 */
@Composable
fun SpanPartsText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    spanParts: List<SpanPart>,
    onClick: (() -> Unit)? = null,
) {

    // The areas are built against the same text that is shown, so their indices apply to the
    // displayed string unchanged.
    val spanAreas = SpanPartMapper().buildSpanAreas(
        text = text,
        spanParts = spanParts
    )

    // onClick fires only for taps outside every span area. A tap inside an area goes to that
    // area's own callback instead.
    AnnotatedText(
        text = text,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        spanAreas = spanAreas,
        onClick = onClick
    )
}
