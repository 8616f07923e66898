/*
 * Fills the available space with one centered circular progress indicator; TechnicalContentSwitch
 * shows it for the Loading state.
 */
package technical.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.resolveTheme

/**
 * Centered progress indicator shown while the technical tab loads.
 */
@Composable
fun TechnicalLoadingState() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The indicator color is taken from the palette that resolveTheme derives from
        // MaterialTheme's color scheme.
        CircularProgressIndicator(color = resolveTheme(MaterialTheme.colorScheme).palette.indicator)
    }
}
