/*
 * Adds query parameters and headers produced by chained processors to every outgoing request,
 * keeping its method and body.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Response

class RequestModifierInterceptor(private val queryModifiers: List<app.network.interceptors.ParamsProcessor>,
                                 private val headerModifiers: List<app.network.interceptors.RequestParamsProcessor>) {

    fun createInterceptor(): Interceptor {
        return Interceptor { chain -> modifyRequest(chain) }
    }

    private fun modifyRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()

        // Modify query params
        var params = emptyMap<String, String>()
        // Each processor receives the previous one's output, starting from an empty map.
        queryModifiers.forEach { modifier -> params = modifier.process(params) }
        val existingParamNames = request.url.queryParameterNames
        // Keys already in the URL keep their original values; only new keys are set.
        params.forEach { (key, value) ->
            if (existingParamNames.contains(key)) {
                return@forEach
            }
            urlBuilder.setQueryParameter(key, value)
        }

        // Modify headers
        var headers = request.headers.names()
                .map { it to request.header(it)!! }
                .toMap()
        val newRequestBuilder = request.newBuilder()
                .url(urlBuilder.build())

        headerModifiers.forEach { modifier -> headers = modifier.process(headers) }

        // The builder still holds the original headers, so dropping a key in a processor does not
        // remove it; null values are skipped and other values overwrite existing ones.
        headers.forEach { (key, value) ->
            value?.let {
                newRequestBuilder.header(key, it)
            }
        }

        newRequestBuilder.method(request.method, request.body)

        return chain.proceed(newRequestBuilder.build())
    }
}
