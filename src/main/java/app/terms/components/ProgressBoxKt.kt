/*
 * Centres a StatusBanner inside a full-width box padded 16dp top and bottom and 10dp at the sides;
 * the box takes its height from the banner.
 */
package app.terms.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

@Composable
fun ProgressBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        StatusBanner()
    }
}
