/*
 * Draws a full-width clickable strip of fixed height: a divider along the top, then an icon and a
 * one-line underlined label that shows how many items are loaded out of a total. A tap anywhere on
 * the strip calls onClick. The composable holds no state, so the label changes only when the
 * caller passes new counts. Colors come from resolveTheme on every recomposition.
 */
package app.quotes.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import com.quaterex.investing.R

/**
 * padding sets the strip's height, not inner spacing. Both the Box and the Row use it, so the
 * label sits vertically centered in that height.
 */
@Composable
fun LoadMoreButton(
    title: String,
    padding: Dp,
    loadedCount: Int,
    totalCount: Int,
    onClick: () -> Unit
) {
    // Box stacks its children at the top-start corner, so the divider and the row overlap and the
    // divider draws as a line along the top edge. clickable sits on the Box, so the whole strip is
    // the touch target.
    Box(
        modifier =
            Modifier
                .height(padding)
                .fillMaxWidth()
                .background(
                    resolveTheme(MaterialTheme.colors)
                        .backgroundColor
                        .toColor(),
                ).clickable(
                    onClick = onClick,
                ).testTag("loadMoreButton"),
    ) {
        Divider(
            thickness = 1.dp,
            color = resolveTheme(MaterialTheme.colors).tableColors.divider,
        )
        Row(
            modifier = Modifier.height(padding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null content description the icon is decorative, and accessibility services
            // read only the label.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.inbox),
                contentDescription = null,
            )
            // Example: the title "%LOADED% of %TOTAL%" with 20 and 50 gives "20 of 50", and a
            // title without the markers shows as is. Long text is cut to one line with an
            // ellipsis. The merge keeps the C12Med metrics and overrides only the color
            // (secondary) and the underline.
            Text(
                modifier = Modifier.testTag("loadMoreLabel"),
                // The title carries %LOADED% and %TOTAL% placeholders for the counts
                text =
                    title
                        .replace("%LOADED%", loadedCount.toString())
                        .replace("%TOTAL%", totalCount.toString()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                    AppTypography.C12Med.style.merge(
                        TextStyle(
                            color =
                                resolveTheme(MaterialTheme.colors)
                                    .textColor
                                    .secondary(),
                            textDecoration = TextDecoration.Underline,
                        ),
                    ),
            )
        }
    }
}
