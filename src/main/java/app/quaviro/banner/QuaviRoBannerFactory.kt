package app.quaviro.banner

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaterex.investing.api.quaviro.banner.QuaviRoBannerCompatibleView

/**
 * Factory for creating instances of [QuaviRoBannerCompatibleView].
 */
interface QuaviRoBannerFactory {
	
	/**
	 * Creates a banner view.
	 *
	 * @param context the context.
	 * @param screen the screen.
	 * @param marginStart start margin.
	 * @param marginTop top margin.
	 * @param marginEnd end margin.
	 * @param marginBottom bottom margin.
	 */
	fun createBanner(
		context: Context,
		screen: BannerScreen,
		marginStart: Int,
		marginTop: Int,
		marginEnd: Int,
		marginBottom: Int,
	): QuaviRoBannerCompatibleView
	
	/**
	 * Renders a banner.
	 *
	 * @param modifier the modifier.
	 * @param handler the handler.
	 */
	@Composable
	fun renderBanner(
		modifier: Modifier,
		handler: BannerScreenHandler,
	)
}
