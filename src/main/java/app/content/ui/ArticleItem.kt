/*
 * Renders one news entry as a card: a fixed-size, cropped thumbnail loaded asynchronously beside a
 * column that holds the title and a "source | date" line. A Box wraps the padded row and can stack
 * a pro badge over it. Colors come from the theme's app palette and text styles from
 * AppTypography.
 */
package app.content.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.article.event.NewsItem
import app.ui.compose3.AppTypography
import androidx.compose.ui.graphics.painter.ColorPainter as colorPainter
import app.labels.Labels
import app.theme.appColors
import coil.compose.AsyncImage

/**
 * Single article item
 */
@Composable
fun ArticleItem(
    item: NewsItem,
    modifier: Modifier = Modifier
) {
    // A Box layers its children in declaration order, so with TopStart alignment the optional
    // badge below is drawn over the row's top-left corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding is set only on start, top and end, so the card adds no space below its content.
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The placeholder color fills the 130x80 slot while the image loads. Crop scales the
            // image to cover the slot and cuts off whatever overflows. A null description makes
            // the thumbnail decorative for accessibility services.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(
                    width = 130.dp,
                    height = 80.dp,
                ),
                placeholder = colorPainter(MaterialTheme.colors.appColors.palette.imagePlaceholder),
                contentScale = ContentScale.Crop
            )
            // Row measures the image first, so fillMaxWidth here takes only the width that is left
            // beside the thumbnail.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long titles are cut to three lines and end with an ellipsis.
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.appColors.textColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.H17Reg.style
                )
                // A source of "A" and a date of "B" give "A | B". This line sets no maxLines, so
                // it can wrap.
                Text(
                    text = "${item.source} | ${item.date}",
                    color = MaterialTheme.colors.appColors.palette.subtitleText,
                    style = AppTypography.B14Reg.style
                )
            }
        }
        // The badge is declared last so it is drawn over the row.
        if (item.isPro) {
            Image(
                painter = painterResource(Labels.pro),
                contentDescription = null
            )
        }
    }
}
