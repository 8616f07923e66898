/*
 * Destinations the onboarding flow can route to; only SoftPayWall carries data, a private deeplink
 * string.
 */
package app.onboarding.interstitial

sealed interface OnboardingDestination {
    data object Pro : OnboardingDestination
    data object Broker : OnboardingDestination
    data object SignUp : OnboardingDestination
    data class SoftPayWall(private val deeplink: String) : OnboardingDestination
}
