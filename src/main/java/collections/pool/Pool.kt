package collections.pool

/**
 * Helper class for resource pooling; Ported from the [androidx.core.util] library.
 * @param <T> type pooled element
 */
interface Pool<T : Any> {
    /**
     * Returns an instance from the pool if available
     * @return  A previously released instance or {@code null}
     */
    fun acquire(): T?

    /**
     * Releases the instance to the pool.
     * @param instance to release
     * @return `true` if the instance was put in the pool, `false` otherwise
     * @throws IllegalStateException if already in the pool
     */
    fun release(instance: T): Boolean
}
