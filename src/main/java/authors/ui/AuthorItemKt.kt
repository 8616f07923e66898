/*
 * Renders one author as a full-width horizontal row: a circular avatar loaded asynchronously from
 * the author's image, an 8 dp gap, then the author's name in the primary text colour.
 */
package authors.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.qanda.model.AuthorModel
import app.qanda.model.SearchAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import coil.compose.AsyncImage

/**
 * Single author search result row. Tapping it sends [SearchAction.AuthorClicked].
 */
@Composable
fun AuthorItem(author: AuthorModel, onAction: (SearchAction) -> Unit) {
    // Modifier order matters here: clickable comes before padding, so the touch target also covers
    // the 16 dp and 8 dp padding around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(SearchAction.AuthorClicked(author)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 58 dp square is clipped to a circle. contentDescription is null, so screen readers
        // skip the avatar and announce only the name text.
        AsyncImage(
            model = author.image,
            contentDescription = null,
            modifier = Modifier.size(58.dp).clip(CircleShape),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = author.name,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Med.style,
        )
    }
}
