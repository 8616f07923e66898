/*
 * Lists the search categories, each with a numeric position and a query parameter string.
 */
package app.search6

enum class SearchType(val position: Int, val queryParam: String) {
    QUOTES(0, "quotes"),
    NEWS(1, "news"),
    ANALYSIS(2, "articles"),
    ECONOMIC(3, "ec_event"),
    AUTHOR(4, "authors");
}
