/*
 * Draws a 46dp placeholder row on the theme's primary background, made of four skeleton blocks.
 * Two blocks are stacked on the left and two are right-aligned on the right. SkeletonBlock is
 * imported under the alias Divider, so every Divider call here draws a skeleton block.
 */
package app.fairvalue6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.skeleton.SkeletonBlock as Divider
import app.theme.AppTheme

@Composable
fun PlaceholderContent(
) {
    Row(
        modifier = Modifier.background(
            resolveTheme(AppTheme.current)
                .backgroundColor.primary
        ).padding(
            start = 16.dp,
            end = 32.dp,
        ).height(46.dp)

    ) {
        // Skeleton blocks standing in for the content while it loads
        Column(modifier = Modifier.padding(top = 8.dp)) {
            Divider(
                modifier = Modifier.size(45.dp, 10.dp)
            )
            Spacer(modifier = Modifier.height(11.dp))
            Divider(
                modifier = Modifier.size(99.dp, 10.dp)
            )
        }
        // The weighted spacer takes the row's leftover width, which pushes the right column
        // against the 32dp end padding.
        Spacer(modifier = Modifier.weight(1f))
        // The column stacks exactly as tall as the left one: 10 top padding + 8 + 13 + 8 = 39dp,
        // matching 8 + 10 + 11 + 10 = 39dp, so both fit inside the 46dp row.
        Column(
            modifier = Modifier.padding(top = 10.dp),
            horizontalAlignment = Alignment.End
        ) {
            Divider(
                modifier = Modifier.size(59.dp, 8.dp)
            )
            Spacer(modifier = Modifier.height(13.dp))
            Divider(
                modifier = Modifier.size(45.dp, 8.dp)
            )
        }

    }

}
