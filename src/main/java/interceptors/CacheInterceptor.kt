/*
 * Builds two OkHttp interceptors that use per-request cache settings from the RequestInfoStore.
 * One rewrites outgoing requests. When offline, it asks only for a cached copy within a staleness
 * window. Otherwise it tags the URL with the online cache seconds and the launch count. The other
 * rewrites responses received while online so they carry a public max-age. Requests with no
 * CacheDuration info pass through both interceptors unchanged.
 */
package interceptors

import app.cache.CacheDuration
import app.core.LaunchCounter
import app.network.interceptors.NetworkConnectivity
import java.util.concurrent.TimeUnit
import net.dralafen.RequestInfoStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CacheInterceptor(
        private val networkStateManager: NetworkConnectivity,
        private val registration: RequestInfoStore,
        private val sessionsCounter: LaunchCounter) {

    fun onlineCacheInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain -> this.proceedWithOfflineRequest(chain) }
    }

    private fun proceedWithOfflineRequest(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val response: Response

        try {
            response = chain.proceed(rewriteForOffline(request))
        } catch (ex: NullPointerException) {
            return chain.proceed(request)
        }

        return response
    }

    fun offlineCacheInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain -> this.applyOnlineCacheHeaders(chain) }
    }

    private fun applyOnlineCacheHeaders(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val info = registration.getInfo(request)
        val originalResponse: Response = chain.proceed(request)
        return if (networkStateManager.isOnline() && info is CacheDuration) {
            originalResponse.newBuilder()
                    .removeHeader("Cache-Control")
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=${info.onlineCacheSeconds}")
                    .build()
        } else {
            originalResponse
        }
    }


    private fun rewriteForOffline(originRequest: Request): Request {
        var myRequest: Request = originRequest
        val info = registration.getInfo(originRequest)

        if (!networkStateManager.isOnline() && info is CacheDuration) {
            // Offline with a zero or negative hour count falls through to the URL tagging below.
            if (info.offlineCacheHours > 0) {
                // For 2 hours this gives 7200 seconds of allowed staleness; the rewritten request
                // returns early, without URL tagging.
                val maxStale = TimeUnit.HOURS.toSeconds(info.offlineCacheHours.toLong())
                myRequest = originRequest.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                        .build()
                return myRequest
            }
        }

        if (info is CacheDuration) {
            // Parameter names are removed and re-added from this insertion-ordered map, so
            // existing parameters keep their order and values ahead of the two appended ones.
            val originalParams: MutableMap<String, List<String?>> = linkedMapOf()
            val oldParamNames = myRequest.url.queryParameterNames.toList()
            oldParamNames.forEach { name ->
                originalParams[name] = myRequest.url.queryParameterValues(name)
            }

            val newBuilder = originRequest.newBuilder()
            val urlBuilder = myRequest.url.newBuilder()

            oldParamNames.forEach { name ->
                urlBuilder.removeAllQueryParameters(name)
            }

            originalParams.forEach { (name, values) ->
                values.forEach { value ->
                    urlBuilder.addQueryParameter(name, value)
                }
            }

            urlBuilder.addQueryParameter("onlineCacheSeconds", "${info.onlineCacheSeconds}")
            urlBuilder.addQueryParameter("sessionsCounter", "${sessionsCounter.getLaunchCount()}")

            myRequest = newBuilder.url(urlBuilder.build()).build()
        }

        return myRequest
    }
}
