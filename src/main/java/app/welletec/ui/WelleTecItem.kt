/*
 * Draws one ticker chip in the WelleTec strip: a rounded pill holding the symbol, the change text
 * tinted with the item's color, and a TickerItem for the same data. Tapping the pill sends an
 * InstrumentClick action carrying the whole item to onAction.
 */
package app.welletec.ui

import app.action.ScreenAction
import app.watchlist6.WelleTecTickerModel as WatchTickerItem
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ItemContent(
    data: WatchTickerItem,
    onAction: (ScreenAction) -> Unit,
) {
    // clip comes before background and clickable, so the fill and the touch area both follow the
    // rounded shape. The 110 dp radius is clamped to half the smaller side, which gives any row
    // shorter than 220 dp fully round ends.
    Row(
        modifier = Modifier
            .padding(horizontal = 5.dp)
            .clip(RoundedCornerShape(110.dp))
            .background(MaterialTheme.colorScheme.appColors.backgroundColor.secondary)
            .clickable { onAction(ScreenAction.InstrumentClick(data)) }
            .testTag("welleTecTicker"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // The test tag includes instrumentId, so tests can find one ticker's symbol among many.
        Text(
            modifier = Modifier.testTag("welleTecTickerSymbol:${data.instrumentId}"),
            text = data.symbol,
            style = AppTypography.B14Med.style,
            color = MaterialTheme.colorScheme.appColors.textColor.primary,
            textAlign = TextAlign.Left
        )
        Spacer(modifier = Modifier.width(8.dp))
        // data.color is a color resource id resolved through colorResource, not a Compose Color.
        Text(
            modifier = Modifier.testTag("welleTecTickerPrice"),
            text = data.change,
            style = AppTypography.C12Med.style,
            color = colorResource(data.color),
            textAlign = TextAlign.Left
        )
        // TickerItem gets the same onAction, so its events reach the same handler as the pill's
        // tap.
        TickerItem(
            data = data,
            onAction = onAction
        )
        // The trailing gap is 5 dp against a 16 dp leading gap.
        Spacer(modifier = Modifier.width(5.dp))
    }
}
