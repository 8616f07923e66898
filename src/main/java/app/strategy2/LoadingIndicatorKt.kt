package app.strategy2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

/**
 * Full-width loading state of the strategy details screen.
 */
@Composable
fun LoadingIndicator() {
    // The banner takes only a full-width modifier and sets nothing else here.
    StatusBanner(Modifier.fillMaxWidth())
}
