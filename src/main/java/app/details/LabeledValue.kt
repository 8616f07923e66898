/*
 * Draws a small rounded tile with a muted caption above a value shown in the caller's color.
 */
package app.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.theme.palette
import app.ui.compose3.AppTypography

@Composable
fun DrawLabeledValue(modifier: Modifier, title: String, value: String, color: Color) {
    // The order matters: the caller's modifier comes first, and the background is applied before
    // the padding, so the rounded fill covers the padded area and the text sits inset within it.
    Column(
        modifier =
        modifier.background(
            shape = RoundedCornerShape(4.dp),
            color = MaterialTheme.colors.palette().backgroundColor.subtle) .padding(
            horizontal = 14.dp, vertical = 8.dp)
    ) {
        Text(title, color = MaterialTheme.colors.palette().textColor.muted, style = AppTypography.C12Reg.textStyle)
        // The value color comes from the caller, such as the change color picked in
        // DetailsContent.
        Text(value, color = color, style = AppTypography.B15Reg.textStyle)
    }
}
