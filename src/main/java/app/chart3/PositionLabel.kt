/*
 * Shows a position counter such as "3/10" as left-aligned text at the top of a full-width row, in
 * the secondary text colour.
 */
package app.chart3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun drawPositionLabel(position: Int, total: Int){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        Text(
            text = "$position/${total}",
            color = MaterialTheme.colors.appColors.textColor.secondary,
            style = AppTypography.B13Reg.style,
        )
    }
}
