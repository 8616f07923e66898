package app.ui.loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.resolveTheme
import app.ui.skeleton.SkeletonBlock

/** The spinner shown while a screen loads. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = resolveTheme().accent.primary)
}

/** A block that stands for a value while it loads; the modifier gives its size. */
@Composable
fun LoadingBlock(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}

@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}

@Composable
fun LoadingBox(modifier: Modifier = Modifier) {
    SkeletonBlock(modifier = modifier)
}
