/*
 * Handles view-model effects as a flow collector. Each emitted Effect is matched by type, and an
 * OpenDeepLink effect is opened through the injected DeepLinkNavigator.
 */
package io

import app.deeplinks.DeepLinkNavigator
import keystatistics.model.Effect
import kotlinx.coroutines.flow.FlowCollector

internal class BasicKeyStatisticsEventCollector(
    private val deepLinkNavigator: DeepLinkNavigator,
) : FlowCollector<Effect> {

    override suspend fun emit(value: Effect) {
        handleEvent(value)
    }

    private suspend fun handleEvent(effect: Effect) {
        when (effect) {
            is Effect.OpenDeepLink -> {
                deepLinkNavigator.openDeepLink(effect.deepLink)
            }
        }
    }
}
