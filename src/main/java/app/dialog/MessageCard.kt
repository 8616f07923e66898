/*
 * Renders a title above a body inside a fixed-width, padded column. Both texts use the primary
 * text color resolved from the current MaterialTheme colors. The title uses the medium 13 style
 * and the body the regular 13 style.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

@Composable
fun showMessage(title: String, body: String) {
    // Width is fixed, so long text wraps inside 260dp minus 8dp of padding on each side, which
    // leaves 244dp for text.
    Column(
        modifier = Modifier.width(260.dp).padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title,
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColors.primary,
            style = AppTypography.B13Med.style
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            body,
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColors.primary,
            style = AppTypography.B13Reg.style
        )
    }
}
