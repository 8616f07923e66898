/*
 * Renders a fixed arrangement of Divider blocks (the alias under which SkeletonBlock is imported),
 * with every size and gap hard-coded in dp. An outer Column stacks a full-width header row of five
 * blocks on a themed background, followed by a horizontally padded section. That section holds a
 * large block beside a stack of small ones, two bars, and six two-block rows. The screen takes no
 * data and holds no state. The caller's modifier applies only to the outer Column.
 */
package app.ui.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as Divider
import app.theme.AppTheme
import app.theme.AppPalettes

@Composable
fun PlaceholderScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background modifier comes before padding, so the 14dp vertical padding sits inside
        // the colored area. The color is looked up through
        // AppPalettes.resolveTheme(AppTheme.theme) each time this composes. SpaceEvenly splits
        // leftover width into six equal gaps around the five blocks. For example, the blocks total
        // 240dp, so a 360dp-wide row leaves 120dp, or 20dp per gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppPalettes.resolveTheme(AppTheme.theme).backgroundColor.color)
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Divider(modifier = Modifier.size(width = 53.dp, height = 16.dp))
            Divider(modifier = Modifier.size(width = 56.dp, height = 16.dp))
            Divider(modifier = Modifier.size(width = 31.dp, height = 16.dp))
            Divider(modifier = Modifier.size(width = 50.dp, height = 16.dp))
            Divider(modifier = Modifier.size(width = 50.dp, height = 16.dp))
        }

        Spacer(modifier = Modifier.height(34.dp))

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Max sizes the row to its tallest child, which gives fillMaxHeight on
            // the inner Column a bounded height to fill. The 300x167dp block is taller than the
            // stack, which totals 5×8 + 23 + 36 + 29 + 26 = 154dp, so the row is 167dp high.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.size(300.dp, 167.dp))
                // The weighted spacer takes whatever width the two fixed-size children leave,
                // which pushes the small-block stack to the right edge. For example, a 400dp
                // screen minus 32dp of padding leaves 368dp, and 368 − 300 − 34 gives a 34dp gap.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Divider(modifier = Modifier.size(34.dp, 8.dp))
                    Spacer(modifier = Modifier.height(23.dp))
                    Divider(modifier = Modifier.size(34.dp, 8.dp))
                    Spacer(modifier = Modifier.height(36.dp))
                    Divider(modifier = Modifier.size(34.dp, 8.dp))
                    Spacer(modifier = Modifier.height(29.dp))
                    Divider(modifier = Modifier.size(34.dp, 8.dp))
                    Spacer(modifier = Modifier.height(26.dp))
                    Divider(modifier = Modifier.size(34.dp, 8.dp))
                }
            }

            Spacer(modifier = Modifier.height(19.dp))
            Divider(modifier = Modifier.size(270.dp, 8.dp))
            Spacer(modifier = Modifier.height(27.dp))
            // fillMaxWidth here spans the padded section, that is, the parent width minus 16dp on
            // each side.
            Divider(modifier = Modifier.fillMaxWidth().height(24.dp))

            Spacer(modifier = Modifier.height(50.dp))

            // In each of the six rows, the first block's width plus the spacer's width equals
            // 165dp (95+70, 62+103, 108+57). The second blocks therefore all start at the same x
            // offset and line up as a column. Changing a width means adjusting its spacer to keep
            // that sum.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.size(95.dp, 8.dp))
                Spacer(modifier = Modifier.width(70.dp))
                Divider(modifier = Modifier.size(95.dp, 8.dp))
            }

            // Each 25dp spacer sets the vertical gap between consecutive two-block rows.
            Spacer(modifier = Modifier.height(25.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.size(62.dp, 8.dp))
                Spacer(modifier = Modifier.width(103.dp))
                Divider(modifier = Modifier.size(125.dp, 8.dp))
            }

            Spacer(modifier = Modifier.height(25.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.size(108.dp, 8.dp))
                Spacer(modifier = Modifier.width(57.dp))
                Divider(modifier = Modifier.size(75.dp, 8.dp))
            }

            Spacer(modifier = Modifier.height(25.dp))

            // The last three rows repeat the first three row for row, in the same order.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.size(width = 95.dp, height = 8.dp))
                Spacer(modifier = Modifier.width(70.dp))
                Divider(modifier = Modifier.size(width = 95.dp, height = 8.dp))
            }

            Spacer(modifier = Modifier.height(25.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.size(62.dp, 8.dp))
                Spacer(modifier = Modifier.width(103.dp))
                Divider(modifier = Modifier.size(125.dp, 8.dp))
            }

            Spacer(modifier = Modifier.height(25.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.size(108.dp, 8.dp))
                Spacer(modifier = Modifier.width(57.dp))
                Divider(modifier = Modifier.size(75.dp, 8.dp))
            }
        }
    }
}
