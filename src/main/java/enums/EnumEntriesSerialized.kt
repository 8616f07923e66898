/*
 * Serial form of an entries list: it stores only the enum class and rebuilds the list from that
 * class's constants when deserialized.
 */
package enums

import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any =
        enumEntries<E>(enumClass.enumConstants)

    private companion object
}
