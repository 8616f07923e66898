/*
 * Renders a compact market status line: an optional status icon, a price and a change figure in
 * one vertically centred row. The icon is chosen from MarketStatus. The price uses the tertiary
 * theme colour, while the change uses a colour resource id taken from MarketData.
 */
package app.position.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.position.state.MarketData
import app.position.state.MarketStatus
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
internal fun showStatusBadge(marketData: MarketData?) {
    // Returning early emits no row at all, so a null market leaves no empty padded space.
    if (marketData == null) return

    Row(
        modifier = Modifier.padding(top = 1.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // OTHER status shows no icon, and the price text starts the row directly.
        if (marketData.status != MarketStatus.OTHER) {
            Image(
                imageVector = ImageVector.vectorResource(
                    id = when (marketData.status) {
                        // Only PRE gets the pre-market icon. Any other status reaching here, since
                        // OTHER is already excluded, gets the extended icon.
                        MarketStatus.PRE -> R.drawable.ic_market_pre
                        else -> R.drawable.ic_market_extended
                    }
                ),
                contentDescription = null,
            )
        }

        // Horizontal padding keeps the price apart from both the icon and the change text.
        Text(
            modifier = Modifier.padding(horizontal = 4.5.dp),
            text = marketData.price,
            style = AppTypography.B13Med.textStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.tertiary(),
        )

        Text(
            text = marketData.change,
            style = AppTypography.B13Med.textStyle().copy(textDirection = TextDirection.Ltr),
            color = colorResource(marketData.changeColor),
        )
    }
}
