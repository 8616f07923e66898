/*
 * Draws the icon-only button that opens the full time-frame chooser. It uses the unselected
 * controls background so it matches unselected option cells. The whole full-height box takes
 * clicks and is tagged timeChooserButton for UI tests.
 */
package timefilter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.ui.modifiers.testTag as withTestTag
import app.theme.resolveTheme

@Composable
internal fun TimeChooserButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    val colors = resolveTheme(MaterialTheme.colors)

    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxHeight()
            .background(colors.controls.unselectedBackground)
            .padding(4.dp)
            .withTestTag("timeChooserButton"),
        contentAlignment = Alignment.Center
    ) {
        // Icon centered
        Image(
            painter = painterResource(id = R.drawable.ic_time_chooser),
            contentDescription = null
        )
    }
}
