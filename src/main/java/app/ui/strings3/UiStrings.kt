package app.ui.strings3

import app.content.Term

/**
 * Each Term pairs a lookup constant with its fallback default text.
 */
object UiStrings {
    val currencyLabel =
        Term(constant = "select_currency", default = "Change Currency")

    val searchHint =
        Term(constant = "search_hint", default = "Search")
}
