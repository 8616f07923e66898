/*
 * Supplies an interceptor that, in beta builds, answers requests from bundled JSON assets when a
 * registered mock config matches the URL; other builds and unmatched requests go to the network.
 */
package interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockInterceptor(private val context: Context,
                      private val appBuildData: app.monitoring.AppInfo) {

    fun createInterceptor(): Interceptor {
        return if (appBuildData.isBetaBuild) {
            mockInterceptor()
        } else {
            passthroughInterceptor()
        }
    }

    private fun passthroughInterceptor(): Interceptor {
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }

    private fun mockInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()

            // The first config whose regex matches the entire URL string wins, so registry order
            // decides between overlapping patterns.
            val existingConfig = app.testing.MockConfigRegistry.configs
                    .firstOrNull { config ->
                        config.urlRegexp.matches(request.url.toUri().toString())
                    }
            existingConfig?.let { config ->
                val inputStream = context.assets.open("mock/${config.responseFile}.json")
                val json = inputStream.bufferedReader().use { it.readText() }
                val body = json.toResponseBody("application/json".toMediaType())
                // The response reuses the request and takes its code and message from the config,
                // marked as HTTP/1.1 with a JSON body.
                val response = Response.Builder()
                        .request(request)
                        .code(config.responseCode)
                        .message(config.responseMessage)
                        .protocol(Protocol.HTTP_1_1)
                        .body(body)
                        .build()

                response
            } ?: chain.proceed(request)
        }
    }
}
