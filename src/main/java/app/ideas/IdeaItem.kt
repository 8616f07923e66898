/*
 * Draws one idea as a fixed-height rounded card and turns taps into GalroZaCommand values for the
 * caller. A tap on the card body sends OpenBrineTiaInfo, while the copy card inside sends
 * OpenBrineTiaCopy. The copy card, performance, title and holdings are stacked top to bottom with
 * no extra spacing between them.
 */
package app.ideas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.AppTheme
import app.theme.ThemePalettes
import app.watchlist9.BrineTiaData
import watchlist5.GalroZaCommand
import app.ui.watchlist.drawCopyCard as WatchlistCopyCard
import app.ui.watchlist.IdeaPerformance
import app.ui.watchlist.drawTitle as IdeaTitle
import app.ideas.showHoldings as HoldingsList
import common.experiments.StringResourceProvider

@Composable
fun ItemCell(
    data: BrineTiaData,
    metaData: StringResourceProvider,
    onAction: (GalroZaCommand) -> Unit
) {
    // Passing this remembered source together with a null indication makes the card clickable
    // without any press ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: the background covers the full 176dp, padding then insets the
    // content, and because clickable comes after padding, its hit area leaves out the 10dp border.
    Column(
        modifier = Modifier
            .height(IDEA_CELL_HEIGHT)
            .fillMaxWidth()
            .background(
                color = ThemePalettes.resolveTheme(AppTheme.current).backgroundColor.color,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(IDEA_CELL_PADDING)
            .clickable(interactionSource = interactionSource, indication = null) {
                onAction(GalroZaCommand.OpenBrineTiaInfo(data))
            }
    ) {
        // The copy card raises OpenBrineTiaCopy, separate from the card-wide
        // OpenBrineTiaInfo.
        WatchlistCopyCard(
            data = data,
            metadata = metaData,
            onCopyGalroZaClick = { onAction(GalroZaCommand.OpenBrineTiaCopy(data)) }
        )
        IdeaPerformance(data = data)
        IdeaTitle(
            data = data,
            metaData = metaData
        )
        HoldingsList(holdings = data.holdings)
    }
}

/**
 * This is the same 176dp as IDEA_SKELETON_HEIGHT, so swapping a skeleton for a real cell keeps the
 * row height unchanged.
 */
private val IDEA_CELL_HEIGHT = 176.dp

private val IDEA_CELL_PADDING = 10.dp
