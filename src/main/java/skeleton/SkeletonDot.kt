package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.resolveTheme

/** A grey dot that stands for a page indicator while content loads; the modifier gives its size. */
@Composable
fun SkeletonDot(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(resolveTheme().background.tertiary, CircleShape))
}
