/*
 * Shows a footer banner ad and fixes its slot height to the tallest size measured so far, so the
 * layout keeps that space once the banner has drawn.
 */
package app.content.ui

import kotlinx.collections.immutable.ImmutableMap
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import app.ads.compose.showBanner
import analytics2.AdSize2

@Composable
fun AdFooter( adParameters: ImmutableMap<String, String>) {

    // Measured banner height in pixels, where zero means not yet measured; rememberSaveable keeps
    // it across recreation such as configuration changes.
    var heightPx = rememberSaveable { mutableStateOf(0) }
    val modifier = when {
        // A known height is converted from pixels to dp with the current density, e.g. 250 px at
        // density 2.5 gives 100 dp.
        heightPx.value > 0 ->
        Modifier.fillMaxWidth().height(with(LocalDensity.current) {
            heightPx.value.toDp()
        })
        else -> Modifier.fillMaxWidth().height(IntrinsicSize.Max)
    }

    showBanner( AdSize2.FOOTER_BOX_VIEW, adParameters,
        modifier.onGloballyPositioned {

            // Only grow, so the footer does not shrink back once measured
            if(heightPx.value == 0 || heightPx.value   < it.size.height ) {
                // Example: measurements of 250 then 200 px keep 250, and a later 300 px raises it
                // to 300.
                heightPx.value = it.size.height
            }

        }
    )
}
