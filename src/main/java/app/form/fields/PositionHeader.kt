/*
 * Draws the header of the edit-position form: a top-aligned, start-aligned column with the
 * instrument name in primary text colour above a smaller secondary line that combines value and
 * symbol.
 */
package app.form.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.palette
import app.ui.compose3.AppTypography
import position.edit.presentation.EditPositionModel

@Composable
fun PositionHeader(model: EditPositionModel) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
            Text(text = model.instrumentName,
        style = AppTypography.H19Med.style,
        color = MaterialTheme.colors.palette.textColor.primary)
    // Value and symbol share one line separated by a vertical bar, so value 10 and symbol XYZ
    // render as "10 | XYZ".
    Text(
        text = "${model.value} | ${model.symbol}",
        style = AppTypography.B14Reg.style,
        color = MaterialTheme.colors.palette.textColor.secondary
    )
    }
}
