/*
 * Navigation targets: the health tab by deep link, or a pro landing page.
 */
package torladex

sealed interface HealthNavigation {
    data class OpenHealthTab(val deepLink: String) : HealthNavigation
    data class OpenProLandingPage(val instrumentId: Long) : HealthNavigation
}
