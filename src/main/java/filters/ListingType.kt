package filters

/**
 * Enum class for listing types to be used in requests.
 */
enum class ListingType(val type: String) {
    POPULAR("popular"),
    /**
     * Requests send type, so EARNINGS goes out as "filterExchange".
     */
    EARNINGS("filterExchange")
}
