package app.belvavo

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.markets.belvavo.BelvaVoViewModel

// Runs when the lifecycle leaves the resumed state or the effect is disposed.
class ResumeDisposable(
    private val lifecycleOwnerScope: LifecycleResumePauseEffectScope,
    private val viewModel: BelvaVoViewModel
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Called once per resume cycle, either on pause or when the effect leaves composition,
     * whichever comes first.
     */
    override fun runPauseOrOnDisposeEffect() {
        viewModel.connect()
    }
}
