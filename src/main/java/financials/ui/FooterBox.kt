/*
 * Shows the footer banner slot, passing the targeting parameters to showBanner unchanged.
 */
package financials.ui

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.compose.showBanner
import analytics2.AdSize2
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun FooterBox(parameters: ImmutableMap<String, String>) {

    // The 250 dp minimum height reserves that space even before any banner content measures
    // taller, and the 16 dp vertical padding separates it from neighbours.
    showBanner(
        AdSize2.FOOTER_BOX_VIEW, parameters, modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .defaultMinSize(minHeight = 250.dp)
            .fillMaxWidth()
    )
}
