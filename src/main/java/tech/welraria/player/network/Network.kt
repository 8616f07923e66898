package tech.welraria.player.network

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.welraria.player.utils.LoggerUtils

object Network {

    private const val READ_TIMEOUT = 5000
    private const val CONNECTION_TIMEOUT = 5000

    /**
     * One connection shared by all requests. Only executeRequest's lock keeps two requests from
     * overwriting it, so call httpGet and httpPost through executeRequest.
     */
    var httpUrlConnection: HttpsURLConnection? = null
    val sharedCounterLock = ReentrantLock()

    enum class Method {
        GET, POST
    }

    @Throws(IOException::class)
    fun convertInputStreamToString(inputStream: InputStream): String =
        inputStream.bufferedReader().use { it.readText() }

    /**
     * The entry point for making a request.
     * Requests are serialized by a shared lock; the connection is released afterwards.
     * @param request A NetworkRequest
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend inline fun <reified T> executeRequest(request: NetworkRequest): NetworkResponse<T> = withContext(Dispatchers.IO) {
        try {
            // The lock is taken on the IO thread that runs the whole request, including the
            // response read, so it is released on that same thread.
            sharedCounterLock.lock()
            when (request.method) {
                Method.GET -> httpGet<T>(request)
                Method.POST -> httpPost<T>(request)
            }
        } catch (e: Exception) {
            // Any exception becomes an error response carrying its message, including the
            // empty-URL IOException and JSON parse failures.
            NetworkResponse.error<T>(e.message)
        } finally {
            // Runs on success and on error, so the next request never sees this connection.
            httpUrlConnection?.disconnect()
            httpUrlConnection = null
            sharedCounterLock.unlock()
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(IOException::class)
    operator fun get(baseUrl: String): HttpsURLConnection? {
        LoggerUtils.primisLog("Base url is: $baseUrl")
        if (baseUrl.isEmpty()) {
            throw IOException("Base url is empty")
        }
        val url = URL(baseUrl)

        // Non-HTTPS URLs fail the cast and yield null. Callers then skip setup and connect.
        return (FirebasePerfUrlConnection.instrument(url.openConnection()) as? HttpsURLConnection)?.apply {
            // Both timeouts are 5000 ms.
            this.readTimeout = READ_TIMEOUT
            this.connectTimeout = CONNECTION_TIMEOUT
        }
    }

    /**
     * Perform an http GET request
     * @param request A NetworkRequest containing a Map object of params, an url path and a type
     * @param <T> The return type of the request
     * @return A NetworkResponse with the parsed result or an error
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend inline fun <reified T> httpGet(request: NetworkRequest): NetworkResponse<T> {
        return withContext(Dispatchers.IO) {
            val url = request.getUrl()
            httpUrlConnection = Network[url]
            httpUrlConnection.apply {
                this?.requestMethod = Method.GET.name
                this?.setRequestProperty("Accept", "application/json")
                this?.doInput = true
                this?.doOutput = false
            }
            LoggerUtils.primisLog("httpGet() - connecting")
            httpUrlConnection?.connect()
            processResponse<T>()
        }
    }

    /**
     * Perform an http POST request
     * @param request A NetworkRequest containing a Map object of params, an url path and a type
     * @param <T> The return type of the request
     * @return A NetworkResponse with the parsed result or an error
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend inline fun <reified T> httpPost(request: NetworkRequest): NetworkResponse<T> {
        return withContext(Dispatchers.IO) {
            val url = request.getUrl()
            httpUrlConnection = Network[url]
            httpUrlConnection?.apply {
                this.requestMethod = Method.POST.name
                this.setRequestProperty("Content-Type", "application/json; utf-8")
                this.setRequestProperty("Accept", "application/json")
                // doOutput must be set before connect(), or the output stream below cannot be
                // opened.
                this.doOutput = true
            }
            LoggerUtils.primisLog("httpPost() - connecting")
            httpUrlConnection?.connect()

            // The body is written after connect(). The response is only read when processResponse
            // queries responseCode.
            val dataOutputStream = DataOutputStream(httpUrlConnection?.outputStream)
            dataOutputStream.write(request.buildParamsString().toByteArray(Charsets.UTF_8))
            dataOutputStream.flush()
            dataOutputStream.close()
            processResponse<T>()
        }
    }

    /**
     * Process the response. If it got a 200 response try to parse the result to the given type T else return an error response
     * @param <T>  The return type
     * @return A NetworkResponse with the parsed result, or an error carrying the response message
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(IOException::class)
    inline fun <reified T> processResponse(): NetworkResponse<T> {

        // Only exactly 200 is parsed. Other success codes such as 204 return an error with the
        // response message.
        if (httpUrlConnection?.responseCode == HttpURLConnection.HTTP_OK) {
            val responseString =
                httpUrlConnection?.inputStream?.let { convertInputStreamToString(it) }


            LoggerUtils.primisLog("processResponse() - Response body as String: $responseString")
            val gson = Gson()
            // Generic arguments of T are not visible through T::class.java.
            val result: T = gson.fromJson(responseString, T::class.java)
            return NetworkResponse.success(result)
        }

        return NetworkResponse.error(httpUrlConnection?.responseMessage)
    }

}
