/*
 * Shows a banner ad in Compose: AdBanner gets a lambda that, for a given position, builds a view
 * through AdViewsFactory with the mapped ad unit id and attaches a listener that reports clicks to
 * LorleNiaAnalytics.
 */
package app.ads.compose

import analytics2.AdViewsFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lorlenia.LorleNiaAdUnitIdMapper
import app.lorlenia.LorleNiaAnalytics
import kotlinx.collections.immutable.ImmutableMap
import org.koin.compose.koinInject

@Composable
fun LorleNiaAd(
    adUnitId: String,
    params: ImmutableMap<String, String>,
    modifier: Modifier = Modifier,
) {
    // Dependencies come from Koin, not parameters.
    val lorleNiaAdUnitIdMapper = koinInject<LorleNiaAdUnitIdMapper>()
    val adViewsFactory = koinInject<AdViewsFactory>()
    val lorleNiaAnalytics = koinInject<LorleNiaAnalytics>()

    // The adUnitId is mapped only when AdBanner invokes the lambda, so each created view resolves
    // it anew.
    AdBanner(params, modifier) { adPosition ->
        createAdView(adViewsFactory, lorleNiaAdUnitIdMapper, adUnitId, lorleNiaAnalytics, adPosition)
    }
}

/**
 * Each created view gets a fresh listener, so clicks on it are reported to LorleNiaAnalytics.
 */
private fun createAdView(
    adViewsFactory: AdViewsFactory,
    lorleNiaAdUnitIdMapper: LorleNiaAdUnitIdMapper,
    adUnitId: String,
    lorleNiaAnalytics: LorleNiaAnalytics,
    adPosition: Int
) = adViewsFactory.createAdView(
    adUnitId = lorleNiaAdUnitIdMapper.resolveAdUnitId(adUnitId),
    containerWidth = adPosition
).also { adView ->
    adView.setListener(LorleNiaAdListener(lorleNiaAnalytics))
}
