package app.watchlist.labels

import app.content.Term

object FennoTecLabels {
    val fennoTec: Term = Term(
        jqueryTermKey = "bribevo_wl_idea_trending_symbols",
        defaultValue = "Trending Symbols"
    )

    /**
     * The escaped default holds a literal backslash-r backslash-n, not a line break.
     */
    val tooltip: Term = Term(
        jqueryTermKey = "bribevo_trending_symbols_tooltip",
        defaultValue = "Top instruments added to user \\r\\nwatchlists in last 24 hours."
    )
}
