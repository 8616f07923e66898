/*
 * Draws one full-width settings row made of a radio button followed by its label text, both
 * colored from the app's theme text palette. The function takes only the label, so the selection
 * and click behavior are fixed inside it rather than passed by the caller.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun RadioOptionItem(
    radioText: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Vertical centering keeps the label aligned with the radio button when the text style's
        // line height differs from the button's height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = true,
                onClick = {},
                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colors.appColors.textColor.primary,
                    unselectedColor = MaterialTheme.colors.appColors.textColor.secondary,
                ),
            )
            // The 20 dp start padding sets the gap between button and label, and the end padding
            // keeps long text off the row edge.
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp),
                text = radioText,
                color = MaterialTheme.colors.appColors.textColor.primary,
                style = AppTypography.B16Reg.style,
            )
        }
    }
}
