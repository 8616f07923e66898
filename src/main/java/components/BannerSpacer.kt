package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Keeps a banner's place in the layout while no banner is loaded; the caller's modifier sizes it.
 */
@Composable
fun BannerSpacer(modifier: Modifier) {
    Spacer(modifier = modifier)
}
