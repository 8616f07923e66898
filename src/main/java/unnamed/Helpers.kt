package unnamed

/**
 * The text of a generated JSON adapter's toString, built in a StringBuilder of the given capacity.
 */
object Helpers {
    fun sizedString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    fun buildString(capacity: Int, text: String): String = sizedString(capacity, text)
}
