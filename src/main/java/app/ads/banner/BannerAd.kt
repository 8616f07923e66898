/*
 * Shows a 320x100 banner ad at full width with 10 dp padding. Its request parameters come from a
 * PortfolioAdsScreen taken from the current Koin scope.
 */
package app.ads.banner

import analytics2.AdSize2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ads.compose.showBanner
import app.portfolio2.PortfolioAdsScreen
import org.koin.compose.LocalKoinScope
import androidx.compose.ui.unit.dp

@Composable
fun BannerAd() {
    val scope = LocalKoinScope.current
    // Keyed on scope, so the lookup repeats only when the scope changes, not on every
    // recomposition.
    val screen: PortfolioAdsScreen = remember(scope) { scope.get<PortfolioAdsScreen>() }
    val modifier = Modifier.fillMaxWidth().padding(10.dp)
    showBanner(AdSize2.BANNER_320_100, screen.parameters, modifier)
}
