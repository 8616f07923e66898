package app.ui.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.skeleton.SkeletonBlock

/** Stands in for a value that is still loading; the modifier gives its size. */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}
