package navigation.deeplink

/**
 * Opens in-app deep links through [app.deeplinks.DeepLinkNavigator].
 */
class DeepLinkNavigator(
    private val deepLinkResolver: app.deeplinks.DeepLinkNavigator
) {
    fun openUrl(url: String) {
        // Passes the URL through unchanged, with no checks here.
        deepLinkResolver.openDeepLink(url)
    }
}
