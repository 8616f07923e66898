package app.quaviro.banner

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun interface QuaviRoBannerActionFactory {
	
	/**
	 * Composable, so it is called during composition; the result runs on a LazyListScope.
	 */
	@Composable
	fun createClickHandler(
		modifier: Modifier,
		screen: BannerScreen,
		widgetSymbol: String,
	): LazyListScope.() -> Unit
}
