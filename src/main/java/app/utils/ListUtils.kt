/*
 * Turns the mappers' plain collections into kotlinx immutable collections for the fields of the
 * screen models.
 */
package app.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * Immutable lists for the mappers' screen models.
 */
object ListUtils {
    /**
     * Keeps the items' iteration order; later changes to a mutable source do not reach the result.
     */
    fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    fun <K, V> toImmutableMap(items: Map<K, V>): ImmutableMap<K, V> = items.toImmutableMap()

    fun <T> immutableListOf(vararg items: T): ImmutableList<T> = persistentListOf(*items)

    fun <T> emptyImmutableList(): ImmutableList<T> = persistentListOf()
}
