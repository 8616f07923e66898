/*
 * Renders a full-width footer ad banner in the FOOTER_BOX_VIEW size, passing the caller's ad
 * parameters to showBanner.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import analytics2.AdSize2
import app.ads.compose.showBanner
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun showAdFooter(adParameters: ImmutableMap<String, String>) {
    // IntrinsicSize.Max makes the height follow the banner content's measured height, not a fixed
    // value.
    showBanner(
        size = AdSize2.FOOTER_BOX_VIEW,
        params = adParameters,
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max)
    )
}
