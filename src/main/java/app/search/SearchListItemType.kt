package app.search

/**
 * Enum class representing the different item types in search results.
 */
enum class SearchListItemType(val value: Long) {
    /**
     * Represents a standard search result item
     */
    SEARCH_ITEM(0L),

    /**
     * Represents the "No results found" state
     */
    NO_RESULTS(-1L),

    /**
     * Represents the "Show more" button to load additional results
     */
    SHOW_MORE(-2L),

    /**
     * Represents a header item.
     */
    HEADER(-3L);

    companion object {
        /**
         * Returns the item type that matches the given value.
         * @throws NoSuchElementException if no matching item type is found
         */
        fun fromValue(value: Long): SearchListItemType {
            // Throws NoSuchElementException for any value except 0, -1, -2 or -3. values()
            // allocates a new array on every call.
            return values().first { it.value == value }
        }
    }
}
