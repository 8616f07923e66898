package bonds

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import bonds2.BondsViewModel

/** Disconnects the view model when the screen pauses or leaves composition. */
internal class ResumeEffectResult(
    private val lifecycleOwnerScope: LifecycleResumePauseEffectScope,
    private val viewModel: BondsViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs on every pause as well as on leaving composition, undoing the connection made after
     * each ScreenLoad.
     */
    override fun runPauseOrOnDisposeEffect() {
        viewModel.disconnect()
    }
}
