/*
 * Turns a push notification's image address into a URL, requests that URL over plain HTTP or
 * HTTPS, and then returns it. resolveArticleUrl parses pushImageUrl, rebuilds it through URI, and
 * picks a request helper by scheme. It returns the rebuilt URL only if parsing and every request
 * finish without throwing. Both helpers open a Firebase Performance instrumented connection with
 * the same timeouts and the GET method, and they disconnect in finally whatever the outcome. Any
 * exception is logged and gives a null result.
 */
package app.push.notification

import app.push.PushNotificationData
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import logging.Logger

class ArticleUrlResolver {

    @Throws(IOException::class)
    private fun fetchHttpArticle(urlObject: URL) {


        val conn: HttpURLConnection

        conn =
            FirebasePerfUrlConnection.instrument(urlObject.openConnection()) as HttpURLConnection

        // Reads may wait up to 30 s, but connecting gives up after 3.5 s. When either limit
        // passes, a SocketTimeoutException is thrown, which is an IOException, so
        // resolveArticleUrl returns null.
        conn.readTimeout = 30000
        conn.connectTimeout = 3500
        conn.requestMethod = "GET"
        conn.setDoInput(true)

        try {
            conn.connect()

            val content: InputStream = conn.inputStream

            content.use { Logger.log("Response:", it.toString()) }
        } finally {
            // Runs on success and on failure, so a connection is never left open by a thrown read
            // or connect error.
            conn.disconnect()
        }
    }

    @Throws(IOException::class)
    private fun fetchHttpsArticle(urlObject: URL) {

        val conn: HttpsURLConnection
        conn =
            FirebasePerfUrlConnection.instrument(urlObject.openConnection()) as HttpsURLConnection
        conn.readTimeout = 30000
        conn.connectTimeout = 3500
        conn.requestMethod = "GET"
        conn.setRequestProperty("User-Agent", "Android")
        conn.setRequestProperty("accept", "application/json")
        // This is a JVM-wide system property, so it applies to every later HTTPS connection in the
        // process, not only this request.
        System.setProperty("https.keepAlive", "true")
        try {
            conn.connect()

            val content = conn.inputStream

            content.use { Logger.log("Response:", it.toString()) }
        } finally {
            conn.disconnect()
        }
    }

    fun resolveArticleUrl(receivedArticle: PushNotificationData): URL? {
        var url: URL? = null
        try {
            val imageURL = URL(receivedArticle.pushImageUrl)

            Logger.log("-> 1%s", receivedArticle.pushImageUrl)

            val uri = URI(
                imageURL.protocol,
                imageURL.userInfo,
                imageURL.host,
                imageURL.port,
                imageURL.path,
                imageURL.query,
                imageURL.ref
            )
            val articleUrl = uri.toURL()

            // This compares the URL scheme.
            if (articleUrl.protocol != "https") {
                // Every scheme other than https comes here. For a non-HTTP scheme such as ftp, the
                // cast to HttpURLConnection throws ClassCastException, which the catch below
                // absorbs.
                fetchHttpArticle(articleUrl)
            } else {
                fetchHttpsArticle(articleUrl)
            }

            if (articleUrl.protocol != "https") {
                fetchHttpArticle(articleUrl)
            } else {
                fetchHttpsArticle(articleUrl)
            }

            // Reached only when parsing and every request above returned normally.
            url = articleUrl
        } catch (e: Exception) {
            // Any Exception, including MalformedURLException and URISyntaxException from parsing,
            // is logged and leaves url null.
            Logger.logException(e)
        }
        return url
    }
}
