/*
 * Backs the edition chooser screen. changeEdition runs in viewModelScope: it raises loading, asks
 * the verifier about the chosen edition, and then either starts that edition on the calling
 * activity or emits a failure signal on events. The UI observes loading as Compose state and
 * collects events to react to failures. trackClick only forwards a click to the tracking handler.
 */
package editions.chooser

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.edition.launch.EditionNavigator
import app.edition.verify.EditionVerifier
import app.edition2.Edition
import app.monitoring.Result
import app.tracking.settings.SettingsTrackingHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EditionChooserViewModel(
    private val selectedEditionManager: EditionNavigator,
    private val sendChangeEditionToServerUseCase: EditionVerifier,
    private val editionChooserTrackingApi: SettingsTrackingHandler
) : ViewModel() {

    /**
     * With no replay and no buffer, emit suspends until active collectors take the value, and a
     * value emitted while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()
    val loading: MutableState<Boolean> = mutableStateOf(false)

    fun changeEdition(callerActivity: Activity, edition: Edition) {

        viewModelScope.launch {
            // Loading is set before the verify call and cleared after whichever branch ran.
            loading.value = true

            when (sendChangeEditionToServerUseCase.verify(edition)) {
                is Result.Success -> {
                    selectedEditionManager.startEdition(callerActivity, edition)
                }

                is Result.Failure -> {
                    // Unit carries no detail, so collectors learn only that verification failed.
                    mutableEvents.emit(Unit)
                }
            }

            loading.value = false
        }
    }

    fun trackClick() {
        editionChooserTrackingApi.trackLanguageSettingsClick()
    }
}
