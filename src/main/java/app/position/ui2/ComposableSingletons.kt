/*
 * Holds a composable lambda with an empty body, so invoking it draws nothing.
 */
package app.position.ui2

import androidx.compose.runtime.Composable

internal val closedPositionPreview: @Composable () -> Unit = {
}
