package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The icon button of ActionButton.kt, under the names its callers use. */
object ActionButton {
    @Composable
    fun showActionButton(isSelected: Boolean, onClick: () -> Unit, padding: Dp = 16.dp, rippleRadius: Dp = Dp.Unspecified) =
        app.ui4.showActionButton(isSelected, onClick, padding, rippleRadius)

    @Composable
    operator fun invoke(isSelected: Boolean, onClick: () -> Unit) = app.ui4.showActionButton(isSelected, onClick)
}
