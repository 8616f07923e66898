package app.ui.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

/** A grey rounded block that stands for content while it loads; the modifier gives its size. */
@Composable
fun SkeletonBlock(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(resolveTheme().background.tertiary, RoundedCornerShape(4.dp)))
}
