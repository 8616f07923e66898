package net.dralafen

import app.cache.CacheDuration as UseCache
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Delegates to the other call adapter factories and, for calls annotated with [UseCache],
 * wraps the adapter so that the annotation is recorded for each request.
 */
class CacheAdapterFactory(private val registration: RequestInfoStore) : CallAdapter.Factory() {

    private fun findUseCacheAnnotation(annotations: Array<out Annotation>): UseCache? {
        return annotations.firstNotNullOfOrNull { it as? UseCache }
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val cacheDuration = findUseCacheAnnotation(annotations)

        // Leaves itself out, or get would call back into this factory without end.
        val callAdapterFactories = retrofit.callAdapterFactories().filter { it !is CacheAdapterFactory }

        for (callAdapterFactory in callAdapterFactories) {
            val callAdapter = callAdapterFactory.get(returnType, annotations, retrofit)
            callAdapter?.let {
                // The first factory that returns an adapter wins, and it is wrapped only when
                // UseCache is present.
                return cacheDuration?.let { CachingCallAdapter(callAdapter as CallAdapter<Any, Any>, registration, it) }
                    ?: callAdapter
            }
        }

        // Returning null lets Retrofit try its next factory.
        return null
    }
}
