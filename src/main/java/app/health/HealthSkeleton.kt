/*
 * Draws a fixed loading placeholder: a centered column of skeleton blocks separated by spacers,
 * then a full-width panel in the theme's main background colour holding more blocks and a row of
 * dots. It takes no parameters and reads only the theme, so its height is fixed at 72 + 160 + 76 +
 * 14 + 32 + 290 = 644dp.
 */
package app.health

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemePalettes
import app.theme.AppTheme
import app.ui.skeleton.SkeletonBlock as SkeletonBox
import skeleton.SkeletonDot

@Composable
fun HealthSkeleton() {
    // The colour is read from AppTheme.current and is applied only to the inner panel.
    val main = ThemePalettes.resolveTheme(AppTheme.current).backgroundColors.main
    Column(
            Modifier,
            Arrangement.Top,
            Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(72.dp))
        SkeletonBox(Modifier.width(220.dp).height(160.dp))
        Spacer(Modifier.height(76.dp))
        SkeletonBox(Modifier.width(130.dp).height(14.dp))
        Spacer(Modifier.height(32.dp))
        // The panel's contents take 192dp, so within its fixed 290dp height the remaining 98dp
        // stays empty at the bottom.
        Column(
                Modifier.fillMaxWidth().height(290.dp).background(main),
                Arrangement.Top,
                Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(36.dp))
            SkeletonBox(Modifier.width(188.dp).height(16.dp))
            Spacer(Modifier.height(22.dp))
            SkeletonBox(Modifier.width(106.dp).height(18.dp))
            Spacer(Modifier.height(14.dp))
            SkeletonBox(Modifier.width(146.dp).height(8.dp))
            Spacer(Modifier.height(12.dp))
            SkeletonBox(Modifier.width(281.dp).height(8.dp))
            Spacer(Modifier.height(48.dp))
            Row(
                    Modifier.align(Alignment.CenterHorizontally),
                    Arrangement.Start,
                    Alignment.CenterVertically,
            ) {
                // Five dots separated by 10.dp gaps
                repeat(5) { index ->
                    SkeletonDot(Modifier.size(10.dp))
                    // Index 4 is the last dot, so skipping the gap there leaves no trailing space
                    // and makes the row 5 × 10 + 4 × 10 = 90dp wide.
                    if (index != 4) {
                        Spacer(Modifier.width(10.dp))
                    }
                }
            }
        }
    }
}
