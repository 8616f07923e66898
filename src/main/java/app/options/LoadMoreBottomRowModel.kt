/*
 * Bottom load-more row with an id and total versus loaded counts.
 */
package app.options

data class LoadMoreBottomRowModel(
        override val id: Int,
        val totalCount: Int,
        val loadedCount: Int
) : IdentifiedRowModel(id)
