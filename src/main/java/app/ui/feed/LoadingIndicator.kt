/*
 * Centers a StatusBanner in a full-width box with 25dp of space above it and 50dp below, with no
 * horizontal inset, so it keeps its vertical spacing wherever it is placed.
 */
package app.ui.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 25.dp,
                end = 0.dp,
                bottom = 50.dp
            ),
    ) {
        StatusBanner(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
