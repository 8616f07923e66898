/*
 * Draws one tappable chip for a health-check category: an 8dp dot in the category's colour, then
 * the category's resolved label, on a rounded surface. The caller owns the selection state. The
 * chip reads `selected` only to choose a filled or outlined dot and primary or secondary text
 * colour, and reports taps through onClick.
 */
package app.cylenix

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.finance.health.HealthCheck
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun HealthCheckItem(
    termProvider: TermResolver,
    healthCheckType: HealthCheck.HealthCategory,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = AppPalettes.resolveTheme(MaterialTheme.colors)

    // Background comes before padding, so the rounded surface also covers the 8dp/4dp padding
    // around the dot and label.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(colors.backgroundColor.surface, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickableNoRipple(onClick)
    ) {
        // Both dot variants share this colour, so a category keeps the same hue whether or not it
        // is selected.
        val categoryColor = healthCheckType.getCategoryColor()

        // Filled dot when selected, outlined dot otherwise
        if (selected) {
            Box(
                modifier = Modifier
                    .background(categoryColor, CircleShape)
                    .size(8.dp)
            )
        } else {
            Box(
                modifier = Modifier
                    .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.surface)
                    .border(1.dp, categoryColor, CircleShape)
                    .size(8.dp)
            )
        }

        // The label key is resolved through termProvider and kept to one line, so it cannot wrap
        // inside the chip.
        Text(
            text = termProvider.resolve(healthCheckType.label),
            style = AppTypography.B13Reg.style,
            color =  if (selected) colors.textColor.primary else colors.textColor.secondary,
            modifier = Modifier.padding(start = 4.dp),
            maxLines = 1,
        )
    }
}
