/*
 * Renders one legend line for an allocation entry: a 12dp circle filled with the entry's colour
 * resource, then its name, then its value text on the right. Both texts take the theme's primary
 * text colour, resolved from MaterialTheme.colors, and the B14Med style.
 */
package app.holding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.instruments4.AssetAllocationData
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun HoldingRow(data: AssetAllocationData) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights 4 and 1 split the width left after the 16dp side padding in a 4:1 ratio; on a
        // 360dp screen the 328dp remainder gives 262.4dp to this name group and 65.6dp to the
        // value.
        Row(
            modifier =
                Modifier.weight(4f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Box has no content, so the 12dp size alone sets the dot's extent, and the
            // circular background fills exactly that square.
            Box(
                Modifier
                    .background(
                        colorResource(data.color),
                        CircleShape,
                    )
                    .size(12.dp),
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = data.name,
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B14Med.style(),
            )
        }
        Text(
            text = data.value,
            modifier = Modifier.weight(1f),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B14Med.style(),
            textAlign = TextAlign.Center,
        )
    }
}
