/*
 * Draws a fixed-size skeleton that stands in for the instrument content while it loads. Its top
 * row has a wide block on the left and a small block pushed to the right by a weighted spacer.
 * Below that sits a thin, wide block, with fixed spacing around it. Every size is a constant dp
 * value, so the skeleton does not adapt to the real content.
 */
package app.instrument.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as PlaceholderItem
import app.theme.QuaviRoPalettes

@Composable
internal fun InstrumentInfoPlaceholder(): Unit =
    Column(
        modifier =
            Modifier
                .background(QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row {
            PlaceholderItem(
                modifier = Modifier.size(155.dp, 16.dp),
            )
            // The weight takes all the row's free width and pushes the small block toward the end,
            // and the 2.dp spacer after it keeps that block just off the edge.
            Spacer(modifier = Modifier.weight(1f))
            PlaceholderItem(
                modifier = Modifier.size(19.dp, 16.dp),
            )
            Spacer(modifier = Modifier.width(2.dp))
        }

        Spacer(modifier = Modifier.height(16.dp))
        PlaceholderItem(
            modifier = Modifier.size(240.dp, 8.dp),
        )

        Spacer(modifier = Modifier.height(4.dp))
    }
