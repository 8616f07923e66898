/*
 * Holds the watchlist screens' text as Term constants, each pairing a snake_case key with an
 * English phrase. Being an object, it is created once, so every caller shares the same instances.
 */
package watchlist.strings

import app.content.Term

object WatchlistStrings {
    val createList: Term = Term("create_list", "Create List")

    val somethingWentWrong: Term = Term(
        "something_went_wrong_text",
        "Update failed, try again later"
    )

    val watchlistCreated: Term = Term(
        "watchlist_created",
        "Watchlist Created Successfully"
    )

    val view: Term = Term("view", "View")

    val watchlist: Term = Term("watchlist", "Watchlist")

    val create: Term = Term("create", "Create")

    val setAsDefault: Term = Term(
        "set_as_default",
        "Default Watchlist"
    )

    val portfolioCreatePopup: Term = Term(
        "portfolio_create_popup_text",
        "Enter portfolio name"
    )
}
