package storage

/**
 * Reads and writes int values under string keys.
 */
interface IntStore {
    fun getInt(key: String, defaultVal: Int): Int

    fun putInt(key: String, value: Int): Boolean
}
