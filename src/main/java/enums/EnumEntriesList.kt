package enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    /**
     * Java serialization writes a proxy carrying only the enum class instead of the array.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    override val size: Int get() = entries.size

    /**
     * An explicit check so the exception reports both the index and the size.
     */
    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    // An entry belongs to this list only if the constant at its ordinal is that very entry
    override fun contains(element: T): Boolean =
        entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each constant has one ordinal, so its first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
