/*
 * Renders a top app bar whose title depends on the strategies UI state. A loaded state supplies
 * its model's name. Every other state yields an empty title and hides the badge. The back arrow
 * comes from ComposableSingletons and calls onNavigateBack.
 */
package ui.strategies

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cyriVik.CyriVikItemsState as StrategiesUiState
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography as AppTextStyle

/**
 * Top bar whose title comes from loaded content. onNavigateBack defaults to a no-op, so the navigation
 * icon is still shown when no handler is passed.
 */
@Composable
 fun StatusText(
    state: StrategiesUiState,
    onNavigateBack: () -> Unit = {},
) {
    // Only LoadedState carries a name. Any other state maps to an empty string, which drives the
    // badge check below.
    val text = when (state) {
        is StrategiesUiState.LoadedState -> state.model.name
        else -> ""
    }
    // The bar's background is the theme's header color.
    val backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.header

    // The navigation icon is the shared lambda from ComposableSingletons, wrapped in an IconButton
    // that runs onNavigateBack.
    TopAppBar(
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Long names wrap to at most two lines and then end with an ellipsis. The line
                // height is set to 23sp on a copy of the bold style.
                Text(
                    text = text,
                    color = resolveTheme(MaterialTheme.colors).textColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTextStyle.H17Bold.textStyle.copy(lineHeight = 23.sp),
                )
                // The badge appears only when there is a title. For example, a non-loaded state
                // gives an empty string, so only the empty Text is drawn.
                if (text.isNotEmpty()) {
                    // The 16dp bottom padding together with the 11dp height places the badge
                    // higher than the text's vertical center within the row.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_title_badge),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 4.dp, bottom = 16.dp).height(11.dp),
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBack, content = ComposableSingletons.content)
        },
        backgroundColor = backgroundColor,
    )
}
