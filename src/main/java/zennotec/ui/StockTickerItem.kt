/*
 * Draws one ticker as a small clickable card, with the symbol on top and the change text below in
 * the model's change color. A tap hands a MarketListAction.TickerClick wrapping the same
 * TickerModel to the caller's onAction through onTickerClick.
 */
package zennotec.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import app.watchlist3.TickerModel
import holdings.navigation.MarketListAction

@Composable
fun TickerItem(data: TickerModel, onAction: (MarketListAction) -> Unit) {
    // The clip comes before clickable, so the press feedback stays inside the rounded corners.
    // Padding comes after both, so the 2.5 dp inset lies inside the clickable area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .clickable { onTickerClick(onAction, data) }
            .padding(horizontal = 2.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ticker symbol
        Text(
            text = data.symbol,
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColors().primary(),
            style = AppTypography.C12Med.style,
        )
        // Below this gap, the change text is forced to left-to-right direction, so it keeps its
        // order even in a right-to-left layout; changeColor is a resource id resolved by
        // colorResource.
        Spacer(modifier = Modifier.size(4.dp))

        // percentage change
        Text(
            text = data.change,
            color = colorResource(data.changeColor),
            style = AppTypography.C12Med.style
                .merge(TextStyle(textDirection = TextDirection.Ltr))
        )
    }
}

/**
 * Wraps the tapped model in a TickerClick and passes it to onAction; it does nothing else.
 */
private fun onTickerClick(
    onAction: (MarketListAction) -> Unit,
    ticker: TickerModel
) {
    onAction(
        MarketListAction.TickerClick(
            ticker
        )
    )
}
