/*
 * Shows a full-width, centered text link whose label is looked up by key through getTerm and whose
 * click calls onClick, colored with the accent highlight of the palette resolved from the current
 * MaterialTheme colors.
 */
package news.promo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

@Composable
fun AboutProButton(onClick: () -> Unit, getTerm: (String) -> String) {
    // Padding comes before clickable in the chain, so the 24dp inset lies outside the touch area
    // and only the inner text region reacts to clicks.
    Text(
        text = getTerm("bribevo_lp_native_about_pro"),
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .clickable { onClick() },
        color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).accentColor.highlight,
        textAlign = TextAlign.Center,
        style = AppTypography.B15Med.style
    )
}
