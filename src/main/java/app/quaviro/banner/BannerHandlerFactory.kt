/*
 * Composable factory that builds a BannerScreenHandler for a given BannerScreen.
 */
package app.quaviro.banner

import androidx.compose.runtime.Composable

fun interface BannerHandlerFactory {
	
	@Composable
	fun createHandler(screen: BannerScreen): BannerScreenHandler
}
