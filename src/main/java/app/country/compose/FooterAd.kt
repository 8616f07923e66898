/*
 * Shows the footer-box banner built from the given ad parameters, stretched to the full available
 * width.
 */
package app.country.compose

import kotlinx.collections.immutable.ImmutableMap
import analytics2.AdSize2
import app.ads.compose.showBanner
import app.ui.modifiers.testTag
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FooterAd(parameters: ImmutableMap<String, String>) {
    // The 200 dp minimum height is applied before the padding, so it includes the 16 dp top gap,
    // leaving at least 184 dp for the banner itself.
    showBanner(
        size = AdSize2.FOOTER_BOX_VIEW,
        params = parameters,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 200.dp)
            .padding(top = 16.dp)
            .testTag("footerAdContainer")
    )
}
