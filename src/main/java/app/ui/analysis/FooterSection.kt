/*
 * Composes a full-width footer banner of size FOOTER_BOX_VIEW and passes the caller's parameters
 * through unchanged. The 16dp vertical padding and 250dp default minimum height set the slot's
 * size.
 */
package app.ui.analysis

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics2.AdSize2
import app.ads.compose.showBanner
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun showFooterBox(
    parameters: ImmutableMap<String, String>,
) {
    showBanner(
        size = AdSize2.FOOTER_BOX_VIEW,
        params = parameters,
        modifier = Modifier
            .padding(vertical = 16.dp)
            .defaultMinSize(minHeight = 250.dp)
            .fillMaxWidth()
    )
}
