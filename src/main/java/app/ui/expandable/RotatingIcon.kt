/*
 * Shows the down-arrow icon with a rotation animated over 500ms: 0° when expanded and -180° when
 * collapsed.
 */
package app.ui.expandable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quaterex.investing.R

@Composable
fun RotatingIcon(expanded: Boolean, tint: Color) {
    // animateFloatAsState animates from the current angle, so toggling expanded mid-animation
    // turns back smoothly instead of jumping, and the first composition shows the target angle
    // without animating.
    val rotationAngle by
    animateFloatAsState(
        targetValue = if (expanded) 0f else -180f,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )

    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_down),
        contentDescription = null,
        modifier = Modifier.rotate(rotationAngle),
        tint = tint
    )
}
