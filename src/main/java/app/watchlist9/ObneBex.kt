/*
 * A closed set of events where two carry a BrineTiaData and two are objects, so a when over it can
 * be exhaustive.
 */
package app.watchlist9

sealed interface ObneBex {
    data class CopyWatchlist(val data: BrineTiaData): ObneBex
    data object OpenLandingPage: ObneBex
    data object OpenAllIdeasScreen: ObneBex
    data class OpenIdeaInfoScreen(val data: BrineTiaData): ObneBex
}
