/*
 * Reserves a full-width strip of fixed height and, while isShow is true, draws a centered circular
 * progress indicator in it. Its height, size and stroke width come from a ProgressBarDimens read
 * through a static composition local.
 */
package app.crypto.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.appColors

/**
 * Static local: if nothing higher in the tree provides a value, every read gets the default
 * instance built by createZeroPadding.
 */
private val LocalPadding = staticCompositionLocalOf { createZeroPadding() }

/**
 * A loading progress indicator centered within a full-width box.
 *
 * @param isShow If true, displays the progress indicator.
 */
@Composable
fun showLoading(isShow: Boolean) {
    // The box keeps its height whether isShow is true or false, so content below does not move
    // when the indicator appears or hides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(currentPadding().progressBarHeight),
        contentAlignment = Alignment.Center
    ) {
        if (isShow) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(currentPadding().progressBarSize)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.appColors.accentColor.brand,
                strokeWidth = currentPadding().progressBarStrokeWidth
            )
        }
    }
}

private fun createZeroPadding(): ProgressBarDimens = ProgressBarDimens()

@Composable
private fun currentPadding(): ProgressBarDimens = LocalPadding.current
