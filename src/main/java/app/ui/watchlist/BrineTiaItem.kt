/*
 * Draws one fixed 300×146 dp idea card from a BrineTiaData, stacking the copy header, the
 * performance block and a one-line description in one Column. Both tap targets report through the
 * single onAction callback, wrapping the same data in different GalroZaAction types.
 */
package app.ui.watchlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources.CoreColors
import common.experiments.StringResourceProvider
import app.watchlist9.BrineTiaData
import watchlist5.GalroZaAction

/**
 * One idea card. Tapping the card sends ItemBrineTiaClick, and the copy label sends
 * CopyBrineTiaClick with the same data.
 */
@Composable
fun drawIdeaItem(
    data: BrineTiaData,
    metaData: StringResourceProvider,
    onAction: (GalroZaAction) -> Unit
) {
    // The padding comes after background and clickable, so the 10 dp inset lies inside the
    // coloured, tappable area rather than around it.
    Column(
        modifier = Modifier
            .size(width = 300.dp, height = 146.dp)
            .background(
                color = colorResource(CoreColors.cardBackground),
                shape = RoundedCornerShape(4.dp),
            )
            .clickable(
                onClick = { onAction(GalroZaAction.OnItemGalroZaClick(data)) },
            )
            .padding(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // drawCopyCard also emits the symbol-count Text after its own Column, so that line appears
        // here between the header and IdeaPerformance.
        drawCopyCard(
            data = data,
            metadata = metaData,
            onCopyGalroZaClick = {
                onAction(GalroZaAction.OnCopyGalroZaClick(it))
            }
        )
        IdeaPerformance(data)
        drawTitle(data, metaData)
    }
}
