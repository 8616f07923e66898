package app.position.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import app.content.TermResolver
import app.position.state.PositionState
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * Two rows, daily then open P/L, each with a themed label and a value colored by its sign.
 */
@Composable
fun PositionTitleContent(position: PositionState.Open, termProvider: TermResolver) {
    Column(modifier = Modifier,
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start) {
        Row {
            // weight(1f) lets the label take the remaining width, pushing the price to the row's
            // end.
            Text(text = termProvider[PositionStrings.dailyPLKey],
                 modifier = Modifier.weight(1f),
                 color = resolveTheme(MaterialTheme.colors).textColor.color,
                 style = AppTypography.H17Reg.textStyle)
            // Forced left-to-right so a value's digits, sign and separators keep their order in
            // right-to-left layouts. The color comes from a resource id held in the open data.
            Text(text = position.openData.dailyPl,
                 color = colorResource(position.openData.dailyPlColor),
                 style = AppTypography.H17Reg.textStyle.copy(textDirection = TextDirection.Ltr))
        }
        Row {
            Text(text = termProvider[PositionStrings.openPLKey],
                 modifier = Modifier.weight(1f),
                 color = resolveTheme(MaterialTheme.colors).textColor.color,
                 style = AppTypography.H17Reg.textStyle)
            Text(text = position.openData.openPl,
                 color = colorResource(position.openData.openPlColor),
                 style = AppTypography.H17Reg.textStyle.copy(textDirection = TextDirection.Ltr))
        }
    }
}
