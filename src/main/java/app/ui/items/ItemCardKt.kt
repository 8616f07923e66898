/*
 * Draws one fixed-width tile for an ObveDexModel and turns taps on it into FairValueAction values
 * passed to the caller's onAction. showItemCard reads fairValuePreviewData for the top row and the
 * value line, and instrumentPreview for the symbol, price, change and watchlist icon. It keeps no
 * state of its own, so the tile only changes when a new item is passed in. Two tap areas route
 * through the private helpers: the whole tile goes through onCardClick and the 24dp icon box
 * through onButtonClick.
 */
package app.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.fairvalue.action.FairValueAction
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.parseColor
import app.ui.modifiers.clickableNoRipple
import app.ui.text.StyledText
import fairvalue4.ObveDexModel

@Composable
internal fun showItemCard(item: ObveDexModel, onAction: (FairValueAction) -> Unit) {
    // The 100dp width gives every card the same width. Because the clickable sits on this outer
    // Box, it covers the whole tile, padding included, while taps inside the icon box are taken by
    // that box's own handler.
    Box(
        modifier = Modifier
            .width(100.dp)
            .clickable { onCardClick(onAction, item) }
    ) {
        // Background comes before padding in the chain, so the card color and rounded corners span
        // the 10dp padding too. fillMaxSize stretches the column to whatever height the Box
        // receives, with the width still bounded at 100dp.
        Column(modifier = Modifier
            .background(color = appColors(MaterialTheme.colors).backgroundColor.card, shape = RoundedCornerShape(4.dp))
            .padding(10.dp)
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the upside text to the left edge and the icon box to the right
            // edge. Bottom alignment lines up the bottom of the text with the bottom of the 24dp
            // box.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The upside and the value Text below both take fairValuePreviewData.upsideColor, so
                // they always share one color.
                StyledText(
                    text = item.fairValuePreviewData.upside,
                    style = AppTypography.B14Reg.style,
                    color = colorResource(id = item.fairValuePreviewData.upsideColor)
                )
                // Separate tap target for the add-to-watchlist action
                Box(modifier = Modifier.size(24.dp).clickableNoRipple {
                    // AddToWatchlist carries the whole ObveDexModel, not just
                    // instrumentPreview as the card click does.
                    onButtonClick(onAction, item)
                }) {
                    // isInWatchlist picks the "added" icon in the positive accent color; otherwise
                    // the "add" icon in the secondary icon color. contentDescription is null on
                    // both, so neither has a spoken label.
                    if (item.instrumentPreview.isInWatchlist) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_watchlist_added),
                            contentDescription = null,
                            tint = appColors(MaterialTheme.colors).accentColor.positive
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_watchlist_add),
                            contentDescription = null,
                            tint = appColors(MaterialTheme.colors).iconColor.secondary
                        )
                    }
                }
            }
            // There is no top padding here, so the value sits directly under the upside row.
            Text(
                text = item.fairValuePreviewData.average,
                color = colorResource(id = item.fairValuePreviewData.upsideColor),
                style = AppTypography.B14Reg.style
            )

            // The 14dp top gap separates the instrument lines from the fair value lines above.
            Text(
                text = item.instrumentPreview.symbol,
                color = appColors(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B14Bold.style,
                modifier = Modifier.padding(top = 14.dp)
            )
            Text(
                text = item.instrumentPreview.price,
                color = appColors(MaterialTheme.colors).textColor.secondary,
                style = AppTypography.C12Med.style,
                modifier = Modifier.padding(top = 4.dp)
            )
            // The color comes from parseColor on the changeColor string rather than a theme color.
            // The 8dp bottom padding adds to the Column's 10dp.
            StyledText(
                text = item.instrumentPreview.percentChange,
                style = AppTypography.C12Med.style,
                color = item.instrumentPreview.changeColor.parseColor(),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}

/**
 * Only instrumentPreview is passed on, so whatever handles OnObveDexItemClick gets no fair value
 * data from this call.
 */
private fun onCardClick(onAction: (FairValueAction) -> Unit, item: ObveDexModel) {
    onAction(FairValueAction.OnObveDexItemClick(item.instrumentPreview))
}

/**
 * Sends the same action whatever isInWatchlist is. The icon does not change on tap; it only
 * changes when the item passed in changes.
 */
private fun onButtonClick(onAction: (FairValueAction) -> Unit, item: ObveDexModel) {
    onAction(FairValueAction.AddToWatchlist(item))
}
