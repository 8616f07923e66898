/*
 * Holds the navigation requests; the only one opens a contracts tab deep link given as a string.
 */
package app.holdings4

internal sealed interface NavigationEvent {
  data class OpenDeepLink(
    val contractsTabDeepLink: String,
  ) : NavigationEvent
}
