/*
 * Shows the instrument heading as two stacked lines. The first is the instrument name in the
 * larger medium style, in the primary text colour. The second joins the exchange and symbol with "
 * | ", for example exchangeName "EX" and symbol "ABC" give "EX | ABC", in the secondary colour.
 */
package app.trade.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.position.AddPositionModel
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun TermHeader(
    model: AddPositionModel,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            model.instrumentName,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary(),
            style = AppTypography.H19Med.timerAdjustStyle(),
        )
        // Both parts are interpolated as they are, so an empty exchange name would leave the line
        // starting with " | ".
        Text(
            text = "${model.exchangeName} | ${model.symbol}",
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary(),
            style = AppTypography.B14Reg.timerAdjustStyle(),
        )
    }
}
