/*
 * Fixed spinner sizes in density-independent pixels, with a default size and a smaller one.
 */
package app.ui.animation2

import androidx.compose.ui.unit.dp

object SpinnerDimens {
    val defaultSize = 80.dp
    val smallSize = 56.dp
}
