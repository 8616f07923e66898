/*
 * Receives shown, hidden and dismissed notifications, each keyed by an origin string.
 */
package app.navigation.origin

interface OriginCallbacks {
    fun onShown(origin: String)
    fun onHidden(origin: String)
    fun onDismissed(origin: String)
}
