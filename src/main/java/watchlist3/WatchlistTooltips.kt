/*
 * Holds three shared Term values, each built from two strings: a title and two content entries.
 */
package watchlist3

import app.content.Term

object WatchlistTooltips {
    val title = Term("bribevo_wl_idea_watchlist_ideas", "title")
    val content1 = Term("wl_ideas_tooltip", "content 1")
    val content2 = Term("wl_ideas_tooltip_option_2", "content 2")
}
