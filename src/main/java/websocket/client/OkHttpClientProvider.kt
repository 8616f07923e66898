/*
 * Builds the OkHttpClient for the web socket with shared 30-second connect and 60-second read
 * timeouts. Beta builds also install the socket factory and trust manager from SslTrustProvider.
 * Other builds keep OkHttp's default TLS setup.
 */
package websocket.client

import app.monitoring.AppInfo
import app.security.SslTrustProvider
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal class OkHttpClientProvider(private val appBuildData: AppInfo) {

    fun provideClient(): OkHttpClient {
        // The branch is chosen again on each call, and every call builds a new client.
        return if (appBuildData.isBetaBuild) {
            createTrustAllClient()
        } else {
            createStandardClient()
        }
    }

    /**
     * Used by both branches so the timeouts match in every build. The values are in milliseconds.
     */
    private fun newClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)

    // Uses the socket factory and trust manager from SslTrustProvider; hostnames get OkHttp's default check.
    private fun createTrustAllClient(): OkHttpClient {

        val (sslSocketFactory, trustManager) = SslTrustProvider.instance.getSslPair()

        return newClientBuilder()
            .sslSocketFactory(sslSocketFactory, trustManager)
            .build()
    }

    private fun createStandardClient(): OkHttpClient {
        return newClientBuilder().build()
    }

    private companion object {
        private const val CONNECTION_TIME_OUT = 30_000L
        private const val READ_TIME_OUT = 60_000L
    }
}
