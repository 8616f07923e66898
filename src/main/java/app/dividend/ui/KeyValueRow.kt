/*
 * Draws one key-value line in a row. The key is shown in the secondary text color and the value
 * after it, each cut to one line with an ellipsis. showKeyValueRow picks the value text and its
 * color. showValue then splits that text at the first slash: only the part before the slash takes
 * the chosen color, and the rest, slash included, uses the primary text color.
 */
package app.dividend.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.parseColor

@Composable
fun showKeyValueRow(
    data: CardKeyValueData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing space is the only gap between key and value, since the row uses Start
        // arrangement with no spacing.
        Text(
            text = "${data.key} ",
            color = MaterialTheme.colors.appColors.textColor.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.C12Med.style
        )
        // A null or empty value shows as "-". With no colorResource, the value falls back to the
        // primary text color.
        showValue(
            text = data.value.orEmpty().ifEmpty { "-" },
            color = data.colorResource?.parseColor() ?: MaterialTheme.colors.appColors.textColor.primary
        )
    }
}

@Composable
private fun showValue(text: String, color: Color) {
    val (part1, part2) = splitAtSlash(text)
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = color)) { append(part1) }
        // This part is always primary, whatever color the value was given.
        withStyle(style = SpanStyle(color = MaterialTheme.colors.appColors.textColor.primary)) { append(part2) }
    }
    Text(
        text = annotatedText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.C12Med.style
    )
}

// Splits at the slash; the second part keeps the slash.
private fun splitAtSlash(text: String): Pair<String, String> {
    // Only the first slash counts: "1.20/2.40" gives "1.20" and "/2.40", "a/b/c" gives "a" and
    // "/b/c", and text without a slash gives itself and "".
    val index = text.indexOf("/")
    return if (index == -1) text to "" else text.substring(0, index) to text.substring(index)
}
