/*
 * Creates a banner screen handler inside composition and refreshes it whenever the lifecycle
 * resumes. The state is remembered per screen, so recomposition reuses it while a different screen
 * gets a new BannerScreenState; refreshes run in a coroutine scope tied to the composition.
 */
package quaviro.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.quaviro.banner.BannerHandlerFactory
import app.quaviro.banner.BannerScreen
import app.quaviro.banner.BannerScreenHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import quaviro.banner2.BannerScreenState

class QuaviRoBannerStateFactory : BannerHandlerFactory {

    @Composable
    override fun createHandler(screen: BannerScreen): BannerScreenHandler {
        val state: BannerScreenHandler = remember(screen) { BannerScreenState(screen) }
        val scope = rememberCoroutineScope()
        // The constant key keeps the effect from restarting on recomposition, so it runs once per
        // resume.
        LifecycleResumeEffect(true) { launchStateCollector(scope, state, this) }
        return state
    }

    // Refreshes the banner state every time the lifecycle is resumed
    private fun launchStateCollector(
        scope: CoroutineScope,
        state: BannerScreenHandler,
        lifecycleOwnerScope: LifecycleResumePauseEffectScope
    ): LifecyclePauseOrDisposeEffectResult {
        // Launched in the composition scope, so a pending refresh is cancelled when the composable
        // leaves, not on pause.
        scope.launch {
            state.refresh()
        }
        // There is nothing to undo on pause or dispose, so the cleanup is empty.
        return lifecycleOwnerScope.onPauseOrDispose { }
    }

}
