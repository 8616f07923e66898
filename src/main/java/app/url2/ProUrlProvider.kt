package app.url2

import android.net.Uri
import app.network.interceptors.UrlProvider
import app.url.AppUrlProvider
import app.url.AppUrlType

class ProUrlProvider(private val appUrlProvider: AppUrlProvider) :
    UrlProvider {

    override val uri: Uri get() {
        return Uri.parse("https://pro.${appUrlProvider.getServerUrl(AppUrlType.PRO_API)}")
    }
}
