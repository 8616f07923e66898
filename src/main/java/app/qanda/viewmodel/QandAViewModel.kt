/*
 * Holds the Q&A screen's content and turns screen events into one-shot navigation events.
 * loadContent fills content with the loader's FAQ items, while onAction forwards back and URL
 * clicks onto a channel that the screen reads through events.
 */
package app.qanda.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.faq.FaqLoader
import faq.NavigationEvent
import faq.QuestionsState
import faq.ScreenEvent
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class QandAViewModel(
  private val contentFactory: FaqLoader,
  private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

  /**
   * Starts as Idle and changes only when a load finishes; StateFlow ignores a value equal to the
   * current one.
   */
  private val contentState = MutableStateFlow<QuestionsState>(QuestionsState.Idle)
  public val content: StateFlow<QuestionsState> = contentState.asStateFlow()

  /**
   * A default rendezvous channel, so send suspends until a collector takes the event.
   */
  private val eventChannel = Channel<NavigationEvent>()

  /**
   * receiveAsFlow gives each event to just one collector.
   */
  public val events: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

  /**
   * Each call launches a new load, and its result replaces content as Loaded.
   */
  public fun loadContent() {
    viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
      val content = contentFactory.loadFaqItems()
      contentState.emit(
        QuestionsState.Loaded(questions = content)
      )
    }
  }

  public fun onAction(qandAAction: ScreenEvent) {
    viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
      when (qandAAction) {
        is ScreenEvent.BackClicked -> {
          eventChannel.send(NavigationEvent.BackClicked)
        }

        is ScreenEvent.UrlClicked -> {
          eventChannel.send(NavigationEvent.UrlClicked(qandAAction.url))
        }
      }
    }
  }
}
