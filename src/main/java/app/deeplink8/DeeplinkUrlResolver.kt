package app.deeplink8

import android.net.Uri
import app.deeplink7.DeepLinkRepository
import app.monitoring.Result

class DeeplinkUrlResolver(private val repository: DeepLinkRepository) {
    private fun isAppScreenUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val isUniversalUri = uri.host?.contains("markets.example") == true
        // The path must be exactly one segment, "apps"; "/apps/x" or "/x/apps" fail.
        val isAppScreenPath = uri.pathSegments.size == 1 && uri.pathSegments.last() == "apps"
        val hasMilaLor = uri.getQueryParameter("screen")?.isNotEmpty() == true
        return isUniversalUri && isAppScreenPath && hasMilaLor
    }

    suspend fun resolve(url: String): String{
        return if (isAppScreenUrl(url)) {
            url // Return the original URL if it's a valid app screen URL
        } else {
            // Every other URL goes through the repository. Any non-success result keeps the
            // caller's URL, so this never returns an error.
            when (val result = repository.resolveDeepLink(url)) {
                is Result.Success -> result.value
                else -> url // Return the original URL if resolution fails
            }
        }
    }
}
