/*
 * Shows the close-position form's title from a ClosePositionModel as two lines: the name, then a
 * muted line with the symbol and exchange.
 */
package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.closeposition2.ClosePositionModel
import app.theme.appPalette
import app.ui.compose3.AppTypography

/**
 * The form's title: the instrument's name, with its symbol and exchange below.
 */
@Composable
fun showHeader(
    model: ClosePositionModel,
) {
    Column {
        Text(
            text = model.instrumentName,
            color = MaterialTheme.colors.appPalette.textColor.primary,
            style = AppTypography.B16Med.toTextStyle(),
        )
        // Empty parts are dropped before joining, so a symbol "AAPL" with an empty exchange gives
        // "AAPL" with no stray " | ", and both empty give an empty line.
        Text(
            text = listOf(model.symbol, model.exchangeName).filter { it.isNotEmpty() }.joinToString(" | "),
            color = MaterialTheme.colors.appPalette.base.muted,
            style = AppTypography.C11Reg.toTextStyle(),
        )
    }
}
