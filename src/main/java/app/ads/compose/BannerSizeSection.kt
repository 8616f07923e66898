/*
 * Shows a banner of the given AdSize2 by resolving an AdViewProvider from the current Koin scope.
 * AdBanner receives a lambda that asks that provider for a view at the measured width.
 */
package app.ads.compose

import analytics2.AdSize2
import analytics2.AdViewProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableMap
import org.koin.compose.LocalKoinScope

@Composable
fun showBanner(
    size: AdSize2,
    params: ImmutableMap<String, String>,
    modifier: Modifier = Modifier
) {
    val scope = LocalKoinScope.current
    // Remembered per scope, so the Koin lookup repeats only when the scope changes.
    val bannerFactory = remember(scope) { scope.get<AdViewProvider>() }
    AdBanner(
        targetingParameters = params,
        modifier = modifier,
        adViewProvider = { width -> bannerFactory.getAdView(size, width) }
    )
}
