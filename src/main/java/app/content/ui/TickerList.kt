/*
 * Draws the ticker list and lays an 80dp-high gradient over its top. Inside a Box, later children
 * draw over earlier ones, so the gradient, declared second, covers the start of the list.
 */
package app.content.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.article.event.TickerModel
import app.theme.resolveTheme

@Composable
fun ShowTickerList(tickers: List<TickerModel>) {
    Box {
        TickerList(tickers)
        // Gradient overlay drawn on top of the ticker list
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(
                    brush = Brush.Companion.verticalGradient(
                        listOf(
                            colorResource(R.color.gradient_start),
                            resolveTheme(MaterialTheme.colorScheme).backgroundColor.primary
                        )
                    )
                )
        )
    }
}
