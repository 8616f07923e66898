package app.items

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.appPalette
import app.ui.compose3.AppTypography

/**
 * The "PRO" mark beside the title of a key statistic that only pro users see in full.
 */
@Composable
internal fun KeyStatisticProTag(modifier: Modifier = Modifier) {
    Text(
        text = "PRO",
        modifier = modifier,
        style = AppTypography.C12Med.style,
        color = MaterialTheme.colors.appPalette().textColor.primary,
    )
}
