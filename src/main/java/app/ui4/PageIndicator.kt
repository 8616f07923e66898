/*
 * Draws a centred row of circular page dots, one per page. The current page's dot is coloured
 * active and the others inactive. dotSizeFor picks each dot's target size from a six-dot window
 * around the current page, and animateDpAsState animates the size whenever it changes. Dots
 * outside the window shrink to zero and drop their padding, so only the window takes up space.
 */
package app.ui4

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

/**
 * currentPage is compared by index, starting at 0; a value outside 0 until pageCount highlights no
 * dot.
 */
@Composable
fun PageIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    dotSize: Dp = 10.dp,
    spacing: Dp = 10.dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(pageCount) { dotIndex ->
            val isSelected = currentPage == dotIndex
            val color = if (isSelected) {
                resolveTheme(MaterialTheme.colors).brand.active
            } else {
                resolveTheme(MaterialTheme.colors).neutral.inactive
            }
            val targetSize = dotSizeFor(pageCount, currentPage, dotIndex, dotSize)
            // Each dot animates towards its target, so the window slides smoothly as currentPage
            // changes.
            val animatedSize by animateDpAsState(targetSize, label = "dot_size_animation")
            Box(
                modifier = Modifier
                    .padding(horizontal = if (targetSize == 0.dp) 0.dp else spacing / 2)
                    .clip(CircleShape)
                    .background(color)
                    .size(animatedSize)
            )
        }
    }
}

// Dots at the edges of the visible window shrink unless they are the first or last page;
// dots outside the window collapse to zero.
private fun dotSizeFor(pageCount: Int, currentPage: Int, dotIndex: Int, dotSize: Dp): Dp {
    // With exactly six pages every dot keeps full size, since all of them fit in the window.
    if (pageCount == 6) {
        return dotSize
    }
    // The window spans six indices, 0..5, until currentPage reaches 5; then it slides to keep the
    // current page second from the right. For example, currentPage 7 gives 3..8.
    val currentDots = if (currentPage >= 5) (currentPage - 4..(currentPage + 1)) else 0..5
    // With the default 10dp, an edge dot shrinks to about 6.67dp.
    val deportSize = dotSize / 1.5f
    if (dotIndex == currentDots.first) {
        return if (currentDots.first == 0) dotSize else deportSize
    }

    if (dotIndex == currentDots.last) {
        return if (currentDots.last == pageCount - 1) dotSize else deportSize
    }
    // For pageCount 10 and currentPage 7, dot 3 and dot 8 are shrunk, dots 4 to 7 are full size,
    // and dots 0 to 2 and 9 are zero.
    return if(dotIndex in currentDots) return dotSize else 0.dp
}
