/*
 * Shows an ad banner of the given size with its key-value params, stretched to the full available
 * width through showBanner.
 */
package app.news5

import analytics2.AdSize2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.compose.showBanner
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun SizedParamsContent(size: AdSize2, params: ImmutableMap<String, String>) {
    val modifier = Modifier.fillMaxWidth()
    showBanner(size, params, modifier)
}
