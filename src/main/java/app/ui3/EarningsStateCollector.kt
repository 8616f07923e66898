/*
 * Turns each HistoryEffect it collects into a user-visible reaction.
 */
package app.ui3

import app.content.TermResolver
import app.snackbar.SnackbarHost
import earnings.labels.EarningsLabels
import earnings4.HistoryEffect
import kotlinx.coroutines.flow.FlowCollector

class EarningsStateCollector(
    private val snackbarHostState: SnackbarHost,
    private val resolver: TermResolver
) : FlowCollector<HistoryEffect> {
    override suspend fun emit(value: HistoryEffect) {
        when (value) {
            // ShowError resolves the error label when it is emitted and shows it through the
            // snackbar host.
            HistoryEffect.ShowError -> snackbarHostState.show(
                resolver.resolve(EarningsLabels.error)
            )
        }
    }
}
