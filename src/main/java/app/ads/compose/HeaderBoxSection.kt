/*
 * Shows a box ad by resolving an AdViewsFactory from the current Koin scope, which is looked up
 * again only when the scope changes. AdBanner then calls createBoxAd with the measured width.
 */
package app.ads.compose

import analytics2.AdViewsFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableMap
import org.koin.compose.LocalKoinScope

@Composable
fun HeaderBox(targetingParameters: ImmutableMap<String, String>, modifier: Modifier = Modifier) {
    val scope = LocalKoinScope.current
    val viewsFactory = remember(scope) { scope.get<AdViewsFactory>() }

    AdBanner(
        targetingParameters = targetingParameters,
        modifier = modifier,
        adViewProvider =  { width -> viewsFactory.createBoxAd(width) }
    )
}
