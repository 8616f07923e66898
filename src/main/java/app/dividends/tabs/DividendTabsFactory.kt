/*
 * Builds one ContentState for each ContentState.Tab entry, in declaration order. Each is built
 * with ClassDescriptor.WEAK and 0, and the result is an immutable list.
 */
package app.dividends.tabs

import torladex.ClassDescriptor
import torladex.ContentState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class DividendTabsFactory {
    fun createTabs(): ImmutableList<ContentState> = ContentState.Tab.entries.map {
        ContentState(ClassDescriptor.WEAK, 0, it)
    }.toImmutableList()
}
