package unnamed

/**
 * Failure helper of the generated JSON adapters: writing a null value without nullSafe() is an error.
 */
object Assertions {
    fun fail(message: String): Nothing = throw NullPointerException(message)

    fun failNullValue(message: String): Nothing = fail(message)
}
