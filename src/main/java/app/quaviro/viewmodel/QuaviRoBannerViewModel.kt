/*
 * Runs a top banner that cycles through text keys and reports clicks and views. Each action and
 * text tick launches a coroutine on the main dispatcher from viewModelScope, so textIndex and the
 * UI state are changed only there. UI state is held in a StateFlow of QuaviRoBannerUiState, while
 * one-shot CTA effects go through a channel exposed as a flow. Dismiss hides the banner after
 * recording it through the controller. Each text tick re-reads the visibility policy and sets the
 * text.
 */
package app.quaviro.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.warren.WarrenTopBannerAnalytics
import app.banner7.QuaviRoBannerController
import app.screens.ScreenMapper
import app.util3.CoroutineDispatchers as DispatcherProvider
import app.quaviro.QuaviRoBannerEvent
import app.quaviro.QuaviRoBannerUiState
import app.quaviro.QuaviRoCtaEvent
import app.quaviro.banner.BannerScreen
import common.experiments.StringResourceProvider
import feature.quaviro.QuaviRoBannerPolicy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class QuaviRoBannerViewModel(
    private val screen: BannerScreen,
    private val textFactoryProvider: ScreenMapper,
    private val metadata: StringResourceProvider,
    private val quaviRoMarketsBannerVisibilityManager: QuaviRoBannerController,
    private val getBannerVisibilityUseCase: QuaviRoBannerPolicy,
    private val coroutineContextProvider: DispatcherProvider,
    private val bannersAnalytics: WarrenTopBannerAnalytics,
) : ViewModel() {
    private val mutableState = MutableStateFlow(QuaviRoBannerUiState())
    val state = mutableState.asStateFlow()

    /**
     * RENDEZVOUS makes send suspend until a collector receives, and receiveAsFlow hands each
     * effect to one collector only, so an Open action waits in its coroutine while nothing
     * collects.
     */
    private val effectChannel = Channel<QuaviRoCtaEvent>(Channel.RENDEZVOUS)
    val effectFlow = effectChannel.receiveAsFlow()

    private var textIndex = 0

    /**
     * Resolved once, on the first typeText call; a screen that maps to null gives an empty list.
     */
    private val textLines: List<String> by lazy { textFactoryProvider.mapScreen(screen)?.text ?: emptyList() }

    fun handleAction(action: QuaviRoBannerEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                QuaviRoBannerEvent.OpenQuaviRo -> {
                    bannersAnalytics.trackTopBannerClicked(screen)
                    effectChannel.send(QuaviRoCtaEvent.OpenQuaviRoCta)
                }

                QuaviRoBannerEvent.Dismiss -> {
                    // The dismissal is recorded through the controller before the banner is hidden
                    // locally.
                    quaviRoMarketsBannerVisibilityManager.markBannerShown()
                    mutableState.update { it.copy(isVisible = false) }
                }

                QuaviRoBannerEvent.BannerIsShown -> {
                    bannersAnalytics.trackTopBannerViewed(screen)
                }
            }
        }
    }

    // Shows the next banner text, wrapping back to the first one after the last.
    fun typeText() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // An empty list or an out-of-range index gives null, so the whole update is skipped,
            // including the visibility check.
            textLines.getOrNull(textIndex)?.let {
                mutableState.update { state ->
                    state.copy(
                        isVisible = getBannerVisibilityUseCase.shouldShowBanner(),
                        text = metadata.getStringByKey(it)
                    )
                }
                // With three lines the index goes 0, 1, 2 and then back to 0 on the fourth call.
                textIndex++
                if (textIndex >= textLines.size) {
                    textIndex = 0
                }
            }
        }
    }
}
