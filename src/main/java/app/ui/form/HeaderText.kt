/*
 * Shows one row with the position's type followed by its open price, both taken from
 * ClosePositionModel, in the same primary colour and medium style.
 */
package app.ui.form

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.closeposition2.ClosePositionModel
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun renderHeader(
    model: ClosePositionModel,
) {
    Row {
        Text(
            text = model.type,
            color = MaterialTheme.colors.appPalette.textColor.primary,
            style = AppTypography.B16Med.toTextStyle(),
        )
        // Leaves a fixed 8dp gap between type and price. Neither text is formatted here, so the
        // model's strings appear exactly as stored.
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        Text(
            text = model.openPrice,
            color = MaterialTheme.colors.appPalette.textColor.primary,
            style = AppTypography.B16Med.toTextStyle(),
        )
    }
}
