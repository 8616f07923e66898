/*
 * Holds the phone consent screen state, which starts as loading, and feeds each incoming event to
 * the reducer. The reducer returns a new state, an optional one-off verification event and an
 * optional follow-up action. The follow-up action goes back through onAction.
 */
package webinar.consent.phone2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers as DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent
import consent.phone.reducer.CombinedPhoneReducer as FormViewModelActionProcessor

internal class PhoneViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val actionProcessor: FormViewModelActionProcessor
) : ViewModel() {

    private val actionState = MutableStateFlow<PhoneUiState>(PhoneUiState.Loading)

    val state: StateFlow<PhoneUiState> =
        actionState.asStateFlow()

    private val actionEvents = Channel<VerificationEvent>()

    val events: Flow<VerificationEvent> =
        actionEvents.receiveAsFlow()

    fun onAction(action: PhoneEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The reducer sees the state current when this coroutine runs, which may differ from
            // the state when onAction was called.
            val processingResult = actionProcessor.process(action, state.value)
            actionState.update {
                processingResult.state
            }

            // The channel is created with default capacity, so send suspends until a collector
            // receives the event. The follow-up action waits for that.
            processingResult.event?.let { actionEvents.send(it) }
            // A follow-up action launches a new coroutine through onAction instead of being
            // handled inline.
            processingResult.action?.let { this@PhoneViewModel.onAction(it) }
        }
    }
}
