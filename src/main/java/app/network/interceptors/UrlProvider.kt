package app.network.interceptors

import android.net.Uri

interface UrlProvider {

    val uri: Uri

    object UrlFactory {
        fun buildUri(uriProvider: UrlProvider, url: String): Uri =
            Uri.parse(String.format("https://%1\$s", url))
    }
}
