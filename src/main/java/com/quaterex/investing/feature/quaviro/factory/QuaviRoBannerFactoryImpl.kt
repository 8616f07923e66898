/*
 * Builds banner views that show the QuaviRo banner composable, either inside a classic Android
 * view hierarchy or directly in Compose. createBanner wraps a ComposeView in a
 * QuaviRoBannerCompatibleView. That ComposeView resolves a BannerHandlerFactory from the current
 * Koin scope, gets a handler for the given screen and renders the banner inside ThemedPreview with
 * the caller's margins. Calling bindContent creates the composition eagerly, and only the first
 * call has any effect.
 */
package com.quaterex.investing.feature.quaviro.factory

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import quaviro.banner2.QuaviRoBanner
import com.quaterex.investing.api.quaviro.banner.QuaviRoBannerCompatibleView
import org.koin.compose.LocalKoinScope
import app.theme.ThemedPreview
import app.quaviro.banner.BannerHandlerFactory
import app.quaviro.banner.BannerScreen
import app.quaviro.banner.BannerScreenHandler
import app.quaviro.banner.QuaviRoBannerFactory

class QuaviRoBannerFactoryImpl : QuaviRoBannerFactory {

    override fun createBanner(
        context: Context,
        screen: BannerScreen,
        marginStart: Int,
        marginTop: Int,
        marginEnd: Int,
        marginBottom: Int,
    ): QuaviRoBannerCompatibleView = object : QuaviRoBannerCompatibleView(context) {

        // Nullable so that bindContent can drop the reference after its first call, while the view
        // itself stays added as a child of the wrapper.
        private var composeView: ComposeView? = buildComposeView(
            context = context,
            screen = screen,
            marginStart = marginStart,
            marginTop = marginTop,
            marginEnd = marginEnd,
            marginBottom = marginBottom,
        )

        init {
            addView(composeView)
        }

        override fun bindContent() {
            composeView?.let { view ->
                view.createComposition()
            }
            // Clearing the field makes every later bindContent call do nothing.
            composeView = null
        }
    }

    @Composable
    override fun renderBanner(modifier: Modifier, state: BannerScreenHandler) {
        // Unlike createBanner, this path adds no theme wrapper or margins, and the caller supplies
        // the handler.
        QuaviRoBanner(modifier = modifier, state = state)
    }

    @Suppress("LongParameterList")
    private fun buildComposeView(
        context: Context,
        screen: BannerScreen,
        marginStart: Int,
        marginTop: Int,
        marginEnd: Int,
        marginBottom: Int,
    ): ComposeView = ComposeView(context).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed rather
        // than on detach, so the banner survives being detached and reattached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemedPreview {
                val scope = LocalKoinScope.current
                // Keyed on the scope, so the Koin lookup runs again only when a different scope is
                // provided.
                val factory = remember(scope) { scope.get<BannerHandlerFactory>() }
                val state = factory.createHandler(screen)
                QuaviRoBanner(
                    state = state,
                    modifier = Modifier.padding(marginStart.dp, marginTop.dp, marginEnd.dp, marginBottom.dp).fillMaxWidth(),
                )
            }
        }
    }
}
