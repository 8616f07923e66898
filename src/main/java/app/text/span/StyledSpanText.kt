package app.text.span

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Composable function that takes a given text with bold segments.
 *
 * @param text The text to parse for bold segments.
 * @param modifier [Modifier] to be applied to the text.
 * @param style [TextStyle] configuration for text content.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span.
 * @param spanStyle The [SpanStyle] to apply to the bold parts of the text.
 * @param onClick Callback triggered when the text is clicked.
 */
@Composable
fun StyledSpanText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    spanStyle: SpanStyle,
    onClick: (() -> Unit)? = null,
) {
    // The parser gets onClick too, and the same callback is passed again below for taps that land
    // outside every span.
    val parsedBoldText = BoldTextParser().parseBoldText(
        text = text,
        spanStyle = spanStyle,
        onClick = onClick
    )

    // The spanAreas are applied to textWithoutTags, not to the raw input, so their indices must
    // fall within that string.
    AnnotatedText(
        text = parsedBoldText.textWithoutTags,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        spanAreas = parsedBoldText.spanAreas,
        onClick = onClick
    )
}
