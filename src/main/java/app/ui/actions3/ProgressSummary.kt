/*
 * Draws a two-sided comparison: a leading icon tinted with colour A, a middle column with the two
 * percentages above a split bar, and a trailing icon tinted with colour B. The colour resource IDs
 * default to whatever the Koin-injected ProgressColorProvider returns. The dimmed flag lowers the
 * opacity of both icons and both bar segments together.
 */
package app.ui.actions3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.colors.ProgressColorProvider
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import weldetro.ArrowIcons
import org.koin.compose.koinInject

/**
 * A leading and a trailing icon around two percentage labels, each
 * backed by a bar weighted by its percentage.
 */
@Composable
internal fun ProgressSummary(
    percentA: Int,
    percentB: Int,
    colorProvider: ProgressColorProvider = koinInject(),
    colorAResId: Int = colorProvider.colorAResId(),
    colorBResId: Int = colorProvider.colorBResId(),
    dimmed: Boolean = false,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Dimming applies a single alpha of 0.45 to the icons and the bar segments, while the
        // percentage texts stay fully opaque.
        val alpha = if (dimmed) 0.45f else 1f
        val colors = MaterialTheme.colors

        // Padding comes before size, so this box is 52dp tall with its 36dp icon area in the lower
        // part, which moves the icon below the row's vertical centre.
        Box(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .size(36.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = ArrowIcons.leading),
                contentDescription = null,
                modifier = Modifier.alpha(alpha),
                tint = colorResource(id = colorAResId),
            )
        }

        Spacer(modifier = Modifier.width(17.dp))

        // weight(1f) gives the column all the width left after the two 36dp icon boxes and the two
        // 17dp spacers.
        Column(modifier = Modifier.weight(1f)) {
            Row {
                Text(
                    text = "$percentA%",
                    color = ThemePalettes.resolveTheme(appTheme = colors).textColor.value,
                    style = AppTypography.C10Med.style(),
                )

                // This weighted spacer pushes the B label to the right edge, so the two labels
                // always sit at opposite ends.
                Spacer(
                    modifier = Modifier.weight(1f),
                )

                Text(
                    text = "$percentB%",
                    color = ThemePalettes.resolveTheme(appTheme = colors).textColor.value,
                    style = AppTypography.C10Med.style(),
                    textAlign = TextAlign.End,
                )
            }

            Spacer(
                modifier =
                    Modifier
                        .height(3.dp),
            )

            // The segments split the 16dp row by relative weight: 30 and 70 give widths of 30/100
            // and 70/100, while 20 and 20 split the row evenly, so the two values need not add up
            // to 100.
            Row(
                modifier = Modifier.height(16.dp),
            ) {
                // Compose rejects weights of zero or less, so a segment is added only when its
                // percentage is positive. If A is 0, B fills the row, and if both are 0 the row is
                // empty.
                if (percentA > 0) {
                    Box(
                        modifier =
                            Modifier
                                .weight(percentA.toFloat())
                                .fillMaxHeight()
                                .background(colorResource(id = colorAResId).copy(alpha = alpha))
                                .padding(start = 5.dp, top = 1.dp, bottom = 1.dp),
                    )
                }

                if (percentB > 0) {
                    Box(
                        modifier =
                            Modifier
                                .weight(percentB.toFloat())
                                .fillMaxHeight()
                                .background(colorResource(id = colorBResId).copy(alpha = alpha))
                                .padding(top = 1.dp, end = 5.dp, bottom = 1.dp),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(17.dp))

        Box(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .size(36.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The trailing icon uses colour B, matching the B segment on this side.
            Icon(
                imageVector = ImageVector.vectorResource(id = ArrowIcons.trailing),
                contentDescription = null,
                modifier = Modifier.alpha(alpha),
                tint = colorResource(id = colorBResId),
            )
        }
    }
}
