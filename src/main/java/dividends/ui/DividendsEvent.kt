/*
 * A one-off effect asking the screen to open a dividends tab deep link.
 */
package dividends.ui

sealed interface DividendsEvent {
    data class OpenDeepLink(val dividendsTabDeepLink: String): DividendsEvent
}
