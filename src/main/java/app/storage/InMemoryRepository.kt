/*
 * Keeps objects in a map under random UUID keys for as long as the process lives.
 */
package app.storage

import java.util.UUID

class InMemoryRepository<T> {

    private val entries = mutableMapOf<String, T>()

    private fun generateId(): String = UUID.randomUUID().toString()

    fun remove(id: String) {
        entries.remove(id)
    }

    fun get(id: String): T? {
        return entries[id]
    }

    /**
     * Each put gets a new id, even when the same object is stored twice.
     */
    fun put(obj: T): String {
        return generateId().also {
            entries[it] = obj
        }
    }
}
