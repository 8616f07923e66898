/*
 * Builds a LazyList item that gets its own WelleTecViewModel, loads data for an instrument keyed
 * by a refresh key, observes its events and draws the screen.
 */
package app.welletec

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.factory.ListenerFactory
import app.welletec.ui.ScreenContent
import app.ui.compose3.SaveableLaunchedEffect
import org.koin.androidx.compose.koinViewModel
import welletec.viewmodel.WelleTecViewModel

class WelleTecItemFactory : ListenerFactory {

    /**
     * remember returns the same builder lambda until instrumentId, itemKey or refreshKey changes.
     */
    @Composable
    override fun create(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit = remember(instrumentId, itemKey, refreshKey) {
        { addItem(itemKey, refreshKey, instrumentId) }
    }

    private fun LazyListScope.addItem(
        itemKey: String,
        refreshKey: String,
        instrumentId: Long,
    ) {
        // itemKey is the lazy list key, so this item keeps its identity across list updates.
        item(key = itemKey) {
            val vm = koinViewModel<WelleTecViewModel>()

            // Keyed by refreshKey, so a new refreshKey runs loadData again for the same
            // instrumentId.
            SaveableLaunchedEffect(key1 = refreshKey) {
                vm.loadData(instrumentId)
            }

            observeEvents(vm)

            ScreenContent()
        }

    }
}
