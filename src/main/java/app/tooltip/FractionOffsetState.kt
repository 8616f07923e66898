/*
 * Holds a fraction (default 0.5) and a Dp offset (default 0) in Compose state, so reads through
 * the getters are tracked by recomposition; nothing here exposes a setter.
 */
package app.tooltip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public class FractionOffsetState(percent: Float = 0.5F, offset: Dp = 0.dp) {
    private val percent: MutableState<Float> = mutableStateOf(percent)
    private val offset: MutableState<Dp> = mutableStateOf(offset)

    public fun getPercent(): Float = percent.value

    public fun getOffset(): Dp = offset.value
}
