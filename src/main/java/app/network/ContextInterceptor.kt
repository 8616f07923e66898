/*
 * Interceptor that passes each request to the next chain step unchanged. The public constructor
 * wraps a Context in a Builder, which the interceptor does not keep.
 */
package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ContextInterceptor private constructor(builder: Builder) : okhttp3.Interceptor {
    class Builder(private val context: Context) {

    }

    constructor(context: Context) : this(Builder(context))
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
