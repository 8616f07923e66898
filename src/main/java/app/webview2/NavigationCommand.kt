/*
 * Models navigation requests, such as opening a deep link given by URL.
 */
package app.webview2

sealed interface NavigationCommand {
    data class OpenDeepLinkCommand(
        val url: String,
    ) : NavigationCommand
}
