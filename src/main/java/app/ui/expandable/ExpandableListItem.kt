/*
 * Draws one tappable row of an expandable list: the model's drawable resource followed by its
 * title rendered as single-line markdown, with taps forwarding the model's BannerAction through
 * onAction.
 */
package app.ui.expandable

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
import app.news.model.BannerAction
import app.news.model.ExpandableListItem
import app.theme.theme
import app.ui.compose3.AppTypography
import app.ui.text.MarkdownText

@Composable
fun ExpandableListItem(expandableListItemModel: ExpandableListItem, onAction: (BannerAction) -> Unit) {
    // padding is applied before clickable, so the 9dp start inset and the 12dp top and bottom
    // strips lie outside the tap area.
    Row(
        modifier =
        Modifier.fillMaxWidth()
            .padding(start = 9.dp, top = 12.dp, bottom = 12.dp)
            .clickable { onAction(expandableListItemModel.action) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = expandableListItemModel.imgRes), contentDescription = null)
        // softWrap false with maxLines 1 keeps a long title on one line, cut with an ellipsis
        // inside the 16dp side padding, instead of letting the row grow taller.
        MarkdownText(
            modifier =
            Modifier.padding(horizontal = 16.dp).align(alignment = Alignment.CenterVertically),
            text = expandableListItemModel.title,
            color = MaterialTheme.colors.theme.textColor.color,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTypography.H17Reg.textStyle
        )
    }
}
