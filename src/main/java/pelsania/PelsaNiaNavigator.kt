/*
 * Contract that takes PelsaNiaNavigationData and navigates to consent.
 */
package pelsania

import com.quaterex.investing.api.webinar.consent.PelsaNiaNavigationData

interface PelsaNiaNavigator {
    fun navigateToConsent(data: PelsaNiaNavigationData)
}
