/*
 * Renders a full-width footer ad banner 16 dp below the content above it, passing the given
 * targeting parameters through to showBanner unchanged.
 */
package instrument.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics2.AdSize2
import app.ads.compose.showBanner
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun FooterBox(parameters: ImmutableMap<String, String>) {
    showBanner(
        size = AdSize2.FOOTER_BOX_VIEW,
        params = parameters,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp))
}
