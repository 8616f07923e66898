/*
 * Sealed event type with one case carrying a key and value string pair.
 */
package company.profile

sealed interface ScreenerEvent {

    data class OpenZennoTec(val key: String, val value: String) : ScreenerEvent
}
