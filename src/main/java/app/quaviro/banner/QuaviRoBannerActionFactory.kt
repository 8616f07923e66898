package app.quaviro.banner

import B.x_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun interface QuaviRoBannerActionFactory {
	
	/**
	 * Composable, so it is called during composition; the result runs on x_2.
	 */
	@Composable
	fun createClickHandler(
		modifier: Modifier,
		screen: BannerScreen,
		widgetSymbol: String,
	): x_2.() -> Unit
}
