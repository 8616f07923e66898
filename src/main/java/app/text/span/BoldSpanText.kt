package app.text.span

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Composable function that displays text with bold segments and additional span parts.
 *
 * @param text The full text to display.
 * @param modifier [Modifier] to be applied to the text.
 * @param style [TextStyle] configuration for text content.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span.
 * @param boldSpanStyle The [SpanStyle] to apply to bold parts of the text.
 * @param spanParts List of [SpanPart] defining additional span areas.
 * @param onClick Callback triggered when an unannotated string is clicked.
 */
@Composable
fun BoldSpanText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    boldSpanStyle: SpanStyle,
    spanParts: List<SpanPart>,
    onClick: (() -> Unit)? = null,
) {
    val parsedBoldText = BoldTextParser().parseBoldText(
        text = text,
        spanStyle = boldSpanStyle,
        onClick = onClick
    )

    // The span parts are mapped onto textWithoutTags rather than the raw text, so both sets of
    // areas index the one string that is displayed.
    val spanPartAreas = SpanPartMapper().buildSpanAreas(
        text = parsedBoldText.textWithoutTags,
        spanParts = spanParts
    )

    // Bold areas come first in the combined list. Because clicks resolve the area by tag with
    // find, a bold area wins over a span part that has the same tag.
    AnnotatedText(
        text = parsedBoldText.textWithoutTags,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        spanAreas = parsedBoldText.spanAreas + spanPartAreas,
        onClick = onClick
    )
}
