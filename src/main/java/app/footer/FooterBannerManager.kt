/*
 * Keeps the latest footer banner data in a state flow that hosts observe. refreshBanner runs the
 * caller's builder block at once, then emits the built data on the main dispatcher. A state flow
 * skips a value equal to its current one.
 */
package app.footer

import app.util3.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FooterBannerManager(
    contextProvider: CoroutineDispatchers
) {
    private val scope = CoroutineScope(contextProvider.mainDispatcher + SupervisorJob())

    private val bannerState = MutableStateFlow<FooterBannerData?>(null)

    val bannerFlow = bannerState.asStateFlow()

    fun refreshBanner(screenKey: String, createParameters: FooterBannerData.Builder.() -> Unit) {
        FooterBannerData.Builder(screenKey)
            .apply(createParameters)
            .also {
                scope.launch {
                    bannerState.emit(it.build())
                }
            }
    }
}
