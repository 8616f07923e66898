/*
 * Gives the new API base URI by passing the NEW_API server URL to the shared UrlFactory builder.
 */
package app.url2

import android.net.Uri
import app.network.interceptors.UrlProvider
import app.url.AppUrlProvider
import app.url.AppUrlType

class NewApiUrlProvider(private val appUrlProvider: AppUrlProvider) :
    UrlProvider {

    override val uri: Uri get() = UrlProvider.UrlFactory.buildUri(this, appUrlProvider.getServerUrl(AppUrlType.NEW_API))
}
