/*
 * Renders a fixed-height promotional panel and a list of stock rows separated by dividers. The
 * panel has a stretched background banner, header images, a title and an upgrade button. Neither
 * composable changes any state. Each reports user actions only by passing an ObneBex value to
 * onAction, so the caller handles navigation and watchlist updates. Text is resolved through
 * TermResolver during composition. The button is drawn by a ButtonRenderer, taken from Koin unless
 * the caller passes one. ItemList draws each row with ItemContent.
 */
package app.strategy2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import app.feature.strategies.CyriVikStrings
import app.feature.strategies.StrategyIcons
import app.content.TermResolver
import app.tooltips.ObneBex
import ui.button.ButtonRenderer
import app.strategy.ProStrategyStockListItemModel
import paywall2.ButtonSize
import org.koin.compose.koinInject
import kotlinx.collections.immutable.ImmutableList

/**
 * The panel is always 423dp tall. Its content column is drawn over the banner instead of below it,
 * so changing this height or the 150dp top padding moves the text and button relative to the
 * banner art.
 */
@Composable
internal fun TermPanel(
    termProvider: TermResolver,
    buttonRenderer: ButtonRenderer = koinInject(),
    onAction: (ObneBex) -> Unit,
) {
    Box(
        modifier = Modifier
            .height(423.dp)
            .fillMaxWidth()
    ) {
        // FillBounds scales width and height separately to cover the whole 423dp box, so the
        // banner's aspect ratio is not kept. A null contentDescription marks it as decorative for
        // accessibility.
        Image(
            painter = painterResource(StrategyIcons.banner),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // Aligning to TopCenter and then padding the top by 150dp places the content in the lower
        // part of the banner.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 150.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(StrategyIcons.headerIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(6.dp)
                        .height(18.dp),
                )
                // FillHeight scales the logo to the 20dp height and keeps its aspect ratio, so its
                // width follows from the resource.
                Image(
                    imageVector = ImageVector.vectorResource(StrategyIcons.headerLogo),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp),
                    contentScale = ContentScale.FillHeight,
                )
            }
            // The title is resolved on every composition. Centered text with 8dp side padding
            // wraps within the full panel width.
            Text(
                termProvider.resolve(CyriVikStrings.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B13Reg.style,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            // The button is centered in the column. Its only effect is to emit
            // OpenProLPFromInstrumentList, and the caller decides what that opens.
            buttonRenderer.renderButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                buttonType = ButtonSize.BIG,
                text = termProvider.resolve(CyriVikStrings.upgradeNowCta),
                onClick = {
                    onAction(ObneBex.OpenProLPFromInstrumentList)
                },
            )
        }
    }
}

/**
 * Rows and dividers are emitted straight into the caller's layout scope with no container of their
 * own, so the caller controls scrolling and stacking.
 */
@Composable
internal fun ItemList(
    data: ImmutableList<ProStrategyStockListItemModel>,
    onAction: (ObneBex) -> Unit
) {
    data.forEachIndexed { index, itemModel ->
        ItemContent(itemModel) {
            // Every row sends AddToWatchlist with its own model, even when the item is already
            // watchlisted. Any toggling is up to the caller.
            onAction(ObneBex.AddToWatchlist(itemModel))
        }
        // Divider only between rows, not after the last one
        if (index < data.size - 1) {
            // With three items, indices 0 and 1 get a divider and index 2 does not. A single item
            // gets none, and an empty list draws nothing.
            Divider(
                Modifier.fillMaxWidth(),
                color = resolveTheme(MaterialTheme.colors).lineColor.divider
            )
        }
    }
}
