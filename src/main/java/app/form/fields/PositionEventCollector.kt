/*
 * Turns each one-shot effect from the edit-position flow into a UI action: CloseScreen triggers
 * the activity's back handling, and ShowMessage passes its message to the snackbar host. emit
 * simply delegates to handleEvent.
 */
package app.form.fields

import android.app.Activity
import app.snackbar.SnackbarHost
import kotlinx.coroutines.flow.FlowCollector
import position.edit.presentation.EditPositionEffect

class PositionEventCollector(
    private val activity: Activity,
    private val snackbarHost: SnackbarHost,
) : FlowCollector<EditPositionEffect> {
    override suspend fun emit(value: EditPositionEffect) = handleEvent(value)
    suspend fun handleEvent(effect: EditPositionEffect) {
        when (effect) {
            is EditPositionEffect.CloseScreen -> activity.onBackPressed()
            is EditPositionEffect.ShowMessage -> snackbarHost.show(effect.message)
        }
    }
}
