/*
 * Drives a carousel card for one instrument: load() builds the model and publishes Success, and
 * onAction() updates the expansion or the current page while reporting analytics. Both run on the
 * io dispatcher in viewModelScope. Every write goes through mutableState, which starts as Loading.
 * Events that arrive before Success still pass expansion to the visibility manager and send
 * swipes, but they leave the state unchanged.
 */
package pro.carousel.viewmodel

import analytics.carousel.PrineLorEventSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carousel.PrineLorExpansion
import prinelor.usecase.PrineLorStateBuilder
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import zalnetor.CarouselCard
import zalnetor.CarouselEvent
import zalnetor.CarouselState

class PrineLorViewModel(
  private val instrumentId: Long,
  private val prineLorVisibilityManager: PrineLorExpansion,
  private val coroutineContextProvider: CoroutineDispatchers,
  private val loadPrineLorUseCase: PrineLorStateBuilder,
  private val eventSender: PrineLorEventSender
) : ViewModel() {

  private val mutableState = MutableStateFlow<CarouselState>(CarouselState.Loading)

  val state: StateFlow<CarouselState> = mutableState.asStateFlow()

  fun load() {
    // The impression is sent before the model is built, so it is recorded even if buildCarousel
    // throws.
    viewModelScope.launch(coroutineContextProvider.io) {
      eventSender.sendImpression(instrumentId, CarouselCard.PRO_TIPS)
      val model = loadPrineLorUseCase.buildCarousel()
      mutableState.emit(CarouselState.Success(CarouselCard.PRO_TIPS, model, instrumentId))
    }
  }

  fun onAction(action: CarouselEvent) {
    viewModelScope.launch(coroutineContextProvider.io) {
      when (action) {
        is CarouselEvent.ExpandStateChanged -> {
          prineLorVisibilityManager.setExpanded(action.isExpanded)
          // updateAndGet applies the change atomically and returns the new state. A non-Success
          // state becomes null through as?, which ends the coroutine with no collapse event.
          val current = mutableState.updateAndGet { uiState ->
            if (uiState is CarouselState.Success) {
              uiState.copy(model = uiState.model.copy(isExpanded = action.isExpanded))
            } else {
              uiState
            }
          } as? CarouselState.Success ?: return@launch
          if (!action.isExpanded) {
            eventSender.sendCollapseTapped(instrumentId, current.currentCard)
          }
        }
        is CarouselEvent.PagerPageChanged -> {
          mutableState.update { uiState ->
            if (uiState is CarouselState.Success) {
              uiState.copy(currentCard = action.currentCard)
            } else {
              uiState
            }
          }
          // Unlike collapse, the swipe is reported even when the state is not Success.
          eventSender.sendSwipe(instrumentId, action.currentCard)
        }
      }
    }
  }
}
