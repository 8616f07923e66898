/*
 * Collects dividends effects and shows each DisplayMessage in the snackbar, after resolving the
 * effect's term key to display text through the string provider.
 */
package app.dividends.ui

import app.overview.dividends.DividendsEffect
import app.snackbar.SnackbarHost
import common.experiments.StringResourceProvider
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveEventsCollector(
    private val snackbar: SnackbarHost,
    private val stringProvider: StringResourceProvider,
) : FlowCollector<DividendsEffect> {
    override suspend fun emit(value: DividendsEffect) {
        when (value) {
            is DividendsEffect.DisplayMessage ->
                snackbar.show(stringProvider.getStringByKey(value.termKey))
        }
    }
}
