/*
 * Disables the rotation listener when the lifecycle pauses or the effect is disposed, undoing the
 * enable done on each resume.
 */
package app.dorrofen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class RotationEffectDisposable(
    private val lifecycleOwnerScope: LifecycleResumePauseEffectScope,
    private val rotationListener: RotationListener
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        rotationListener.disable()
    }
}
