/*
 * Renders one entry of an expandable list as a full-width row with an image followed by a
 * single-line title. Tapping the row passes the model's action to the caller.
 */
package markets.expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.obvedex.model.BannerAction
import app.obvedex.model.ExpandableListItemModel
import app.ui.text.AppText
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun ExpandableListItem(
    expandableListItemModel: ExpandableListItemModel,
    onAction: (BannerAction) -> Unit,
) {
    // Clickable is applied after padding, so the padding is outside the touch target and taps
    // there do nothing. That padding is 9dp at the start and 12dp at the top and bottom. The row
    // has no end padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 9.dp, top = 12.dp, bottom = 12.dp)
            .clickable { onAction(expandableListItemModel.action) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null, so screen readers treat the image as decorative.
        Image(
            painter = painterResource(id = expandableListItemModel.imgRes),
            contentDescription = null,
        )

        // A long title is cut to one line with an ellipsis. Its color comes from the resolved
        // theme, so it follows the current Material colors.
        AppText(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically),
            text = expandableListItemModel.title,
            style = AppTypography.H17Reg.style,
            color = resolveTheme(MaterialTheme.colors).textColor.color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
