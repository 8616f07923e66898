package app.listing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import coil.compose.AsyncImage
import model.InstrumentModel
import model.ListItem
import resources.ColorResources

/**
 * Renders an article item card with Coil image, title, source, date, optional Pro icon,
 * and an instrument tag row above the title.
 *
 * @param data Article item data.
 * @param modifier Outer modifier.
 * @param padding Start padding of the image row.
 * @param onItemClick Click listener for the card.
 * @param onLongClick Tag click callback with instrument ID.
 */
@Composable
internal fun renderItemCard(
    data : ListItem.ArticleItem,
    modifier : Modifier = Modifier,
    padding : Dp = 0.dp,
    onItemClick : (ListItem.ArticleItem) -> Unit = {},
    onLongClick : (Long) -> Unit = {},
) {
    // The card's click covers the whole Box. Because clickable comes before the padding, the 4dp
    // bottom padding is also tappable. The Pro icon is a later child of the Box, so it is drawn
    // over the Row.
    Box(
        modifier = modifier
            .clickable { onItemClick(data) }
            .padding(bottom = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding, top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image is fixed at 100x64dp, and Crop fills that area whatever the source aspect
            // ratio. Its own 8dp top padding adds to the Row's 8dp, so the image sits 16dp below
            // the card top.
            AsyncImage(
                model = data.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp).size(100.dp,64.dp),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the text column whatever width is left after the 100dp image, so
            // long titles wrap there instead of pushing the row wider.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tags sit above the title. A tap on a tag is handled by the tag's own clickable
                // and reports the instrument ID to onLongClick, not onItemClick.
                renderTagRow(data = data, onClick = onLongClick)
                // The title is capped at three lines and ends with an ellipsis when it is longer.
                Text(
                    text =  data.title,
                    modifier =  Modifier.fillMaxWidth(),
                    color =  AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style =  AppTypography.H17Med.style
                )
                Row(
                    modifier =Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text =  data.source,
                        color =  AppPalettes.resolveTheme(MaterialTheme.colors).content.secondary,
                        style =   AppTypography.B13Reg.style
                    )
                    Text(
                        text =    data.date,
                        modifier =   Modifier.padding(horizontal = 10.dp),
                        color =   AppPalettes.resolveTheme(MaterialTheme.colors).content.secondary,
                        style =   AppTypography.B13Reg.style
                    )
                }
            }
        }
        // This is drawn last, at the Box's default top-start, 8dp down. It ignores the Row's start
        // padding, so it overlaps the image corner.
        if (data.isPro)
            Image(
                painter = painterResource(ColorResources.proIcon),
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp)
            )
    }
}

/**
 * Renders the horizontal row of instrument tags.
 *
 * @param data Article item data.
 * @param onClick Tag click callback with instrument ID.
 */
@Composable
private fun renderTagRow(
    data : ListItem.ArticleItem,
    onClick : (Long) -> Unit,
) {
    // The tag row is bounded to the column width, and extra tags scroll sideways. An empty
    // instrument list emits no tags.
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        populateTagRow(data, onClick)
    }
}

/**
 * Populates the lazy row with instrument tags and spacers.
 *
 * @param data Article item data.
 * @param onClick Tag click callback with instrument ID.
 */
private fun LazyListScope.populateTagRow(
    data: ListItem.ArticleItem,
    onClick: (Long) -> Unit
) {
    val list : List<InstrumentModel> = data.instrumentList
    itemsIndexed(list) { index, item ->
        renderItemRow(item, onClick)
        // The 8dp gap follows every tag but the last. With 3 tags, gaps come after indexes 0 and
        // 1.
        if (index < data.instrumentList.size - 1) Spacer(modifier = Modifier.size(8.dp))
    }
}
