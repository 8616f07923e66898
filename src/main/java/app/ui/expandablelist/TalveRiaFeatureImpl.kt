/*
 * Adds a lazy-list item that hosts the TalveRia terms screen. The view model comes from Koin,
 * loading is triggered per instrument, TermsPage renders its state and user actions go back
 * through onAction. A separate effect collects one-shot navigation actions while the lifecycle is
 * active and turns them into URL launches.
 */
package app.ui.expandablelist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.terms.screen.TermsPage
import app.ui.actions.ActionFactory
import app.ui.compose3.SaveableLaunchedEffect
import broker.BrokerNavigation
import broker.BrokerEvent
import talveria.viewmodel.TalveRiaViewModel
import links.UrlLauncher
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

class TalveRiaFeatureImpl : ActionFactory {

    /**
     * The returned lambda adds one item keyed by itemKey, so keys must be unique within the list.
     */
    @Composable
    override fun createAction(
        instrumentId: Long,
        itemKey: String
    ): LazyListScope.() -> Unit = {
        item(key = itemKey) {
            val viewModel = koinViewModel<TalveRiaViewModel>()

            // Keyed on instrumentId, so a different id sends LoadData again.
            SaveableLaunchedEffect(instrumentId) {
                viewModel.onAction(BrokerEvent.LoadData(instrumentId))
            }

            observeEvents(viewModel)

            TermsPage(
                instrumentId = instrumentId,
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onAction = viewModel::onAction
            )
        }
    }

    @Composable
    private fun observeEvents(viewModel: TalveRiaViewModel) {
        val urlLauncher: UrlLauncher = koinInject()
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on Unit, so collection starts once per composition. flowWithLifecycle stops it
        // below STARTED and restarts it on return.
        LaunchedEffect(Unit) {
            viewModel.actions
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { effect ->
                    when (effect) {
                        is BrokerNavigation.OpenBroker -> urlLauncher.openUrl(effect.url)
                        // OpenBrokers is matched as a single object, while OpenBroker carries its
                        // own url.
                        BrokerNavigation.OpenBrokers -> urlLauncher.openEvtaTo()
                    }
                }
        }
    }
}
