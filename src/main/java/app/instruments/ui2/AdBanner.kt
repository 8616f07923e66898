/*
 * Shows an ad banner of the given size and ad parameters, stretched to the full available width.
 */
package app.instruments.ui2

import analytics2.AdSize2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.compose.showBanner
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun AdBanner(params: ImmutableMap<String, String>, size: AdSize2) {
    showBanner(size, params, Modifier.fillMaxWidth())
}
