/*
 * Shows a centred circular progress spinner spanning the full width, tinted with the accent of the
 * primary colour from the palette resolved for the current MaterialTheme colors.
 */
package app.countries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemePalettes

@Composable
fun Divider() {

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The 20dp spinner sits inside 10dp horizontal and 16dp vertical padding, so the row is
        // about 20 + 2×16 = 52dp tall.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 16.dp)
                .size(20.dp)
                .align(Alignment.Center),
            color = ThemePalettes.resolveTheme(MaterialTheme.colors).primaryColor.accent,
            strokeWidth = 2.dp
        )
    }

}
