/*
 * Renders one key-statistics table row: a label and, beside it, either a star rating or a text
 * value, each given weight 1f so they share the width equally. When the item has a screen ID, the
 * value is tinted with the accent colour and becomes clickable, passing that ID to the caller's
 * openScreen callback. Without a screen ID, the value is plain primary-coloured text and ignores
 * clicks.
 */
package app.instrument.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as automationTag
import keystatistics.model.KeyStatisticsTableItemModel as KeyStatisticsTableItem

@Composable
fun BasicKeyStatistic(
    data: KeyStatisticsTableItem,
    openScreen: (screenId: Int) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .defaultMinSize(minHeight = 32.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = data.label,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B14Med.style,
            modifier = Modifier.weight(1f).automationTag("basicKeyStatisticTitle"),
        )

        // A non-null star count takes priority over the value text. For example, stars = 3 draws
        // the rating and never shows data.value, stars = 0 draws five empty stars, and only stars
        // = null falls back to the text.
        data.stars?.let { TableItemStars(it) } ?: TableItemValue(data, openScreen)
    }
}

@Composable
private fun RowScope.TableItemStars(stars: Int) {
    StarRating(
        stars = stars,
        emptyStarColor = MaterialTheme.colors.appColors.fill.secondary,
        fullStarColor = MaterialTheme.colors.appColors.textColor.primary,
        iconSize = 12.dp,
        modifier = Modifier.weight(1f).fillMaxHeight(),
    )
}

@Composable
private fun RowScope.TableItemValue(
    data: KeyStatisticsTableItem,
    openScreen: (screenId: Int) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; the click handler below
    // uses it with no ripple indication.
    val interactionState = remember { MutableInteractionSource() }

    // Clickability and the accent colour both depend on screenId alone, so the value looks
    // tappable exactly when it is.
    val enabled = data.screenId != null
    val color =
        if (data.screenId != null) {
            MaterialTheme.colors.appColors.accent.primary
        } else {
            MaterialTheme.colors.appColors.textColor.primary
        }

    Text(
        text = data.value,
        color = color,
        style = AppTypography.B14Reg.style,
        modifier =
            Modifier
                .weight(1f)
                .automationTag("basicKeyStatisticValue")
                .clickable(
                    interactionSource = interactionState,
                    indication = null,
                    enabled = enabled,
                ) {
                    onValueClick(data = data, openScreen = openScreen)
                },
    )
}

private fun onValueClick(
    data: KeyStatisticsTableItem,
    openScreen: (screenId: Int) -> Unit,
) {
    // The let means openScreen runs only with a non-null ID, even if this is called without the
    // enabled guard.
    data.screenId?.let { openScreen(it) }
}
