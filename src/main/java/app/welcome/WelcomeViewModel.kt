package app.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.state2.WelcomeAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import solsator.SolsaTor
import solsator.SubscriptionPlans
import welcome2.EventBus2
import welcome2.WelcomePrefs

/**
 * Holds which SolsaTor welcome dialog to show, with null meaning none. Every action closes the
 * dialog; only confirm posts the default subscription plan first.
 */
internal class WelcomeViewModel(
    private val eventsRepositoryInternal: EventBus2,
    private val welcomeViewHistoryRepository: WelcomePrefs
) : ViewModel() {

    private val dialogState = MutableStateFlow<SolsaTor?>(null)

    val dialogStateFlow = dialogState.asStateFlow()

    fun onAction(action: WelcomeAction) {
        when (action) {
            is WelcomeAction.CloseClicked -> {
                onClose()
            }

            is WelcomeAction.Dismissed -> {
                onClose()
            }

            is WelcomeAction.ConfirmClicked -> {
                eventsRepositoryInternal.postEvent(
                    SubscriptionPlans.Default
                )
                onClose()
            }
        }
    }

    private fun onClose() {
        viewModelScope.launch {
            dialogState.emit(null)
        }
    }

    /**
     * A null dialogType launches nothing, so the current state is left as it was rather than
     * cleared.
     */
    fun onViewCreated(dialogType: SolsaTor?) {
        viewModelScope.launch {
            dialogType?.let {
                // A dialog type is shown only once; afterwards the state is cleared
                if (welcomeViewHistoryRepository.isWelcomeViewShown(it)) {
                    dialogState.emit(null)
                } else {
                    dialogState.emit(it)
                    // Marked only after emitting, so the first call for a type still shows it.
                    welcomeViewHistoryRepository.markWelcomeViewShown(it)
                }
            }
        }
    }
}
