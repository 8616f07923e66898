/*
 * Fills all the space its parent offers and shows a loading indicator centered in it, with nothing
 * else drawn.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingSpinner as LoadingIndicator

@Composable
fun SeparatorItem() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        LoadingIndicator(
            Modifier
                .align(Alignment.Center),
        )
    }
}
