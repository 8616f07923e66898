/*
 * Wraps the given constants array, uncopied, in an array-backed entries list.
 */
package enums

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
