/*
 * Draws a section title as a full-width row in H17Med with the app text color. It is inset 16dp on
 * each side and 18dp from the top and has no bottom padding, so whatever follows sits directly
 * beneath the text.
 */
package app.ui.feed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.appColors

@Composable
fun SectionHeader(header: String) {
    val colors = MaterialTheme.colors.appColors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 18.dp, end = 16.dp),
    ) {
        Text(
            text = header,
            style = AppTypography.H17Med.textStyle,
            color = colors.textColor.value,
        )
    }
}
