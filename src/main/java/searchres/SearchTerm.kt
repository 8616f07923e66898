package searchres

import app.content.Term

/**
 * Terms of the search entry field; each resolves by its lower-case name, with an English preview.
 */
enum class SearchTerm(private val preview: String) {
    A3_FULL_SEARCH_PLACEHOLDER("Search stocks, currencies, ETFs & more");

    fun key(): Term = Term(define = name.lowercase(), preview = preview)
}
