/*
 * Places the footer ad banner of size FOOTER_BOX_VIEW at full width, passing the targeting
 * parameters through unchanged.
 */
package app.calendar3

import kotlinx.collections.immutable.ImmutableMap
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.compose.showBanner
import analytics2.AdSize2

/**
 *  Shows the footer ad banner.
 */
@Composable
public fun FooterBox(parameters: ImmutableMap<String, String>) {
    // The height cap keeps the banner at 250 dp or less, and the vertical padding adds 16 dp above
    // and below it.
    val modifier =
        Modifier
            .padding(vertical = 16.dp)
            .heightIn(max = 250.dp)
            .fillMaxWidth()
    showBanner(AdSize2.FOOTER_BOX_VIEW, parameters, modifier)
}
