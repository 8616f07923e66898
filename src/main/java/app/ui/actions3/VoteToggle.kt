package app.ui.actions3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One round vote button. While its own vote is being sent (isSelected) it shows a progress ring
 * instead of the icon; it takes taps only while no vote is being sent (isAnyVoting).
 */
@Composable
internal fun showToggle(
    bgColorProvider: Int,
    iconRes: Int,
    isSelected: Boolean,
    isAnyVoting: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(Color(bgColorProvider))
            .clickable(enabled = isAnyVoting, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (isSelected) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Icon(painter = painterResource(iconRes), contentDescription = null, tint = Color.Unspecified)
        }
    }
}
