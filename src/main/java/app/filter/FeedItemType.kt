package app.filter

/**
 * The kind of a saved feed item, which decides the screen that opens it.
 */
enum class FeedItemType {
    ANALYSIS,
    NEWS,
    COMMENT
}
