/*
 * Key statistics effects, whose only case carries a deep link string to open.
 */
package keystatistics.model

sealed interface Effect {
    data class OpenDeepLink(val deepLink: String) : Effect
}
