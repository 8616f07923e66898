package network.retrofit

import net.dralafen.CacheAdapterFactory
import app.network2.HttpClientProvider
import q10.f_2
import q10.z_2
import app.network.interceptors.UrlProvider

class RetrofitBuilderFactory(private val okHttpFactory: HttpClientProvider,
                             private val serverUrlProvider: UrlProvider,
                             private val annotationAdapterFactory: CacheAdapterFactory) {

    /**
     * The server URL is read on each call, so a later change only reaches builders made
     * afterwards.
     */
    fun createRetrofitBuilder(converterFactory: f_2.a_2): z_2.b_2 {
        return z_2.b_2()
                .c(serverUrlProvider.uri.toString())
                .a(annotationAdapterFactory)
                .g(okHttpFactory.client)
                .b(converterFactory)
    }
}
