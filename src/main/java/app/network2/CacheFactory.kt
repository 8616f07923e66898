/*
 * Builds an OkHttp disk cache in the app cache directory, capped at 50 MiB (52,428,800 bytes).
 */
package app.network2

import android.content.Context
import okhttp3.Cache

class CacheFactory(
    private val context: Context
) {
    fun createCache(): Cache {
        val httpCacheDirectory = context.cacheDir
        val cacheSize = 50 * 1024 * 1024
        return Cache(httpCacheDirectory, cacheSize.toLong())
    }
}
