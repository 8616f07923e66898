package app.text.span

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * A composable function for displaying annotated text with styled spans and clickable areas.
 *
 * @param text The full text to display.
 * @param modifier [Modifier] to be applied to the text.
 * @param style [TextStyle] configuration for text content.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span.
 * @param spanAreas List of [SpanArea] defining the styled and clickable segments of the text.
 * @param onClick Callback triggered when an unannotated string is clicked.
 */
@Composable
fun AnnotatedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    spanAreas: List<SpanArea>,
    onClick: (() -> Unit)? = null,
) {
    val builder = AnnotatedString.Builder()
    builder.append(text)

    // Each area adds a style and a string annotation over the same range. The annotation's tag and
    // value are both area.tag, which the click handler matches on. Ranges must lie within text.
    spanAreas.forEach { area ->
        // Apply style to the specific range
        builder.addStyle(
            style = area.spanStyle,
            start = area.startIndex,
            end = area.endIndex
        )
        // Add annotation to the specific range
        builder.addStringAnnotation(
            tag = area.tag,
            annotation = area.tag,
            start = area.startIndex,
            end = area.endIndex
        )
    }

    val annotatedString = builder.toAnnotatedString()

    // When start equals end, the query returns the annotations that cover the tapped offset. If
    // areas overlap, only the first result is used.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onClick = { offset ->
            val annotation = annotatedString.getStringAnnotations(
                start = offset,
                end = offset
            ).firstOrNull()

            if (annotation != null) {
                // The area is found by tag, not by position. Areas that share a tag resolve to the
                // first one in spanAreas. An area with no onClick takes the tap without calling
                // the outer onClick.
                val clickableArea = spanAreas.find { it.tag == annotation.item }
                clickableArea?.onClick?.invoke(annotation.item)
            } else {
                // This is reached only when the tap hits no annotated range. If there are no areas
                // at all, every tap ends up here.
                onClick?.invoke()
            }
        }
    )
}
