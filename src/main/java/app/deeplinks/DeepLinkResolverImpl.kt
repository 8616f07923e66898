/*
 * Opens deep links in two ways. openDeepLinkFromActivity starts the app's splash activity with an
 * explicit VIEW intent carrying the raw link. openDeepLink resolves the link in a coroutine,
 * validates it, reports it to analytics and passes the resolved URI to the first matching handler.
 * The registry is checked before that handler, so a lifecycle-bound callback can take the link
 * instead.
 */
package app.deeplinks

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.deeplink8.DeeplinkUrlResolver
import app.monitoring.AppInfo
import app.monitoring.Logger
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeepLinkResolverImpl(
    private val resolveUrlUseCase: DeeplinkUrlResolver,
    private val handlers: List<DeepLinkHandler>,
    private val deepLinkAnalytics: deeplink5.DeepLinkHandler,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val deepLinkEventRepository: DeepLinkHandlerRegistry,
    private val appBuildData: AppInfo,
    private val appLogger: Logger
) : DeepLinkNavigator {

    private val coroutineScope = coroutineContextProvider.newScope(
        coroutineContextProvider.mainDispatcher
    )

    override fun openDeepLinkFromActivity(activity: Activity, deepLink: String) {
        try {
            activity.startActivity(
                Intent().apply {
                    setClassName(
                        appBuildData.getPackageName(),
                        com.quaterex.investing.features.splash.activity.SplashSplitter::class.java.name
                    )
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(deepLink)
                }
            )
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            timber.log.Timber.e(nameNotFoundException)
        }
    }

    override fun openDeepLink(deepLink: String) {
        coroutineScope.launch {
            try {
                val resolvedDeepLink = resolveUrlUseCase.resolve(deepLink)

                val deeplinkUri = Uri.parse(resolvedDeepLink)
                val originalUri = Uri.parse(deepLink)

                // These checks use the original link, not the resolved one; a link such as "home"
                // has no scheme, so require throws and the catch below logs it.
                require((originalUri.authority != null)) { "Invalid deep link" }
                require(originalUri.scheme != null) { "Invalid deep link" }

                // Analytics sees every link that passes the checks, even one that no handler
                // accepts.
                deepLinkAnalytics.handle(originalUri)

                // The order of the handler list decides the winner: the first handler whose
                // canHandle is true is used, and if none match, nothing happens.
                val handler = handlers.firstOrNull { handler -> handler.canHandle(deeplinkUri) }

                handler?.let {
                    // The handler runs on the main thread (the scope it was launched in), since
                    // handlers build screens and open them.
                    withContext(coroutineContextProvider.mainDispatcher) {
                        dispatchHandler(it, deeplinkUri)
                    }
                }
            } catch (exception: Exception) {
                // Resolution failures, invalid links and handler exceptions all end here, and only
                // the raw link string is logged.
                appLogger.log(deepLink, "Failed to open deep link")
            }
        }
    }

    // A callback registered for the handler's class takes precedence over the handler itself
    private fun dispatchHandler(handler: DeepLinkHandler, deepLinkUri: Uri) {
        // The registry also returns false when no callback is registered for this class, so the
        // handler runs in that case too.
        if (!deepLinkEventRepository.handle(handler::class.java, deepLinkUri)) {
            handler.handle(deepLinkUri)
        }
    }
}
