/*
 * Builds the top-stories section of a lazy list: a header, then either five loading spinners or
 * one row per story, chosen by the state's type. Each composable wraps its content in
 * ProvideDimens, so that Dimens reads a fresh TopStoriesDimensions from a static composition
 * local. A story row shows a cropped image with an optional pro badge, then tickers, a headline of
 * at most two lines, and a line with source, formatted date and comment count. Taps on the row and
 * on tickers go out through the caller's callbacks.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.crypto.currency.R

/**
 * Pattern handed to DateFormatter.format for every story date in the row's meta line.
 */
private const val DATE_ANALYSIS_XXX_TIME_AGO = "MMM dd, yyyy HH:mm"

/**
 * Any composable that reads Dimens with no ProvideDimens above it gets the default
 * TopStoriesDimensions() from this factory.
 */
private val LocalAppDimens = staticCompositionLocalOf { TopStoriesDimensions() }

@Composable
private fun ProvideDimens(dimensions: TopStoriesDimensions, content: @Composable () -> Unit) {
    // remember keeps the first instance for the life of this call site, so a different dimensions
    // argument passed on recomposition is ignored.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

/**
 * The getter reads the composition, so it works only inside a composable and resolves to the
 * nearest enclosing ProvideDimens.
 */
private val Dimens: TopStoriesDimensions
    @Composable
    get() = LocalAppDimens.current

@Composable
fun TopStoriesHeader(metadata: MetaDataHelper) {
    ProvideDimens(TopStoriesDimensions()) {
        val modifier = Modifier.padding(start = Dimens.top_stories_text_start_padding)
        // The label comes from metadata.getTerm with a string resource id, not from
        // stringResource.
        Text(
            text = metadata.getTerm(R.string.bribevo_wl_idea_top_stories),
            style = H17Med.style,
            color = colorResource(R.color.primary_text),
            modifier = modifier,
        )
    }
}

@Composable
fun TopStory(
    dateFormatter: DateFormatter,
    topStory: TopStoryItem,
    onArticleClicked: (TopStoryItem) -> Unit,
    onTickerClicked: (Long) -> Unit,
) {
    // Every story row installs its own provider; Dimens must be read inside this lambda to see it.
    ProvideDimens(TopStoriesDimensions()) {
        // Padding comes before clickable in the chain, so the padded margin lies outside the
        // tappable area and a tap anywhere inside passes the whole item to onArticleClicked.
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.article_item_padding)
            .clickable { onArticleClicked(topStory) }

        Row(modifier = itemModifier) {
            // Box stacks its children without alignment, so the badge is drawn over the top-start
            // corner of the image.
            Box {
                AsyncImage(
                    model = topStory.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(Dimens.content_image_width, Dimens.content_image_height)
                        .padding(end = Dimens.content_image_padding_end),
                    contentScale = ContentScale.Crop,
                )
                // The badge is added only for pro stories; other rows show the image alone.
                if (topStory.isPro) {
                    val badgeModifier = Modifier
                        .padding(vertical = Dimens.pro_badge_vertical_padding)
                    Image(
                        painter = painterResource(R.drawable.ic_article_pro_badge),
                        contentDescription = null,
                        modifier = badgeModifier,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // Title and details
            Column {
                // FlowRow lets the tickers wrap onto extra lines; each ticker tap is reported as a
                // Long through onTickerClicked.
                FlowRow {
                    TopStoryTickers(topStory, onTickerClicked)
                }
                val headlineModifier = Modifier.padding(top = Dimens.headline_text_padding_top)
                // Long titles are cut at two lines and end with an ellipsis.
                Text(
                    text = topStory.title,
                    modifier = headlineModifier,
                    color = colorResource(R.color.primary_text),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = H17Med.style,
                )
                val providerModifier = Modifier.padding(top = Dimens.provider_text_padding_top)
                Row(modifier = providerModifier) {
                    // The date is formatted again on each recomposition of this row.
                    val dateText = dateFormatter.format(topStory.date, DATE_ANALYSIS_XXX_TIME_AGO)
                    val modifier = Modifier.padding(end = Dimens.date_comment_space_padding)
                    Text(
                        text = topStory.source,
                        style = B13Med.style,
                        color = colorResource(R.color.gray_2),
                        modifier = modifier,
                    )
                    // The same end padding as the source text spaces source, date and comment
                    // count evenly.
                    val dateModifier = Modifier.padding(end = Dimens.date_comment_space_padding)
                    Text(
                        text = dateText,
                        modifier = dateModifier,
                        style = B13Med.style,
                        color = colorResource(R.color.gray_2),
                    )
                    // A count of zero or below hides both the comment icon and the number.
                    if (topStory.commentsCount > 0) {
                        Image(
                            painter = painterResource(R.drawable.ic_number_comments_analysis),
                            contentDescription = null
                        )
                        val commentsModifier = Modifier.padding(
                            start = Dimens.date_comment_space_padding,
                            end = Dimens.date_comment_space_padding
                        )
                        Text(
                            text = topStory.commentsCount.toString(),
                            style = B13Med.style,
                            modifier = commentsModifier,
                            color = colorResource(R.color.gray_2),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds items to a LazyColumn or LazyRow; the header is always added first, whatever the state.
 */
internal fun LazyListScope.createTopStoriesItems(
    topStoriesState: TopStoriesUiState,
    meta: MetaDataHelper,
    dateFormatter: DateFormatter,
    onArticleClicked: (TopStoryItem) -> Unit,
    onTickerClicked: (Long) -> Unit,
) {
    item {
        TopStoriesHeader(meta)
    }

    when (topStoriesState.state) {
        is TopStoriesState.Loading -> {
            // A fixed five placeholder rows are shown while loading, not one per expected story.
            items(5) {
                LoadingListItem()
            }
        }
        is TopStoriesState.Success -> {
            // A null list adds nothing after the header; a list of three adds three rows. Keys use
            // each story's id, and lazy lists reject duplicate keys, so ids must be unique within
            // the list.
            topStoriesState.items?.let { items ->
                items(
                    count = items.size,
                    key = { index ->
                        items[index].id
                    }
                ) { index ->
                    val article = items[index]
                    TopStory(dateFormatter, article, onArticleClicked, onTickerClicked)
                }
            }
        }
        is TopStoriesState.Error, is TopStoriesState.Other -> {
            // ToDo: display error
        }
        is TopStoriesState.Empty -> {
            // ToDo is this applicable?
        }
    }
}

/**
 * Placeholder row shown by the Loading branch; the spinner is given the full row width.
 */
@Composable
private fun LoadingListItem() {
    ProvideDimens(TopStoriesDimensions()) {
        CircularProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}
