package app.search

/**
 * Data class representing an instrument search result.
 * Contains basic instrument information and search context.
 */
data class SearchResultInstrument(
    val instrumentId: Long,
    val instrumentShortName: String,
    val instrumentName: String,
    val instrumentTypeText: String,
    val instrumentFlag: String,
    val searchType: SearchType
) {
    /**
     * Search types supported for instruments
     */
    enum class SearchType(val previewsType: String) {
        /**
         * Each constant carries a fixed label string in previewsType, so changing a label changes
         * it wherever previewsType is read.
         */
        REGULAR_SEARCH("Active Search"),
        RECENTLY_SEARCHED("My Recent Searches"),
        RECENTLY_VIEWED("Recently viewed"),
        POPULAR_SEARCHES("Popular Searches"),
        MOST_ACTIVE("Most Active"),
    }
}
