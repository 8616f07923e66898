package app.security

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * The SSL setup of beta builds: a trust manager that accepts every certificate chain (test
 * servers with their own certificates), and a TLS socket factory that uses it.
 */
class SslTrustProvider private constructor() {

    private val trustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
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
