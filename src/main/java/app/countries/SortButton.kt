/*
 * Draws a pair of sort arrows, one pointing each way, and highlights the arrow that matches the
 * current Direction. Tapping the pair only reports SortClicked, leaving the next direction to
 * whoever handles the action.
 */
package app.countries

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.ThemePalettes
import app.state5.Direction
import app.state5.FairValueAction
import app.ui.modifiers.clickableNoRipple
import com.quaterex.investing.R

@Composable
fun SortButton(
    sortType: Direction,
    onAction: (FairValueAction)->Unit
) {

    // Only an 8dp end padding is applied, and the tap target is the whole Row covering both
    // arrows.
    Row(
        modifier = Modifier
            .padding(
                start = 0.dp,
                bottom = 0.dp,
                end = 8.dp,
                top = 0.dp
            )
            .clickableNoRipple {
                // No direction is passed, so the handler must work out the next sort order from
                // its own state.
                onAction(FairValueAction.SortClicked)
            }
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_sort_arrow),
            contentDescription = null,
            tint = when (sortType) {
                // For UP, the first arrow uses the base text colour and the rotated one falls back
                // to the secondary tint. DOWN is the mirror case, and any other Direction leaves
                // both arrows in the tint.
                Direction.UP -> {
                    ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.base
                }

                else -> {
                    ThemePalettes.resolveTheme(MaterialTheme.colors).secondaryColor.tint
                }
            }

        )
        // Same arrow turned upside down for the opposite direction
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_sort_arrow),
            contentDescription = null,
            modifier = Modifier
                .rotate(180f),
            tint = when (sortType) {
                Direction.DOWN -> {
                    ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.base
                }

                else -> {
                    ThemePalettes.resolveTheme(MaterialTheme.colors).secondaryColor.tint
                }
            },

            )

    }

}
