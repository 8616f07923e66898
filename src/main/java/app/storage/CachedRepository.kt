package app.storage

/**
 * @property sharedPrefRepository the repository used for
 * persisting values across application lifecycles.
 *
 * @property inMemoryRepository "in-memory" storage for values
 */
class CachedRepository<T>(
    private val sharedPrefRepository: SharedPrefRepository,
    private val inMemoryRepository: InMemoryRepository<T>,
    private val objectSerializer: ObjectSerializer<T>
) {
    /**
     * Clears both stores, so a later get returns null.
     */
    fun remove(id: String) {
        inMemoryRepository.remove(id)
        sharedPrefRepository.remove(id)
    }

    /**
     * If the memory store misses, for example after a process restart, the value is deserialized
     * from preferences but not put back into memory.
     */
    fun get(id: String): T? {
        return inMemoryRepository.get(id)
            ?: sharedPrefRepository.getString(id)?.let(objectSerializer::deserialize)
    }

    /**
     * The id generated in memory doubles as the preferences key, which keeps both stores in step.
     */
    fun put(obj: T): String {
        return inMemoryRepository.put(obj).also { id ->
            sharedPrefRepository.putString(id, objectSerializer.serialize(obj))
        }
    }
}
