package app.text.span

import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Composable function that processes a given text and converts all web URLs into clickable text.
 *
 * @param text The full text to display, containing potential web URLs.
 * @param modifier [Modifier] to be applied to the text.
 * @param style [TextStyle] configuration for text content.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span.
 * @param spanStyle The [SpanStyle] to apply to the linkified parts of the text.
 * @param onUrlClick Callback triggered when a URL is clicked.
 * @param onClick Callback triggered when an unannotated string is clicked.
 */
@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    spanStyle: SpanStyle,
    onUrlClick: (String) -> Unit,
    onClick: (() -> Unit)? = null,
) {
    val linkifiedParts = mutableListOf<SpanArea>()
    val matcher = Patterns.WEB_URL.matcher(text)

    // Each find resumes after the previous match, so the areas are added in text order and never
    // overlap. Text with no match produces an empty list, and the text shows plain.
    while (matcher.find()) {
        // The span starts at group 1 rather than at the whole match, so any matched text before
        // that group is left outside the link.
        val start = matcher.start(1)
        val end = matcher.end()
        val url = text.substring(start, end)
        // The URL text doubles as the tag. Repeated URLs therefore share a tag, but they all call
        // onUrlClick with the same string.
        linkifiedParts.add(
            SpanArea(
                tag = url,
                startIndex = start,
                endIndex = end,
                spanStyle = spanStyle,
                onClick = onUrlClick
            )
        )
    }

    AnnotatedText(
        text = text,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        spanAreas = linkifiedParts,
        onClick = onClick
    )
}
