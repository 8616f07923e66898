/*
 * Draws a section heading in the secondary text colour, with 16dp horizontal padding that matches
 * the side padding of ClickableListItem rows.
 */
package app.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colors.appColors().textColor.secondary,
        style = AppTypography.B13Reg.style,
    )
}
