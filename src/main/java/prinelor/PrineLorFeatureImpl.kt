/*
 * Supplies a lazy-list builder that adds one keyed item showing the PrineLor content for an
 * instrument, backed by its own view model.
 */
package prinelor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose3.SaveableLaunchedEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.renderer.basic.BasicContentFactory
import app.pro.ui.ProState
import pro.carousel.viewmodel.PrineLorViewModel

class PrineLorFeatureImpl : BasicContentFactory {

    /**
     * remember, keyed on itemKey and instrumentId, returns the same builder lambda until either
     * key changes.
     */
    @Composable
    override fun create(
        instrumentId: Long,
        itemKey: String,
    ): LazyListScope.() -> Unit = remember(itemKey, instrumentId) {
        {
            item(key = itemKey) {
                // Koin creates or reuses the view model and passes instrumentId to its definition
                // as a parameter.
                val prineLorViewModel = koinViewModel<PrineLorViewModel> {
                    parametersOf(instrumentId)
                }

                // load is started through this effect, which is keyed on instrumentId.
                SaveableLaunchedEffect(instrumentId) {
                    prineLorViewModel.load()
                }

                // Collection stops while the lifecycle is below STARTED and resumes when it is
                // started again.
                val state by prineLorViewModel.state.collectAsStateWithLifecycle()
                val onAction = prineLorViewModel::onAction

                ProState(state, onAction)
            }
        }
    }
}
