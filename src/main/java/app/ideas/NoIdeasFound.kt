/*
 * Builds the empty-results view for idea search, stacked in a centered column: an illustration, a
 * title, a muted hint about changing filters, and an outlined button. All text comes from the
 * StringResourceProvider by key. The screen holds no state of its own. Pressing the button hands
 * GalroZaCommand.ClearFilters to the caller's onAction, which decides what clearing does.
 */
package app.ideas

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Drawables
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import common.experiments.StringResourceProvider
import watchlist5.GalroZaCommand

@Composable
fun Show(
    meta: StringResourceProvider,
    onAction: (GalroZaCommand) -> Unit,
) {
    // The 51dp side padding narrows the column, so the centered texts wrap before they reach the
    // screen edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 51.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(id = Drawables.noIdeas),
            contentDescription = null,
            modifier = Modifier.padding(top = 25.dp)
        )
        Text(
            text = meta.getStringByKey("wl_idea_we_didnt_find_anything"),
            modifier = Modifier.padding(top = 20.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Med.textStyle,
            textAlign = TextAlign.Center
        )
        // This hint uses the theme's muted color and a smaller regular style, so it reads as
        // secondary to the title above.
        Text(
            text = meta.getStringByKey("wl_idea_try_filter_parameters"),
            modifier = Modifier.padding(top = 10.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.muted,
            style = AppTypography.B14Reg.textStyle,
            textAlign = TextAlign.Center
        )
        // The click only sends the command. This view does not change any filter state itself.
        OutlinedButton(
            onClick = { onAction(GalroZaCommand.ClearFilters) },
            modifier = Modifier.padding(top = 32.dp),
            border = BorderStroke(
                width = 1.dp,
                color = resolveTheme(MaterialTheme.colors).accent.outline
            ),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.White),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(
                text = meta.getStringByKey("wl_idea_clear_filters"),
                color = resolveTheme(MaterialTheme.colors).accent.content,
                style = AppTypography.B14Reg.textStyle
            )
        }
    }
}
