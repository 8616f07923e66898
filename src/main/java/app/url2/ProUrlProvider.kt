package app.url2

import android.net.Uri
import app.network.interceptors.UrlProvider
import app.url.AppUrlProvider
import app.url.AppUrlType

class ProUrlProvider(private val appUrlProvider: AppUrlProvider) :
    UrlProvider {

    override fun getUri(): Uri {
        return Uri.parse("https://pro.${appUrlProvider.getUrl(AppUrlType.PRO_API)}")
    }
}
