/*
 * Collects the view model's effect flow while the lifecycle is at least STARTED, which is
 * flowWithLifecycle's default, and sends each effect to a BasicKeyStatisticsEventCollector for
 * navigation.
 */
package io

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.deeplinks.DeepLinkNavigator
import keystatistics.basic.BasicKeyStatisticsViewModel
import org.koin.compose.koinInject

@Composable
internal fun observeBasicKeyStatisticsEvents(
    viewModel: BasicKeyStatisticsViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val deepLinkNavigator = koinInject<DeepLinkNavigator>()

    // Because the key is Unit, collection starts once when this enters composition and is not
    // restarted if lifecycleOwner or the navigator changes.
    LaunchedEffect(Unit) {
        viewModel.effects
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(BasicKeyStatisticsEventCollector(deepLinkNavigator))
    }
}
