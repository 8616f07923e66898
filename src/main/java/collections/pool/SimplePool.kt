package collections.pool

/**
 * Helper class for resource pooling; Ported from the [androidx.core.util] library.
 * @param <T> type pooled element
 */
open class SimplePool<T : Any> (
    /** The max pooled items.  */
    maxPoolSize: Int,
) : Pool<T> {

    /**
     * Slots 0 until size hold pooled instances, and slots from size on are always null.
     */
    private val items: Array<Any?>
    private var size = 0

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any?>(maxPoolSize)
    }

    /**
     * @return `true` if the instance is an element in the pool.
     */
    private fun contains(instance: T): Boolean {
        for (i in size - 1 downTo 0) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: T): Boolean {
        // This is an identity check, so an equal but distinct object can still be pooled.
        check(!contains(instance)) { "Already in the pool!" }
        // A full pool drops the instance and returns false rather than growing.
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else false
    }

    override fun acquire(): T? {
        return if (size > 0) {
            // The last released instance is the first one acquired.
            val lastPooledIndex: Int = size - 1
            val instance = items[lastPooledIndex] as T
            // Clearing the slot stops the pool from keeping a reference to a handed-out instance.
            items[lastPooledIndex] = null
            size--
            return instance
        } else null
    }
}
