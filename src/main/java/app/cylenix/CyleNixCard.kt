/*
 * Draws one health-check card: a bordered, clickable box with a rating line on top and the
 * category label beneath. One border color also tints the rating text. That color is the grade's
 * color from getRatingColor, or the palette's warm border tone for placeholders. Every label and
 * tooltip string passes through termProvider.resolve. An optional details dialog sits in the
 * rating row and passes confirm and dismiss to the caller's callbacks.
 */
package app.cylenix

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver as TermProvider
import app.finance.health.HealthCheck
import app.ui.modifiers.clickableNoRipple
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun CyleNixCard(
    termProvider: TermProvider,
    healthCheck: HealthCheck,
    modifier: Modifier,
    onClick: () -> Unit,
    isPlaceholder: Boolean,
    showDetails: Boolean = false,
    isHighlighted: Boolean = false,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Placeholder cards take a fixed palette tone instead of reading healthCheck.grade.
    val borderColor = if (isPlaceholder) {
        AppPalettes.resolveTheme(MaterialTheme.colorScheme).warm.border
    } else {
        healthCheck.grade.getRatingColor()
    }
    // Order matters here. Padding comes before height, so the 66dp applies to the content and the
    // card measures 66 + 6 + 6 = 78dp tall. Because clickableNoRipple comes after padding, only
    // the inner area responds to clicks. The caller's modifier is chained last, so it acts inside
    // the border and cannot replace the background, border or click handler.
    val baseModifier = Modifier
        .background(AppPalettes.resolveTheme(MaterialTheme.colorScheme).backgroundColor.toColor())
        .border(1.dp, borderColor, shape = RoundedCornerShape(4.dp))
        .padding(horizontal = 8.dp, vertical = 6.dp)
        .height(66.dp)
        .clickableNoRipple(onClick)
        .then(modifier)
    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placeholder cards show a dash instead of the rating label.
        val rating = if (isPlaceholder) "-" else termProvider.resolve(healthCheck.grade.term)
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                color = borderColor,
                text = rating,
                style = AppTypography.B14Reg.textStyle,
            )

            // The dialog is composed only when showDetails is true, and isHighlighted then sets
            // revealed.
            if (showDetails) {
                AlertDialog(
                    revealed = isHighlighted,

                    title = termProvider.resolve(healthCheck.category.label),
                    body = termProvider.resolve(healthCheck.category.tooltip),
                    onClick = onConfirm,
                    onDismiss = onDismiss
                )
            }
        }

        Text(
            modifier = Modifier.Companion.padding(top = 2.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.toColor(),
            text = termProvider.resolve(healthCheck.category.label),
            style = AppTypography.B14Reg.textStyle,
        )
    }
}
