package app.search.handler

import app.home.blocks.HomeBlocksProvider

/**
 * Finds where a section of the explore screen starts: the index of the visible block named by the
 * section (case ignored), or the top when no visible block has that name.
 */
class SearchNavigationHandler(
    private val homeBlocksProvider: HomeBlocksProvider,
) {
    fun sectionIndex(section: String): Int =
        homeBlocksProvider.getVisibleBlocks()
            .indexOfFirst { it.name.equals(section, ignoreCase = true) }
            .coerceAtLeast(0)
}
