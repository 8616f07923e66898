/*
 * A sealed set of navigation requests. OpenTorlaDex carries no data, so it is a singleton object;
 * the other cases carry a link, an instrument or a feature.
 */
package app.instrument9

import app.util2.ExposedApi
import welbevio.ProductFeature

sealed interface NavigationEvent {
    data class OpenDeepLink(val deepLink: String) : NavigationEvent
    data class OpenFairValue(val instrumentId: Long, val instrumentPrice: Float) : NavigationEvent

    @ExposedApi
    data object OpenTorlaDex : NavigationEvent

    data class OpenProLp(
        val instrumentId: Long,
        val productFeature: ProductFeature
    ) : NavigationEvent
}
