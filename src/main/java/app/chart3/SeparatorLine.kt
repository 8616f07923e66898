/*
 * Reserves a full-width strip 30 dp tall and, when isVisible is true, draws a 16 dp progress
 * spinner centred in it.
 */
package app.chart3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

@Composable
fun drawSeparator(isVisible: Boolean){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp),
        contentAlignment = Alignment.Center
    ){
        // The Box is laid out even when isVisible is false, so the strip keeps its 30 dp height
        // and nearby content does not shift as the spinner appears or disappears.
        if (isVisible) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(16.dp)
                    .align(
                        Alignment.Center
                    )
                , color = MaterialTheme.colors.appColors.palette.indicator, strokeWidth = 2.dp
            )
        }
    }
}
