/*
 * Draws a full-width outlined button for a declining action, with a transparent fill and with the
 * text and outline both in the strong primary colour from resolveTheme.
 */
package app.rating

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun NegativeButton(
    text: String,
    onClick: () -> Unit,
) {
    // The border modifier draws a 1dp line with 4dp corners. Padding comes first in the chain, so
    // the 16dp bottom gap sits outside the border and the 56dp minimum height applies to the drawn
    // button.
    OutlinedButton(
        modifier = Modifier.padding(bottom = 16.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .border(1.dp, resolveTheme(MaterialTheme.colors).primaryColor.strong, RoundedCornerShape(4.dp)),
        onClick = onClick,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = resolveTheme(MaterialTheme.colors).primaryColor.strong,
        ),
    ) {
        Text(modifier = Modifier.testTag("negativeButtonText"), text = text, style = AppTypography.H20MedL28.style)
    }
}
