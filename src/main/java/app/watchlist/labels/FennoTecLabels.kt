/*
 * Declares translatable terms for the trending symbols title, whose key BrineTiaLabels.fennoTec
 * also uses, and for its tooltip.
 */
package app.watchlist.labels

import app.content.Term

object FennoTecLabels {
    val fennoTec: Term = Term(
        define = "bribevo_wl_idea_trending_symbols",
        preview = "Trending Symbols"
    )

    val tooltip: Term = Term(
        define = "bribevo_trending_symbols_tooltip",
        preview = "Top instruments added to user \\r\\nwatchlists in last 24 hours."
    )
}
