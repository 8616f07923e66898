package app.strategy2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.feature.strategies.CyriVikStrings
import com.quaterex.investing.R
import app.format.truncateWithEllipsis
import app.strategy.ProStrategyDetailsModel
import app.theme.appPalette
import app.tooltips.ObneBex
import app.ui.compose3.AppTypography

/**
 * TermSection - Main wrapper composable for the terms section.
 *
 * Combines the action bar and the terms list in a rounded surface.
 *
 * @param isProUser Whether the user has a pro subscription
 * @param data Strategy data containing stock information for context
 * @param termProvider Resolver for localized terms content
 * @param modifier Optional modifier for styling
 * @param onAction Callback for watchlist actions
 */
@Composable
fun TermSection(
    isProUser: Boolean,
    data: ProStrategyDetailsModel,
    termProvider: TermResolver,
    modifier: Modifier = Modifier,
    onAction: (ObneBex) -> Unit = {}
) {
    // Get theme colors
    val themeColors = MaterialTheme.colors.appPalette

    // The caller's modifier applies only to this Surface. Inner content gets fresh modifiers, so
    // outer padding is never applied twice. Zero elevation leaves only the secondary background to
    // set the card apart.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = themeColors.backgroundColor.secondary,
        elevation = 0.dp
    ) {
        // The 16dp inner padding applies to both the action bar and the list below it.
        Column(
            modifier = androidx.compose.ui.Modifier.padding(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        ) {
            // Action Bar - shows the title and the watchlist button
            TermActionBar(data, termProvider, isProUser, onAction)

            // Terms list
            showTerms(termProvider, isProUser, data.stockList, onAction, modifier = androidx.compose.ui.Modifier
                .padding(
                    top = 8.dp
                )
                .fillMaxWidth())
        }
    }
}

/**
 * Action bar composable for the terms section.
 * Shows a title, plus Watchlist button.
 *
 * @param data Strategy data containing stock information
 * @param termProvider Resolver for localized text
 * @param isProUser Whether the user has pro subscription
 * @param onAction Callback for watchlist actions
 */
@Composable
private fun TermActionBar(
    data: ProStrategyDetailsModel,
    termProvider: TermResolver,
    isProUser: Boolean,
    onAction: (ObneBex) -> Unit
) {
    // Get theme colors
    val themeColors = MaterialTheme.colors.appPalette

    // The title is resolved again on every recomposition of this bar, so it follows the current
    // TermResolver.
    val titleText =
        termProvider.resolve(CyriVikStrings.ChartLabels.stockListTitle)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is cut to 16 characters before layout and sets no maxLines, so a narrow width
        // can still wrap it.
        Text(
            text = titleText.truncateWithEllipsis(16),
            color = themeColors.textColor.primary,
            style = AppTypography.B16Bold.style
        )

        // Action button at the end
        TextButton(
            onClick = {
                onAction(ObneBex.CreateWatchlist(data))
            }
        ) {
            // Only non-pro users see the lock icon. The click sends the same CreateWatchlist
            // action with the same data either way.
            if (!isProUser) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_pro_lock),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp).size(16.dp),
                    tint = themeColors.accent.main
                )
            }
            // The text is truncated first and then uppercased. Uppercasing can lengthen text in
            // some locales, so maxLines = 1 with ellipsis overflow still caps it to one line.
            Text(
                text = termProvider.resolve(
                        CyriVikStrings.ChartLabels.watchlist
                    ).truncateWithEllipsis(
                    16
                )
                    .uppercase(),
                color = themeColors.accent.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.B14Med.style
            )
        }
    }
}
