/*
 * Builds a lazy-list binder that adds one bold title row for an instrument section. Each row gets
 * its own view model keyed by itemKey, sends a PrepareText command tied to refreshKey, and renders
 * the title from the view model's state flow.
 */
package app.instrument.overviewtitle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.instrument.overview.InstrumentOverviewTitleViewModel
import app.screen.binding.ContentBinderFactory
import app.text.TextCommand
import app.ui.compose3.SaveableLaunchedEffect
import org.koin.androidx.compose.koinViewModel
import ui.text.boldText
import ui.titles.TitleLevel

class TitleItemFactory : ContentBinderFactory {

    @Composable
    override fun createBinder(
        sectionTitleType: TitleLevel,
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit {
        // The returned lambda only registers the item, and the list scope invokes it when building
        // its content.
        return { addItem(itemKey, refreshKey, sectionTitleType, instrumentId) }
    }

    private fun LazyListScope.addItem(
        itemKey: String,
        refreshKey: String,
        sectionTitleType: TitleLevel,
        instrumentId: Long
    ) {
        item(key = itemKey) {
            // Keying the view model by itemKey keeps separate title rows from sharing one
            // instance.
            val vm: InstrumentOverviewTitleViewModel = koinViewModel(key = itemKey)
            // The PrepareText command is keyed on refreshKey, so passing a new refreshKey is how a
            // caller asks for the title to be prepared again.
            SaveableLaunchedEffect(refreshKey) {
                vm.onAction(TextCommand.PrepareText(sectionTitleType, instrumentId))
            }
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            val state by vm.state.collectAsStateWithLifecycle()
            boldText(text = state.title)
        }
    }
}
