/*
 * Turns each close-position effect into a UI response: going back on the activity, or showing the
 * effect's message in the snackbar host.
 */
package app.ui.form

import app.closeposition2.ClosePositionEffect
import app.snackbar.SnackbarHost
import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

internal class ClosePositionCollector(
    private val activity: Activity,
    private val snackbar: SnackbarHost,
) : FlowCollector<ClosePositionEffect> {
    /**
     * Flow collection calls this once per effect, each after the previous call returns.
     */
    override suspend fun emit(value : ClosePositionEffect) {
        when (value) {
            is ClosePositionEffect.CloseScreen -> activity.onBackPressed()
            is ClosePositionEffect.ShowMessage -> snackbar.show(value.message)
        }
    }
}
