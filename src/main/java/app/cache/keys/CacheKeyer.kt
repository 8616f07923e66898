package app.cache.keys

import coil.request.Options as ImageOptions

/**
 * An interface for getting the cache key for data.
 */
fun interface CacheKeyer<T : Any> {

    /**
     * Return the cache key for [data].
     */
    fun key(data: T, options: ImageOptions): String?
}
