/*
 * Draws a fixed loading layout made only of SkeletonBlock shapes inside one padded Column tinted
 * with the theme background. SkeletonScreen sets the vertical order: header, a 189dp block, a
 * button row, then four body groups. The private helpers only emit blocks and rely on that Column
 * to stack them.
 */
package app.content.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as PlaceholderBlock
import app.ui.skeleton.SkeletonBlock as PlaceholderButton
import app.theme.AppTheme
import app.theme.resolveTheme

@Composable
fun SkeletonScreen() {
    // The background is the resolved theme's backgroundColor, converted with toColor for use by
    // the background modifier.
    val baseColor = resolveTheme(
        AppTheme.colorScheme
    ).backgroundColor
        .toColor()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(baseColor)
            .padding(10.dp)
    ) {
        HeaderSkeleton()
        Spacer(modifier = Modifier.height(8.dp))
        PlaceholderBlock(
            modifier = Modifier
                .fillMaxWidth()
                .height(189.dp)
        )
        Spacer(modifier = Modifier.height(14.dp))
        FooterSkeleton()
        Spacer(modifier = Modifier.height(15.dp))
        // There are four identical body groups, each 16+8+16+8+16 = 64dp tall, separated by 50dp
        // spacers; no spacer follows the last one.
        BodySkeleton()
        Spacer(modifier = Modifier.height(50.dp))
        BodySkeleton()
        Spacer(modifier = Modifier.height(50.dp))
        BodySkeleton()
        Spacer(modifier = Modifier.height(50.dp))
        BodySkeleton()
    }
}

/**
 * This emits three blocks with no container of its own, so they stack only because the caller is a
 * Column. The final full-width 1dp block draws a divider line.
 */
@Composable
private fun HeaderSkeleton() {
    PlaceholderBlock(
        modifier = Modifier
            .fillMaxWidth()
            .height(25.dp)
    )

    Spacer(modifier = Modifier.height(5.dp))

    PlaceholderBlock(
        modifier = Modifier
            .size(100.dp, 16.dp)
    )

    Spacer(modifier = Modifier.height(8.dp))

    PlaceholderBlock(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    )
}

@Composable
private fun BodySkeleton() {
    PlaceholderBlock(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Line widths step down from full width to 270dp to 240dp.
    PlaceholderBlock(
        modifier = Modifier
            .size(270.dp, 16.dp)
    )

    Spacer(modifier = Modifier.height(8.dp))

    PlaceholderBlock(
        modifier = Modifier
            .size(240.dp, 16.dp)
    )
}

/**
 * PlaceholderButton is the same SkeletonBlock under another import name. The row is always
 * 140+8+140 = 288dp wide, whatever the screen width.
 */
@Composable
private fun FooterSkeleton() {
    Row {
        PlaceholderButton(
            modifier = Modifier.size(140.dp, 45.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        PlaceholderButton(
            modifier = Modifier.size(140.dp, 45.dp)
        )
    }
}
