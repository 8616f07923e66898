package app.url2

import android.net.Uri
import app.network.interceptors.UrlProvider
import app.url.AppUrlProvider
import app.url.AppUrlType

class SubscriptionsUrlProvider(private val appUrlProvider: AppUrlProvider) :
    UrlProvider {

    /**
     * Uses the same PRO_API host as ProUrlProvider and differs only by the "subscriptions."
     * subdomain.
     */
    override val uri: Uri get() {
        return Uri.parse("https://subscriptions.${appUrlProvider.getServerUrl(AppUrlType.PRO_API)}")
    }
}
