/*
 * Implements ButtonRenderer with the paywall2 button composables. The main render draws
 * ProUnlockButton and the preview draws OutlinedProUnlockButton, and both receive the same four
 * inputs.
 */
package ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import paywall2.ButtonSize
import paywall2.OutlinedProUnlockButton
import paywall2.ProUnlockButton

class ComposeButtonRenderer() : ButtonRenderer {

    @Composable
    override fun renderButton(
        modifier: Modifier,
        buttonType: ButtonSize,
        text: String?,
        onClick: () -> Unit
    ) {
        // buttonType is passed on as the type. A null text is forwarded unchanged.
        ProUnlockButton(
            modifier = modifier,
            text = text,
            type = buttonType,
            onClick = onClick,
        )
    }

    @Composable
    override fun renderButtonPreview(
        modifier: Modifier,
        buttonType: ButtonSize,
        text: String?,
        onClick: () -> Unit
    ) {
        // The preview differs from renderButton only in using the outlined button; every argument
        // is passed the same way.
        OutlinedProUnlockButton(
            modifier = modifier,
            text = text,
            type = buttonType,
            onClick = onClick,
        )
    }
}
