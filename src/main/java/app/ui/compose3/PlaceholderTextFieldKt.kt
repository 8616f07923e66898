/*
 * Renders a text where a marker string is replaced by a clickable inline vector icon. The text is
 * split around the marker and rebuilt as an annotated string with one inline-content slot. Text
 * maps that slot to an Image sized from the vector's default dimensions. contentAlignment is used
 * as the vector's resource ID.
 */
package app.ui.compose3

import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
internal fun PlaceholderTextField(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    contentAlignment: Int,
    placeholder: String,
    placeholderOnClick: () -> Unit = {}
) {
    val placeholderBoxAlignment = ImageVector.vectorResource(contentAlignment)

    // With text "Pay {i} now" and placeholder "{i}", this gives "Pay " and " now". If the marker
    // is missing, the leading part is the whole text and the trailing part is empty, so the icon
    // ends up after the text.
    val leadingText = text.substringBefore(placeholder)
    // Taking the part after the last match means any text between a first and a last occurrence is
    // left out.
    val parentText = text.substringAfterLast(placeholder, "")

    // The placeholder text is replaced by the clickable icon
    val whole = buildAnnotatedString {
        append(leadingText)
        // This literal ID must equal placeholderId, because Text looks up the inline content by
        // that key.
        appendInlineContent("inlineContent")
        append(parentText)
    }

    val placeholderId = "inlineContent"

    // The vector's default width and height in dp are reused as sp values, so the icon box follows
    // the font scale. TextCenter centres it on the text line.
    Text(
        text = whole,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent =
            mapOf(
                Pair(
                    placeholderId,

                    InlineTextContent(
                        placeholder =
                            Placeholder(
                                width = placeholderBoxAlignment.defaultWidth.value.sp,
                                height = placeholderBoxAlignment.defaultHeight.value.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                    ) {
                        // fillMaxSize makes the image fill the placeholder box, so the whole box
                        // is the click target.
                        Image(
                            imageVector = placeholderBoxAlignment,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize().clickable { placeholderOnClick() }
                        )
                    }
                )
            ),
        style = style
    )
}
