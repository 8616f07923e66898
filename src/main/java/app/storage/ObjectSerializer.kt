package app.storage

/**
 * Implement to transform objects to and from their string representation
 */
interface ObjectSerializer<T> {
    fun serialize(obj: T): String

    fun deserialize(json: String): T
}
