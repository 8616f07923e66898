/*
 * Assembles an OkHttpClient from injected interceptor factories, a disk cache and an
 * authenticator. buildClientBuilder applies the shared settings. getClient then picks
 * buildSecureClient when isBetaBuild is set, which adds the socket factory and trust manager from
 * SslTrustProvider, and otherwise uses buildClient. Each getClient call builds a new client with a
 * new Cache over the same directory.
 */
package app.network2

import app.monitoring.AppInfo
import app.pro.auth.ProAuthenticatorProvider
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

class DebugHttpClientProvider(
    private val interceptorModifiersFactory: RequestModifierInterceptor,
    private val cacheInterceptorFactory: CacheInterceptor,
    private val cacheFactory: CacheFactory,
    private val loggingInterceptorFactory: LoggingInterceptorFactory,
    private val authenticatorFactory: ProAuthenticatorProvider,
    private val appBuildData: AppInfo,
    private val mockResponseInterceptorFactory: MockInterceptor,
    private val chuckerLoggerFactory: NetworkLogInterceptorFactory
) : HttpClientProvider {

    private fun buildClientBuilder(): OkHttpClient.Builder {
        // Connect waits up to 30 s and reads up to 60 s. Application interceptors run in the order
        // they are added, so the mock interceptor sees each call first. The network interceptors
        // run only when a request actually reaches the network, after the cache has been
        // consulted.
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
            .authenticator(authenticatorFactory.authenticator)
    }

    private fun buildSecureClient(): OkHttpClient {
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
