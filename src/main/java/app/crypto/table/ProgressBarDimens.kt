/*
 * Holds default progress bar sizes: size, stroke width and height.
 */
package app.crypto.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ProgressBarDimens(
    val progressBarSize: Dp = 16.dp,
    val progressBarStrokeWidth: Dp = 2.dp,
    val progressBarHeight: Dp = 40.dp
)
