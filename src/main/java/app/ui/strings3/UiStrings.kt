/*
 * Holds shared Term values, each pairing a string key with preview text.
 */
package app.ui.strings3

import app.content.Term

object UiStrings {
    val currencyLabel =
        Term(define = "select_currency", preview = "Change Currency")

    val searchHint =
        Term(define = "search_hint", preview = "Search")
}
