/*
 * Fetches JSON configuration over HTTP and turns it into a typed NetworkResponse.
 * fetchDataFromServer picks GET or POST from the request's method, opens the shared
 * Network.httpUrlConnection on the URL from NetworkRequest.getUrl, and parses a 200 body with Gson
 * into T. Calls are serialized through Network.sharedCounterLock, and every exit disconnects and
 * clears the connection. Failures come back as error responses, while cancellation is still
 * thrown. fetchDataFromDB returns null for any T.
 */
package tech.welraria.player.network

import com.google.gson.Gson
import java.io.DataOutputStream
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.welraria.player.utils.LoggerUtils

class ConfigurationRepository {
    suspend fun <T> fetchDataFromDB():
            DatabaseResponse<T>? {
        return null
    }

    /**
     * Inline and reified so T::class.java is known at runtime for Gson. Any exception other than
     * cancellation becomes an error response instead of being thrown.
     */
    suspend inline fun <reified T> fetchDataFromServer(request: NetworkRequest): NetworkResponse<T> = withContext(Dispatchers.IO) { Network.run {
        try {
            // The lock guards the shared Network.httpUrlConnection for the whole call, on the IO
            // thread that also releases it. The finally block disconnects it, resets it to null
            // and releases the lock, so the next caller starts with no connection.
            sharedCounterLock.lock()
            when (request.method) {
                Network.Method.GET -> withContext(Dispatchers.IO) {
                    httpUrlConnection = get(request.getUrl())
                    httpUrlConnection?.requestMethod = Network.Method.GET.name
                    httpUrlConnection?.setRequestProperty("Accept", "application/json")
                    httpUrlConnection?.doInput = true
                    httpUrlConnection?.doOutput = false
                    LoggerUtils.primisLog("httpGet() - connecting")
                    httpUrlConnection?.connect()
                    // Only status 200 counts as success; any other code, such as 204 or 404,
                    // becomes an error carrying the server's response message.
                    return@withContext if (httpUrlConnection?.responseCode == HttpURLConnection.HTTP_OK) {
                        // If inputStream is null, responseBody is null, and Gson returns null for
                        // a null string, so the result is a success with null data.
                        val responseBody = httpUrlConnection?.inputStream?.let { convertInputStreamToString(it) }
                        LoggerUtils.primisLog("processResponse() - Response body as String: $responseBody")
                        val gson = Gson()
                        NetworkResponse.success(gson.fromJson(responseBody, T::class.java))
                    } else {
                        NetworkResponse.error(httpUrlConnection?.responseMessage)
                    }
                }
                Network.Method.POST -> withContext(Dispatchers.IO) {
                    httpUrlConnection = get(request.getUrl())
                    httpUrlConnection?.requestMethod = Network.Method.POST.name
                    httpUrlConnection?.setRequestProperty("Content-Type", "application/json; utf-8")
                    httpUrlConnection?.setRequestProperty("Accept", "application/json")
                    // Output must be enabled before connect so the body can be written to
                    // outputStream below.
                    httpUrlConnection?.doOutput = true
                    LoggerUtils.primisLog("httpPost() - connecting")
                    httpUrlConnection?.connect()

                    // The body is the same encoded params string that getUrl already appended to
                    // the URL, so POST parameters are sent in both places.
                    var wr = DataOutputStream(httpUrlConnection?.outputStream);
                    wr.write(request.buildParamsString().toByteArray(Charsets.UTF_8));
                    wr.flush();
                    wr.close();

                    return@withContext if (httpUrlConnection?.responseCode == HttpURLConnection.HTTP_OK) {
                        val responseBody = httpUrlConnection?.inputStream?.let { convertInputStreamToString(it) }
                        LoggerUtils.primisLog("processResponse() - Response body as String: $responseBody")
                        val gson = Gson()
                        NetworkResponse.success(gson.fromJson(responseBody, T::class.java))
                    } else {
                        NetworkResponse.error(httpUrlConnection?.responseMessage)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // general catch below.
            throw e
        } catch (e: Exception) {
            // The message of the exception can be null, giving an error response with no message.
            NetworkResponse.error(e.message)
        } finally {
            httpUrlConnection?.disconnect()
            httpUrlConnection = null
            sharedCounterLock.unlock()
        }
    } }
}
