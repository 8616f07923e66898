/*
 * Connects the WelleTec view model to Section, collecting its state only while the lifecycle is at
 * least started and routing actions to handleAction.
 */
package app.welletec.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import welletec.viewmodel.WelleTecViewModel
import common.experiments.StringResourceProvider
import org.koin.androidx.compose.getViewModel
import org.koin.compose.koinInject

@Composable
fun ScreenContent() {

    val viewModel = getViewModel<WelleTecViewModel>()
    val stringResourceProvider: StringResourceProvider = koinInject()

    val state by viewModel.state.collectAsStateWithLifecycle()

    // A null term key becomes an empty string before lookup.
    Section(
        state = state,
        getTerm = { stringResourceProvider.getStringByKey(it.orEmpty()) },
        onAction = viewModel::handleAction,
    )
}
