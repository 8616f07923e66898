/*
 * Result object for a lifecycle resume effect: when the screen pauses or the effect leaves
 * composition, it asks the commodities view model to refresh.
 */
package commodities.ui

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import commodities.CommoditiesViewModel

class ResumeEffectHandle(
    private val lifecycleOwnerScope: LifecycleResumePauseEffectScope,
    private val viewModel: CommoditiesViewModel
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.refresh()
    }
}
