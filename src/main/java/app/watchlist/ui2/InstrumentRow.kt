/*
 * Draws one watchlist row from an InstrumentModel, and a tap anywhere on it sends a QuoteClick
 * action carrying that model. The first line holds the name, an optional CFD badge and the price.
 * The second holds an exchange-status icon, the symbol, an optional date and a right-aligned
 * change value. A third line for pre- or after-market data appears only when the model has it.
 * QuotePrice keys its state on the price text, so each new price restarts a short background
 * flash.
 */
package app.watchlist.ui2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import com.quaterex.investing.R
import app.watchlist3.InstrumentModel
import holdings.navigation.MarketListAction
import kotlinx.coroutines.delay
import androidx.compose.material.Text
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as automationTag

@Composable
fun InstrumentRow(
    data: InstrumentModel,
    onAction: (MarketListAction) -> Unit
) {
    // The background and clickable modifiers come before padding, so both the fill and the tap
    // target include the padded margin.
    Column(
        modifier = Modifier
            .background(
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.primary
            )
            .clickable { onAction(MarketListAction.QuoteClick(data)) }
            .padding(start = 16.dp, top = 7.dp, end = 16.dp, bottom = 10.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row (modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
           // With weight(1f), the name block takes whatever width the price leaves, so a long name
           // is cut with an ellipsis instead of pushing the price off the row.
           Row(
               modifier = Modifier.weight(1f).padding(end = 20.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               Text(
                   modifier = Modifier.automationTag("instrumentName"),
                   text = data.instrumentName,
                   color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                   overflow = TextOverflow.Ellipsis,
                   maxLines = 1,
                   style = AppTypography.H17Med.style,
               )
               // The badge is decorative (null contentDescription) and appears only for CFD
               // instruments.
               if (data.isCFD) {
                   Image(
                       painter = painterResource(id = R.drawable.ic_cfd),
                       contentDescription = null,
                       modifier = Modifier.padding(horizontal = 5.dp),
                   )
               }
           }
           QuotePrice(data.lastValue, data.blinkColor)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Despite the isUp parameter name, this flag picks the open or closed exchange icon.
            TrendIcon(data.isExchangeOpen)
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = data.symbol,
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).common.secondaryText,
                style = AppTypography.B13Reg.style,
            )
            // A blank or whitespace-only date hides both the separator and the date.
            if (data.date.isNotBlank()) {
                Text(
                    text = " | ",
                    color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).common.secondaryText,
                    style = AppTypography.B13Reg.style,
                )
                Text(
                    text = data.date,
                    color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).common.secondaryText,
                    style = AppTypography.B13Reg.style,
                )
            }
            // This weighted spacer takes the free width, which pushes the change text to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // ContentOrLtr takes the direction from the first strong character and falls back to
            // LTR, so a digits-and-sign value like "-1.2%" keeps its order in RTL layouts.
            Text(
                modifier = Modifier.automationTag("quotChangeValue"),
                text = data.change,
                color = colorResource(data.changeColor),
                style = AppTypography.B13Med.style.merge(TextStyle(textDirection = TextDirection.ContentOrLtr)),
            )
        }
        // The leading weighted spacer right-aligns this whole row.
        if (data.hasPremarketData) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.weight(1f))
                // isPreMarket picks the pre-market icon, and false picks the after-market icon.
                ArrowIcon(data.isPreMarket)
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = data.preMarketPrice,
                    color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.tertiary,
                    style = AppTypography.B13Med.style,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = data.preMarketChange,
                    color = colorResource(data.preMarketChangeColor),
                    style = AppTypography.B13Med.style.merge(TextStyle(textDirection = TextDirection.ContentOrLtr)),
                )
            }
        }
    }
}


// Briefly highlights the price background whenever the value changes, then fades it out.
@Composable
private fun QuotePrice(lastValue: String, blinkColor: Int?) {
    // A null blinkColor falls back to the default blink color resource.
    val blink = colorResource(blinkColor ?: R.color.quote_blink_default)
    // Keyed on lastValue, so a new price text makes fresh state that starts at the blink color,
    // while recompositions with the same text keep the current state and don't flash again.
    val colorState = remember(lastValue) { mutableStateOf(blink) }
    // Eases toward whatever colorState holds, over 500 ms each way.
    val animatedColor by animateColorAsState(
        targetValue = colorState.value,
        animationSpec = tween(500)
    )

    // This restarts for each new lastValue and cancels any pending clear. For example, price
    // changes at 0 ms and 300 ms flash twice, and the background is cleared only at 800 ms.
    LaunchedEffect(lastValue) {
        delay(500L)
        colorState.value = Color.Unspecified
    }

    // A background in TextStyle paints only behind the glyphs, not across the row.
    Text(
        text = lastValue,
        style = AppTypography.H17Med.style.merge(
            TextStyle(
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                background = animatedColor,
                textDecoration = TextDecoration.None,
            )
        ),
    )
}




@Composable
private fun TrendIcon(isUp: Boolean) {
    // true shows the open-exchange icon and false the closed one, at 10 dp.
    val painterResource = if (isUp) R.drawable.ic_exchange_open else R.drawable.ic_exchange_closed
    Image(
        painter = painterResource(id = painterResource),
        contentDescription = null,
        modifier = Modifier.size(10.dp),
    )
}


@Composable
private fun ArrowIcon(isUp: Boolean) {
    // Same choice pattern as TrendIcon, but 16 dp and picking between the pre-market and
    // after-market drawables.
    val painterResource = if (isUp) R.drawable.ic_pre_market else R.drawable.ic_after_market
    Image(
        painter = painterResource(id = painterResource),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
}
