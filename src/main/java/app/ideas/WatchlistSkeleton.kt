/*
 * Draws a placeholder idea card out of plain blocks, using the same 176dp height and 10dp padding
 * as ItemCell so that rows keep their size when data replaces it. The blocks sit in five bands: a
 * title and meta row, a short subtitle line, a metric column beside a copy-card block, a
 * full-width line, and a row of holding blocks. Every size and gap comes from the constants at the
 * end of the file.
 */
package app.ideas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as Divider
import app.theme.AppTheme
import app.theme.ThemePalettes
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
internal fun BrineTiaSkeleton() {
    val theme = ThemePalettes.resolveTheme(AppTheme.current)

    // The vertical budget is 16 + 10 + 8 + 56 + 18 + 8 + 17 + 18 = 151dp of content. That sits
    // inside the 156dp left after 10dp of padding top and bottom, leaving 5dp unused below the
    // last row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IDEA_SKELETON_HEIGHT)
            .background(
                color = theme.backgroundColor.primary,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(IDEA_SKELETON_PADDING)
    ) {
        // SpaceBetween pushes the 188dp title block to the left and the 55dp meta block to the
        // right edge. The row is 16dp tall, the taller of the two blocks.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier.size(
                    width = IDEA_SKELETON_TITLE_WIDTH,
                    height = IDEA_SKELETON_TITLE_HEIGHT
                )
            )
            Divider(
                modifier = Modifier.size(
                    width = IDEA_SKELETON_META_WIDTH,
                    height = IDEA_SKELETON_META_HEIGHT
                )
            )
        }

        Spacer(modifier = Modifier.height(IDEA_SKELETON_AFTER_TOP_ROW_SPACING))

        Divider(
            modifier = Modifier.size(
                width = IDEA_SKELETON_SECONDARY_TITLE_WIDTH,
                height = IDEA_SKELETON_LINE_HEIGHT
            )
        )

        // With bottom alignment the row is 56dp tall (25 + 18 + 5 + 8 from the left column). The
        // 51dp copy-card block therefore starts 5dp below the row top, and both blocks end flush.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The 25dp leading spacer is what makes this column taller than the copy-card block
            // beside it.
            Column {
                Spacer(modifier = Modifier.height(IDEA_SKELETON_ROW_MIDDLE_TOP_SPACING))
                Divider(
                    modifier = Modifier.size(
                        width = IDEA_SKELETON_METRIC_WIDTH,
                        height = IDEA_SKELETON_METRIC_HEIGHT
                    )
                )
                Spacer(modifier = Modifier.height(IDEA_SKELETON_ROW_TEXT_SPACING))
                Divider(
                    modifier = Modifier.size(
                        width = IDEA_SKELETON_METRIC_LABEL_WIDTH,
                        height = IDEA_SKELETON_LINE_HEIGHT
                    )
                )
            }

            Divider(
                modifier = Modifier.size(
                    width = IDEA_SKELETON_COPY_CARD_WIDTH,
                    height = IDEA_SKELETON_COPY_CARD_HEIGHT
                )
            )
        }

        Spacer(modifier = Modifier.height(IDEA_SKELETON_AFTER_ROW_SPACING))

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(IDEA_SKELETON_LINE_HEIGHT)
        )

        Spacer(modifier = Modifier.height(IDEA_SKELETON_AFTER_META_SPACING))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(IDEA_SKELETON_HOLDING_SPACING)
        ) {
            // The holding placeholders reuse the metric block size of 66 by 18dp and are spaced
            // 18dp apart.
            repeat(IDEA_SKELETON_HOLDING_COUNT) {
                Divider(
                    modifier = Modifier.size(
                        width = IDEA_SKELETON_METRIC_WIDTH,
                        height = IDEA_SKELETON_METRIC_HEIGHT
                    )
                )
            }
        }
    }
}

/**
 * This constant is internal rather than private, unlike the others. It must stay equal to
 * IDEA_CELL_HEIGHT in IdeaItem.kt.
 */
internal val IDEA_SKELETON_HEIGHT = 176.dp

private val IDEA_SKELETON_PADDING = 10.dp

private val IDEA_SKELETON_TITLE_WIDTH = 188.dp

private val IDEA_SKELETON_META_WIDTH = 55.dp

private val IDEA_SKELETON_META_HEIGHT = 14.dp

private val IDEA_SKELETON_TITLE_HEIGHT = 16.dp

/**
 * This height is shared by the subtitle, the metric label and the full-width lines.
 */
private val IDEA_SKELETON_LINE_HEIGHT = 8.dp

private val IDEA_SKELETON_METRIC_HEIGHT = 18.dp

private val IDEA_SKELETON_AFTER_TOP_ROW_SPACING = 10.dp

private val IDEA_SKELETON_SECONDARY_TITLE_WIDTH = 86.dp

private val IDEA_SKELETON_ROW_MIDDLE_TOP_SPACING = 25.dp

private val IDEA_SKELETON_METRIC_WIDTH = 66.dp

private val IDEA_SKELETON_ROW_TEXT_SPACING = 5.dp

private val IDEA_SKELETON_METRIC_LABEL_WIDTH = 130.dp

private val IDEA_SKELETON_COPY_CARD_WIDTH = 130.dp

private val IDEA_SKELETON_COPY_CARD_HEIGHT = 51.dp

private val IDEA_SKELETON_AFTER_ROW_SPACING = 18.dp

private val IDEA_SKELETON_AFTER_META_SPACING = 17.dp

private val IDEA_SKELETON_HOLDING_SPACING = 18.dp

/**
 * Changing this count changes the holdings row width: each extra block adds 66dp plus an 18dp gap.
 */
private const val IDEA_SKELETON_HOLDING_COUNT = 5
