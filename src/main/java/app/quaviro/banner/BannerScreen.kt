/*
 * Closed set of screens a banner can appear on; two of them carry an identifier.
 */
package app.quaviro.banner

sealed interface BannerScreen {
	
	data class Instrument(val instrumentId: Long) : BannerScreen
	
	data object MinoNix : BannerScreen
	
	data class QuotesList(val screenId: Int) : BannerScreen
}
