/*
 * Groups a list of BrineTiaData watchlists with page data that may be null.
 */
package app.watchlist9

data class GalroZaData(
    val watchlists: List<BrineTiaData>,
    val pageData: GalroZaPageData?
)
