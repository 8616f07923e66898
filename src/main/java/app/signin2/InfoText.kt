/*
 * Shows a message string as small secondary text in the palette's metadata colour. The text is
 * inset 16 dp on both sides and 5 dp below the content above it.
 */
package app.signin2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun InfoText(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp),
        color = MaterialTheme.colors.appColors.palette.metadata,
        style = AppTypography.B14Reg.style
    )
}
