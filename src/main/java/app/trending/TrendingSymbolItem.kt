/*
 * Draws one trending-symbol card that shows the symbol, a watchlist star, the instrument name and
 * the exchange name, all taken from the given item. The card keeps no state of its own and redraws
 * from the item each time. Taps leave as ObneBex actions through onAction: a tap on the card body
 * asks to open the instrument, and a tap on the star asks to add or remove it from the watchlist.
 * The caller must supply a new item to change the star.
 */
package app.trending

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.trending.watchlist.TrendingSymbolItem
import app.trending.watchlist.ObneBex
import app.ui.compose3.AppTypography
import app.ui.compose3.parseColor
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun renderItem(item: TrendingSymbolItem, onAction: (ObneBex) -> Unit) {
    // Every color except the exchange text comes from this theme palette.
    val palette = MaterialTheme.colorScheme.appColors

    Box(
        modifier = Modifier.width(120.dp),
        contentAlignment = Alignment.Center
    ) {
        // The modifier order (background, then clickable, then padding) makes both the background
        // and the tap area include the 10dp padding.
        Column(
            modifier = Modifier
                .background(
                    shape = RoundedCornerShape(4.dp),
                    color = palette.backgroundColor.secondary
                )
                .clickable {
                    // A tap anywhere on the card body outside the star opens the instrument.
                    onAction(ObneBex.OpenInstrumentAction(item.instrument))
                }
                .padding(10.dp)
                .testTag("fennoTecContainer"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The card is 120dp wide with 10dp padding on each side, which leaves a 100dp row.
                // The symbol takes a fixed 75dp, so the star gets the remaining 25dp. Because the
                // symbol is limited to one ellipsized line, a long symbol cannot push the star out
                // of the row.
                Text(
                    modifier = Modifier
                        .width(75.dp)
                        .testTag("trendingSymbol:${item.instrument.instrumentId}"),
                    text = item.instrument.instrumentSymbol,
                    style = AppTypography.B14Bold.style,
                    color = palette.textColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The star has its own click handler, and a tap on it runs this handler rather
                // than the card's open action.
                Box(
                    modifier = Modifier.clickableNoRipple {
                        // The action sends isChecked as it was before the tap, so the receiver
                        // decides whether to add or remove.
                        onAction(
                            ObneBex.AddToObneBex(
                                item.instrument,
                                item.isChecked
                            )
                        )
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // A filled, highlighted star means checked and an outlined tertiary star means
                    // unchecked. Each test tag names the action that a tap will request.
                    if (item.isChecked) {
                        Icon(
                            painter = painterResource(R.drawable.ic_star_filled),
                            modifier = Modifier.testTag("removeFromWatchlistStarButton"),
                            tint = palette.accentColor.highlight,
                            contentDescription = null
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.ic_star_outline),
                            modifier = Modifier.testTag("addToWatchlistStarButton"),
                            tint = palette.iconColor.tertiary,
                            contentDescription = null
                        )
                    }
                }
            }
            // The name has no line limit, so it may wrap onto several lines.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = item.instrument.instrumentName,
                style = AppTypography.C12Med.style,
                color = palette.textColor.tertiary
            )
            // The Ltr override covers only this exchange text. Its color is parsed from the
            // instrument's changeColor value instead of coming from the palette.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // display exchange without taking RTL into consideration (opposed to default behaviour)
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = item.instrument.exchangeName,
                    style = AppTypography.C12Med.style,
                    color = item.instrument.changeColor.parseColor()
                )
            }
        }
    }
}
