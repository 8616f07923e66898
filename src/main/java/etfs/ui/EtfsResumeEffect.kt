/*
 * Pause-or-dispose callback returned by the resume effect in Etfs, which refreshes the view model.
 */
package etfs.ui

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import etfs.viewmodel.EtfsViewModel

internal class EtfsResumeEffect(
    private val viewModel: EtfsViewModel
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.refresh()
    }
}
