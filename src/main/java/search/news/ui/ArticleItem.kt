/*
 * Renders one tappable article row: a fixed-size cropped thumbnail on the left, then the title
 * above the author and date in a column. A tap anywhere on the row sends ArticleClicked with the
 * article and its section to onAction.
 */
package search.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.search3.ArticleModel
import app.search3.SearchAction

@Composable
fun ArticleItem(
    data: ArticleModel,
    searchSection: String,
    onAction: (SearchAction) -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onAction(SearchAction.ArticleClicked(data, searchSection)) }
            .padding(16.dp)
    ) {
        // Crop fills the 130 by 77 dp box and cuts off the overflow, so every thumbnail has the
        // same size.
        AsyncImage(
            model = data.image,
            contentDescription = null,
            modifier = Modifier
                .width(130.dp)
                .height(77.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            SectionText(
                text = data.title
            )
            ArticleInfo(data)
        }
    }

}
