/*
 * Full-width divider that takes its colour from the app palette instead of the Material default,
 * for separating list rows.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.appPalette

@Composable
fun ListDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.appPalette.divider.color
    )
}
