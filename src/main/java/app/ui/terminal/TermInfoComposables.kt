/*
 * Shows a header strip holding one label, the text that termProvider resolves for
 * ProLabels.mostActive, drawn in the tertiary text colour on the theme's header background.
 */
package app.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ids.ProLabels
import app.ui.compose3.AppTypography
import app.theme.AppPalettes

@Composable
fun TermInfo(termProvider: TermResolver) {
    // The minimum height keeps the strip at least 40 dp tall for one short line, and the strip can
    // grow taller if the text wraps. The padding comes after the background, so the colour fills
    // the full width while the text is inset by 16 dp on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp)
            .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.header)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = termProvider.resolve(ProLabels.mostActive),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.tertiary,
            style = AppTypography.C12Med.style
        )
    }
}
