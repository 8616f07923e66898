/*
 * Renders the watchlist toolbar actions: sort, add and more icon buttons tinted with the theme's
 * brand color, followed by a dropdown menu of portfolio options. Each button, each menu item and
 * the menu dismissal report through the single onActionClick callback, each with its own Source
 * value, so the caller maps Source values to behaviour. The composable holds no state of its own:
 * whether the menu is shown comes from expanded, so the caller must change it in response to these
 * callbacks.
 */
package app.watchlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import core.strategy.Source
import portfolio.ui.PortfolioTranslationKeys.PortfolioMenuTexts

/**
 * isDefault switches the second menu item's label and its marker icon; expanded is only read here
 * and never changed.
 */
@Composable
fun WatchlistTopBarActions(
    termProvider: TermResolver,
    isDefault: Boolean,
    expanded: Boolean,
    onActionClick: (action: Source) -> Unit,
) {
    // The brand color is resolved once per composition and shared by all three icon tints.
    val brandColor = resolveTheme(MaterialTheme.colors).brand().value()
    IconButton(
        onClick = { onActionClick(Source.NetworkSource) },
        modifier = Modifier.testTag("toolbarSort"),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_sort),
            contentDescription = "sort",
            tint = brandColor,
        )
    }
    IconButton(
        onClick = { onActionClick(Source.DefaultSource) },
        modifier = Modifier.testTag("toolbarAdd"),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_add),
            contentDescription = "add",
            tint = brandColor,
        )
    }
    IconButton(onClick = { onActionClick(Source.DiskSource) }) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_more),
            contentDescription = "more",
            tint = brandColor
        )
    }
    // Dismissing the menu does not close it by itself; it only sends CachedSource, and the caller
    // has to set expanded to false.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onActionClick(Source.CachedSource) },
        modifier = Modifier.background(resolveTheme(MaterialTheme.colors).backgroundColor.value())
    ) {
        DropdownMenuItem(onClick = { onActionClick(Source.FallbackSource) }) {
            Text(
                text = termProvider.resolve(PortfolioMenuTexts.changeCurrency),
                style = AppTypography.H16RegL24.textStyle(),
                color = resolveTheme(MaterialTheme.colors).textColor.value()
            )
        }
        // The label depends on isDefault: true shows myDefaultPortfolio plus a trailing marker
        // icon, false shows setAsDefaultPortfolio with no icon; RemoteSource is sent in both
        // cases.
        DropdownMenuItem(onClick = { onActionClick(Source.RemoteSource) }) {
            Text(
                text =
                    termProvider.resolve(
                        if (isDefault) PortfolioMenuTexts.myDefaultPortfolio
                        else PortfolioMenuTexts.setAsDefaultPortfolio
                    ),
                style = AppTypography.H16RegL24.textStyle(),
                color = resolveTheme(MaterialTheme.colors).textColor.value()
            )
            if (isDefault) {
                // The marker is decorative and has no content description, since the label text
                // already states the default status.
                Icon(
                    painter = painterResource(R.drawable.ic_default_portfolio),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
            }
        }
        DropdownMenuItem(onClick = { onActionClick(Source.MemorySource) }) {
            Text(
                text = termProvider.resolve(PortfolioMenuTexts.createPortfolioTitle),
                style = AppTypography.H16RegL24.textStyle(),
                color = resolveTheme(MaterialTheme.colors).textColor.value()
            )
        }
        // The delete item's text uses the theme's primary color instead of textColor, which sets
        // it apart from the other entries.
        DropdownMenuItem(onClick = { onActionClick(Source.LocalSource) }) {
            Text(
                text = termProvider.resolve(PortfolioMenuTexts.deletePortfolio),
                style = AppTypography.H16RegL24.textStyle(),
                color = resolveTheme(MaterialTheme.colors).primary().color(),
            )
        }
    }
}
