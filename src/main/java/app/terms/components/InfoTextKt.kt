/*
 * Shows the localized "add to" heading, resolved through the given TermResolver, as a full-width
 * title in the theme's primary text colour. It uses 24dp horizontal and 16dp vertical padding.
 */
package app.terms.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.labels2.LabelStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun InfoText(termProvider: TermResolver) {
    val colors = resolveTheme(MaterialTheme.colors)

    Text(
        text = termProvider.resolve(LabelStrings.addTo),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        color = colors.textColor.primary,
        style = AppTypography.H20MedL28.style
    )
}
