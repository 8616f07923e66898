package app.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Immutable lists for the mappers' screen models.
 */
object ListUtils {
    fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    fun <T> immutableListOf(vararg items: T): ImmutableList<T> = persistentListOf(*items)

    fun <T> emptyImmutableList(): ImmutableList<T> = persistentListOf()
}
