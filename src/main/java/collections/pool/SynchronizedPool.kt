/*
 * Serializes SimplePool's acquire and release on a private lock object, so the containment check
 * and store in release run as one step.
 */
package collections.pool

/**
 * Synchronized extension of [SimplePool]
 */
open class SynchronizedPool<T : Any>(
    maxPoolSize: Int
) : SimplePool<T>(maxPoolSize) {
    private val lock: Any = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }
}
