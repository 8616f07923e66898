/*
 * Draws the expand arrow icon and animates its rotation over 500 ms, so it sits as drawn when
 * expanded and turned half a turn when collapsed.
 */
package markets.expandable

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
fun ExpandArrowIcon(
    expanded: Boolean,
    tint: Color,
) {
    // The target is 0 when expanded and -180 degrees when collapsed, so each toggle spins the
    // arrow by half a turn. A change during the animation continues from the current angle instead
    // of jumping.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 0f else -180f,
        animationSpec = tween(durationMillis = 500),
        label = "",
    )

    Icon(
        painter = painterResource(id = R.drawable.ic_expand_arrow),
        contentDescription = null,
        modifier = Modifier.rotate(rotation),
        tint = tint,
    )
}
