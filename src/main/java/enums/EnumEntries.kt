package enums

/**
 * A read-only list of the constants declared by the enum class [E], in declaration order.
 */
public sealed interface EnumEntries<E : Enum<E>> : List<E>
