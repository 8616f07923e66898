/*
 * Draws a row of page dots, one per page up to count. Each dot is a 6 dp circle, spaced 15 dp
 * apart. The dot at currentPage uses the primary text color and all others use tertiary.
 */
package app.banner.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

@Composable
fun PageIndicator(count: Int, currentPage: Int) {

    Row(
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {

        // A count of 0 or less draws an empty row. A currentPage outside 0 until count highlights
        // no dot. For example, count 4 and currentPage 2 gives dot 2 in primary and dots 0, 1 and
        // 3 in tertiary.
        for (i in 0 until count) {

            val dotModifier = Modifier
                .background(
                    color = when (i) {
                        currentPage -> MaterialTheme.colors.appColors.textColor.primary

                        else -> MaterialTheme.colors.appColors.textColor.tertiary
                    },
                    shape = CircleShape
                )
                .size(6.dp)

            Box(dotModifier)
        }
    }
}
