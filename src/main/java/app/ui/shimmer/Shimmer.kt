package app.ui.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.skeleton.SkeletonBlock

/** A bar that stands for a line of text while it loads; the modifier gives its size. */
@Composable
fun shimmerBar(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}

/** A block that stands for a short value or an icon while it loads; the modifier gives its size. */
@Composable
fun shimmerLine(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}

/** A block that stands for content while it loads; the modifier gives its size. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}

@Composable
fun ShimmerBox(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}

@Composable
fun Shimmer(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}
