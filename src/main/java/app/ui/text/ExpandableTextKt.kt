/*
 * Renders text that collapses to a set number of lines and ends in a tappable "show more" span,
 * expanding or collapsing in place with a size animation. The layout callback runs first: when
 * collapsed text overflows, it records where the last allowed line ends and marks the text as
 * clickable. Recomposition then rebuilds the string, cut short and followed by an ellipsis and the
 * annotated span. Tap handling maps the touch to a character offset and checks for that annotation
 * to decide between toggling expansion and calling the caller's handlers. All state resets when
 * the text changes.
 */
package app.ui.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

@Composable
fun ExpandableText(
    text: String,
    showMoreText: String,
    spanStyle: SpanStyle,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
    initiallyExpanded: Boolean = false,
    collapseOnClick: Boolean = false,
    onClick:() -> Unit = ::onDefaultExpandClick,
    onLongClick:() -> Unit = ::onDefaultLongClick,
    pressIndicator: (suspend PressGestureScope.(offset: Offset) -> Unit) = { }

) {
    var isExpanded by remember(text) { mutableStateOf(initiallyExpanded) }
    var clickable by remember(text) { mutableStateOf(false) }
    var lastCharIndex by remember(text) { mutableStateOf(0) }
    var textLayoutResult by remember(text) {
        mutableStateOf<TextLayoutResult?>(null)
    }

    val annotatedString = buildAnnotatedString {
        // Example: if the last line ends at 120 and showMoreText is "more", the first 114
        // characters are kept, with trailing spaces and dots trimmed, then "… more" is appended.
        if(!isExpanded && clickable){
            // Cut the visible text so that the ellipsis and the "show more" span fit on the last line
            append(text.substring(0, (lastCharIndex - showMoreText.length -2).coerceAtLeast(0))
                .trimEnd { it.isWhitespace() || it =='.' } + "\u2026")
            append(" ")
            // The "clickable" tag is what the tap handlers look for; the two pops close the style
            // and then the annotation.
            pushStringAnnotation("clickable", "show_more")
            pushStyle(spanStyle)
            append(showMoreText)
            pop()
            pop()
        }else{
            append(text)
        }
    }

    BasicText(
        annotatedString,
        modifier = modifier
            .animateContentSize()
            .pointerInput(annotatedString) {
                // Keyed on annotatedString, so detection restarts with lambdas that see the
                // current string.
                detectTapGestures(
                    onLongPress = { onLongClick() },
                    onPress = { offset ->
                        val position = textLayoutResult?.getOffsetForPosition(offset)
                        val annotation = position?.let {
                            // Only the show-more span carries an annotation, so a non-null result
                            // means the press is on it.
                            annotatedString.getStringAnnotations(start = it, end = it).firstOrNull()
                        }
                        if (position != null && annotation == null) {
                            // Feedback is skipped on the span and before any layout exists, when
                            // position is null.
                            pressIndicator(offset)
                        }
                    },
                    onTap = { offset ->
                        val position = textLayoutResult?.getOffsetForPosition(offset)
                        val annotation = position?.let {
                            annotatedString.getStringAnnotations(start = it, end = it).firstOrNull()
                        }
                        if (annotation != null) {
                            // The annotation exists only in the collapsed, truncated form, so this
                            // branch only ever expands.
                            isExpanded = !isExpanded
                        } else if (position != null) {
                            // Collapsing by tapping the body needs collapseOnClick; otherwise
                            // expanded text stays expanded.
                            if (collapseOnClick  && isExpanded) {
                                isExpanded = false
                            } else {
                                onClick()
                            }
                        }
                    }
                )
            },

        style = textStyle,
        onTextLayout = {
            textLayoutResult = it
            if (!isExpanded && it.hasVisualOverflow) {
                clickable = true
                // The true flag gives the visible end of the last allowed line, excluding
                // ellipsized characters.
                lastCharIndex = it.getLineEnd(maxLines - 1, true)
            }
        },
        maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
    )
}


/**
 * Empty default, so a tap off the span does nothing unless the caller passes onClick.
 */
private fun onDefaultExpandClick(){

}

/**
 * Empty default for long presses.
 */
private fun onDefaultLongClick(){

}
