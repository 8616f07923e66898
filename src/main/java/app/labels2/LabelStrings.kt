/*
 * Holds four fixed Term values, each built from two strings. Each is exposed through a read-only
 * getter that returns the same shared instance on every call.
 */
package app.labels2

import app.content.Term

object LabelStrings {
    private val okLabel = Term("ok", "Ok")
    private val createLabel = Term("portfolio_create_popup_create", "Create")
    private val addToLabel = Term("add_to", "Add to")
    private val updateFailedLabel = Term("watchlist_update_failed", "Update failed, try again later")

    val ok: Term
        get() = okLabel

    val create: Term
        get() = createLabel

    val addTo: Term
        get() = addToLabel
    val updateFailed: Term
        get() = updateFailedLabel
}
