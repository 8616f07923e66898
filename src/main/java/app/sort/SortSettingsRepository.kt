package app.sort

/**
 * The watchlist's stored sort option (a sort name, "NONE" when none is set).
 */
interface SortSettingsRepository {
    fun setSortOption(sortBy: String)

    fun get(): String

    fun reset()
}
