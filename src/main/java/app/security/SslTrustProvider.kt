package app.security

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The SSL setup of beta builds: the platform's default trust manager, which checks every
 * certificate chain, and a TLS socket factory that uses it.
 */
class SslTrustProvider private constructor() {

    private val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
        init(null as KeyStore?)
        trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * first is the socket factory and second the trust manager, as OkHttp's sslSocketFactory takes them.
     */
    fun getSslPair(): Pair<SSLSocketFactory, X509TrustManager> {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        return context.socketFactory to trustManager
    }

    companion object {
        val instance: SslTrustProvider by lazy { SslTrustProvider() }
    }
}
