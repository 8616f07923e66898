/*
 * Declares a composable way to draw the pro-unlock button. It has a main variant and a preview
 * variant, and both take the same modifier, size, optional text and click callback.
 */
package ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import paywall2.ButtonSize

interface ButtonRenderer {

    @Composable
    fun renderButton(
        modifier: Modifier,
        buttonType: ButtonSize,
        text: String?,
        onClick: () -> Unit
    )

    @Composable
    fun renderButtonPreview(
        modifier: Modifier,
        buttonType: ButtonSize,
        text: String?,
        onClick: () -> Unit
    )
}
