/*
 * Builds a one-line section title and wraps it in a full-width header row. TitleRow puts the title
 * text, plus an optional 14dp indicator image, into a content lambda and hands it to
 * ClickableTitleContainer. The container paints the theme's secondary background and calls that
 * lambda first. Only when a click handler is supplied does it make the row clickable and add a
 * trailing arrow.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun TitleRow(
    title: String,
    subtitle: String? = null,
    showIcon: Boolean = false,
    onClick: (() -> Unit)? = null
) {

    ClickableTitleContainer(
        onClick = onClick,
        titleContent = {
            Row {
                // The subtitle is never displayed; it serves only as this text's test tag, and the
                // 16dp start padding is the same either way, so subtitle "x" tags the title "x".
                Text(
                    modifier = subtitle?.let { s -> Modifier.padding(start = 16.dp).testTag(s) }
                        ?: Modifier.padding(start = 16.dp),
                    text = title,
                    color = resolveTheme(MaterialTheme.colors).textColor.primary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.B14Med.textStyle
                )

                // The indicator sits 2dp after the title inside the inner Row.
                if (showIcon) {
                    Image(
                        painter = painterResource(R.drawable.ic_title_indicator),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(14.dp)
                    )
                }
            }
        }
    )
}

@Composable
fun ClickableTitleContainer(
    onClick: (() -> Unit)? = null,
    titleContent: @Composable () -> Unit
) {

    // This one flag drives both the click enablement and the trailing arrow, so a null onClick
    // gives a row that ignores taps and shows no arrow.
    val hasClick = onClick != null

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                resolveTheme(MaterialTheme.colors).backgroundColor.secondary
            )
            .clickable (
                enabled = hasClick,
                onClick = {
                    onClick?.invoke()
                }
            )
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title content is placed before the spacer so that it stays at the start of the row.
        titleContent.invoke()

        if (hasClick) {
            // The weight takes all width left over in the full-width row, pushing the arrow to the
            // far end.
            Spacer(
                Modifier.weight(1f)
            )
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(24.dp),
                tint = resolveTheme(MaterialTheme.colors).textColor.tertiary
            )
        }
    }
}
