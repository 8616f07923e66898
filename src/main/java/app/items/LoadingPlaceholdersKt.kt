/*
 * Draws a loading skeleton shaped like a table: a title bar, then five rows, then a shorter
 * summary bar. Each row has two bars pushed to opposite edges, with a divider beneath them.
 * renderLoadingPlaceholders sets the top spacing and both bar widths for every row.
 * renderPlaceholderBlock turns each set of values into one row. The background and divider colors
 * come from resolveTheme applied to the current MaterialTheme colors.
 */
package app.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.loading.LoadingBlock

@Composable
fun renderLoadingPlaceholders() {

    // Padding comes before background in the chain, so the theme background fills only the area
    // inside the 16dp margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(resolveTheme(MaterialTheme.colors).backgroundColor.color)
    ) {

        // placeholder of the table title
        LoadingBlock(
            Modifier
                .height(16.dp)
                .width(145.dp)
        )

        // use couple of table rows placeholders
        renderPlaceholderBlock(Modifier.padding(top = 24.dp), 86.dp, 86.dp)
        // Each row has its own top spacing and bar widths. The first width sets the left bar and
        // the second sets the right bar. For example, 100dp and 116dp give a wider bar on the
        // right.
        renderPlaceholderBlock(Modifier.padding(top = 11.dp), 100.dp, 116.dp)
        renderPlaceholderBlock(Modifier.padding(top = 13.dp), 75.dp, 70.dp)
        renderPlaceholderBlock(Modifier.padding(top = 12.dp), 120.dp, 47.dp)
        renderPlaceholderBlock(Modifier.padding(top = 12.dp), 100.dp, 116.dp)

        // plus, placeholder of the table summary row
        Spacer(modifier = Modifier.height(14.dp))

        LoadingBlock(
            Modifier
                .height(12.dp)
                .width(100.dp)
        )
    }
}

/**
 * The caller's modifier is applied only to the Row, so the top padding sits above the bars and not
 * above the divider. Appending fillMaxWidth lets SpaceBetween push the two bars to opposite edges.
 */
@Composable
private fun renderPlaceholderBlock(modifier: Modifier, firstWidth: Dp, secondWidth: Dp) {

    Column {

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            LoadingBlock(
                Modifier
                    .height(8.dp)
                    .width(firstWidth)
            )

            LoadingBlock(
                Modifier
                    .height(8.dp)
                    .width(secondWidth)
            )
        }

        // The divider sits 10dp below the bars and uses the theme's separator color, like a table
        // row border.
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            color = resolveTheme(MaterialTheme.colors).separator.color
        )
    }
}
