/*
 * Assembles an OkHttpClient from injected interceptor factories and a disk cache, with no
 * authenticator set. buildClientBuilder holds the shared settings. getClient chooses
 * buildSecureClient when isBetaBuild is true, adding the SSL socket factory and trust manager from
 * SslTrustProvider, and otherwise uses plain buildClient. Each call produces a new client and
 * Cache.
 */
package app.network2

import app.monitoring.AppInfo
import app.security.SslTrustProvider
import interceptors.CacheInterceptor
import interceptors.LoggingInterceptorFactory
import interceptors.MockInterceptor
import interceptors.NetworkLogInterceptorFactory
import interceptors.RequestModifierInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.OkHttpClient

class ReleaseHttpClientProvider(
    private val interceptorModifiersFactory: RequestModifierInterceptor,
    private val cacheInterceptorFactory: CacheInterceptor,
    private val cacheFactory: CacheFactory,
    private val loggingInterceptorFactory: LoggingInterceptorFactory,
    private val appBuildData: AppInfo,
    private val mockResponseInterceptorFactory: MockInterceptor,
    private val chuckerLoggerFactory: NetworkLogInterceptorFactory
) : HttpClientProvider {

    private fun buildClientBuilder(): OkHttpClient.Builder {
        // Connect waits up to 30 s and reads up to 60 s. Application interceptors run in the order
        // they are added, with the mock interceptor first. Network interceptors fire only for
        // requests that leave the cache and hit the network.
        return OkHttpClient.Builder()
            .cache(cacheFactory.createCache())
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
            .addInterceptor(mockResponseInterceptorFactory.createInterceptor())
            .addInterceptor(interceptorModifiersFactory.createInterceptor())
            .addInterceptor(cacheInterceptorFactory.onlineCacheInterceptor())
            .addInterceptor(chuckerLoggerFactory.createInterceptor())
            .addNetworkInterceptor(cacheInterceptorFactory.offlineCacheInterceptor())
            .addNetworkInterceptor(loggingInterceptorFactory.createInterceptor())
    }

    private fun buildSecureClient(): OkHttpClient {
        // first is the socket factory and second the trust manager, matching the argument order of
        // sslSocketFactory.
        val pairPrivate = SslTrustProvider.instance.getSslPair()
        return buildClientBuilder()
            .sslSocketFactory(pairPrivate.first, pairPrivate.second)
            .hostnameVerifier { hostname, session -> verifyHostname(hostname, session) }
            .build()
    }

    private fun verifyHostname(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    private fun buildClient(): OkHttpClient {
        return buildClientBuilder()
            .build()
    }

    override fun getClient(): OkHttpClient {
        return if (appBuildData.isBetaBuild) buildSecureClient() else buildClient()
    }
}
