/*
 * Search tabs, one variant per category, each holding only its display title.
 */
package app.search.state

sealed interface SearchTabTitle {
    /**
     * Every variant overrides this, so callers can read the text without matching on the variant.
     */
    val title: String

    data class News(override val title: String) : SearchTabTitle
    data class Analysis(override val title: String) : SearchTabTitle
    data class Events(override val title: String) : SearchTabTitle
    data class Authors(override val title: String) : SearchTabTitle
    data class Instruments(override val title: String) : SearchTabTitle
}
