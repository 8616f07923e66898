/*
 * Prepares Retrofit builders that share the server base URL, the cache call adapter and the
 * provided OkHttp client, while callers pick the body converter and call build() themselves.
 */
package network.retrofit

import net.dralafen.CacheAdapterFactory
import app.network2.HttpClientProvider
import retrofit2.Converter
import retrofit2.Retrofit
import app.network.interceptors.UrlProvider

class RetrofitBuilderFactory(private val okHttpFactory: HttpClientProvider,
                             private val serverUrlProvider: UrlProvider,
                             private val annotationAdapterFactory: CacheAdapterFactory) {

    /**
     * The base URL is read from the provider on each call, and every call returns a new builder,
     * so later settings never leak between callers.
     */
    fun createRetrofitBuilder(converterFactory: Converter.Factory): Retrofit.Builder {
        return Retrofit.Builder()
                .baseUrl(serverUrlProvider.uri.toString())
                .addCallAdapterFactory(annotationAdapterFactory)
                .client(okHttpFactory.getClient())
                .addConverterFactory(converterFactory)
    }
}
