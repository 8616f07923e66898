/*
 * Renders the most-undervalued stocks section of the search explorer as a Compose UI driven by an
 * ObveDexState. ObveDexRoot supplies a set of spacing values through a composition local, and
 * ObveDex then picks one of three layouts from the content state: a locked premium card, a header
 * with five skeleton cards, or a header with a horizontal list of symbol cards. Every composable
 * here reads its sizes through Dimens. Clicks are not handled here; they are passed up through the
 * callbacks given to ObveDexRoot. Number formatting uses a Localizer fetched once from Koin.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import color.parseColor

import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import localization.Localizer
import core.PriceChangeColors

import instrument.Instrument

import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import skeleton.SkeletonBox
import skeleton.SkeletonIcon

import typography.FontTheme

import undervalued.ContentState
import undervalued.ObveDexState
import undervalued.UndervaluedSymbol

/**
 * Holds the spacings and sizes used by this section, all as defaults. close_size_click (28dp)
 * equals close_padding (12dp) plus close_size (16dp), so the close icon's tap area ends exactly at
 * the icon's far edges.
 */
private data class ObveDexDimensions(
    val list_padding_top: Dp = 20.dp,
    val default_padding_start_end: Dp = 16.dp,
    val item_padding_start: Dp = 10.dp,

    // locked state dimensions
    val close_size: Dp = 16.dp,
    val close_size_click: Dp = 28.dp,
    val close_padding: Dp = 12.dp,
    val title_padding_top: Dp = 16.dp,
    val subtitle_padding_top: Dp = 8.dp,
    val cta_padding_top: Dp = 16.dp,
    val row_height: Dp = 50.dp,
    val locked_stroke: Dp = 1.dp,
    val locked_radius: Dp = 12.dp,

    // item dimensions
    val item_width: Dp = 124.dp,
    val item_inner_padding: Dp = 12.dp,
    val checked_size: Dp = 16.dp,
    val ticker_padding_top: Dp = 4.dp,
    val price_padding_top: Dp = 6.dp,
    val percent_change_padding_bottom: Dp = 2.dp,
    val rounded_corners: Dp = 12.dp
)

// resolved once from Koin
private val localizer: Localizer = object : KoinComponent {
    /**
     * The inject delegate is lazy, but reading .value at once forces the Koin lookup while this
     * file's top-level properties are set up. Koin must therefore be started before any function
     * in this file is first called.
     */
    val value: Localizer by inject()
}.value

/**
 * Static local, so a new value recomposes the whole provided subtree instead of tracking readers.
 * Composables called outside ProvideDimens, such as the public LockedState, fall back to a default
 * ObveDexDimensions, which has the same values ObveDexRoot passes.
 */
private val LocalAppDimens = staticCompositionLocalOf { ObveDexDimensions() }

// dimensions provided by ProvideDimens
private val Dimens: ObveDexDimensions
    /**
     * Composable getter, so Dimens can only be read during composition; it returns whatever the
     * nearest provider supplied.
     */
    @Composable
    get() = LocalAppDimens.current

@Composable
private fun ProvideDimens(
    dimensions: ObveDexDimensions,
    content: @Composable () -> Unit
) {
    // remember keeps the first instance passed in. A different dimensions argument on a later
    // recomposition is ignored until this call leaves the composition.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

@Composable
fun ObveDexRoot(
    state: ObveDexState,
    onViewMoreClick: () -> Unit,
    onItemClick: (Instrument) -> Unit,
    onItemStarClick: (Instrument, isChecked: Boolean) -> Unit,
    onGetPremiumClick: () -> Unit,
    onClosePremiumClick: () -> Unit,
    meta: MetaDataHelper
) {
    // A fresh default ObveDexDimensions is built on each recomposition, but ProvideDimens keeps
    // only the remembered first one.
    ProvideDimens(
        ObveDexDimensions()
    ) {
        ObveDex(
            state = state,
            onViewMoreClick = onViewMoreClick,
            onItemClick = onItemClick,
            onItemStarClick = onItemStarClick,
            onGetPremiumClick = onGetPremiumClick,
            onClosePremiumClick = onClosePremiumClick,
            meta = meta
        )
    }
}

@Composable
private fun ObveDex(
    state: ObveDexState,
    onViewMoreClick: () -> Unit,
    onItemClick: (Instrument) -> Unit,
    onItemStarClick: (Instrument, isChecked: Boolean) -> Unit,
    onGetPremiumClick: () -> Unit,
    onClosePremiumClick: () -> Unit,
    meta: MetaDataHelper
) {
    // Error and Empty draw nothing at all, not even the header. Locked shows only the premium card
    // without a header. Loading and Success both show the header, then skeleton cards or real
    // cards.
    when (state.contentState) {
        // nothing is shown for these states
        is ContentState.Error,
        is ContentState.Empty -> Unit

        is ContentState.Locked -> {
            LockedState(meta, onGetPremiumClick, onClosePremiumClick)
        }

        is ContentState.Loading -> {
            ObveDexSectionHeader(meta, onViewMoreClick)
            LoadingState()
        }

        is ContentState.Success -> {
            ObveDexSectionHeader(meta, onViewMoreClick)

            // The whole state is passed on, not just the symbols, because SuccessState also needs
            // the list scroll state it holds.
            SuccessState(state, onItemClick, onItemStarClick)
        }
    }
}

@Composable
private fun ObveDexSectionHeader(
    metaData: MetaDataHelper,
    onViewMoreClick: () -> Unit
) {
    // All texts come from MetaDataHelper terms by resource id. The view-all callback and the pro
    // badge painter are passed to SectionHeader along with them.
    SectionHeader(
        metaData.getTerm(R.string.bribevo_stocks_most_undervalued),
        metaData.getTerm(R.string.bribevo_wl_idea_undervalued_tickers_by_volume),
        metaData.getTerm(R.string.bribevo_stocks_most_undervalued),
        metaData.getTerm(R.string.bribevo_most_undervalued_tooltip),
        metaData.getTerm(R.string.bribevo_wl_idea_view_all),
        onViewMoreClick,
        painterResource(id = R.drawable.ic_investing_pro)
    )
}

@Composable
private fun SuccessState(
    state: ObveDexState,
    onItemClick: (Instrument) -> Unit,
    onItemStarClick: (Instrument, isChecked: Boolean) -> Unit
) {
    // If Success arrives with null data, the section shows only the header that ObveDex already
    // drew above it.
    val symbols = state.data?.symbols ?: return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Scroll position lives in state.listState, so it survives recomposition and stays with
        // whatever owns the state. The content padding insets only the first and last cards;
        // spacedBy puts 10dp between neighbours.
        LazyRow(
            modifier = Modifier.padding(top = Dimens.list_padding_top),
            state = state.listState,
            contentPadding = PaddingValues(
                start = Dimens.default_padding_start_end,
                end = Dimens.default_padding_start_end
            ),
            horizontalArrangement = Arrangement.spacedBy(Dimens.item_padding_start)
        ) {
            // Adds one lazy item per symbol in list order. No key is given, so items are
            // identified by their position.
            symbols.forEach { symbol ->
                item {
                    ObveDexItem(
                        item = symbol,
                        onItemClick = onItemClick,
                        onItemStarClick = onItemStarClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ObveDexItem(
    item: UndervaluedSymbol,
    onItemClick: (Instrument) -> Unit,
    onItemStarClick: (Instrument, isChecked: Boolean) -> Unit
) {
    // Resolved through Koin on each composition; it supplies the colour resource ids for gains and
    // losses.
    val colors = koinInject<PriceChangeColors>()
    // The whole card is tappable, but the tap is dropped when the symbol has no instrument.
    val itemModifier = Modifier
        .width(Dimens.item_width)
        .clickable { item.instrument?.let { onItemClick(it) } }

    Box(itemModifier) {
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.quaternary_bg),
                    shape = RoundedCornerShape(Dimens.rounded_corners)
                )
                .padding(Dimens.item_inner_padding)
                .fillMaxHeight(),
            horizontalAlignment = Alignment.Start
        ) {
            // Zero upside counts as positive: 0f picks positiveColor and -3.5f picks
            // negativeColor. The same colour is used for both the upside percentage and the fair
            // value below it.
            val changeColor = colorResource(
                id = if (item.valuation.upside >= 0f) {
                    colors.positiveColor
                } else {
                    colors.negativeColor
                }
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Shows upside as the localized number followed by '%'; for example, 12.5 becomes
                // "12.5%" in a locale that formats it that way.
                LtrText(
                    "${localizer.formatNumber(item.valuation.upside)}%",
                    FontTheme.B14Reg.value,
                    changeColor
                )
                // The star has its own clickable inside the clickable card. It passes the
                // watchlist flag as it was before the tap, so the callback must decide whether to
                // add or remove.
                Image(
                    modifier = Modifier
                        .size(Dimens.checked_size)
                        .clickable { item.instrument?.let { onItemStarClick(it, item.isInWatchlist) } },
                    painter = if (item.isInWatchlist) {
                        painterResource(id = R.drawable.ic_star_full)
                    } else {
                        painterResource(id = R.drawable.ic_star_add)
                    },
                    contentDescription = null
                )
            }

            // Fair value uses the upside colour, not a neutral text colour.
            Text(
                text = localizer.formatNumber(item.valuation.fairValue),
                color = changeColor,
                style = FontTheme.B14Reg.value
            )

            // A missing instrument leaves the ticker, price and percent lines as empty strings
            // rather than removing them, so the card keeps its height.
            val nameText = item.instrument?.ticker ?: ""
            Text(
                modifier = Modifier.padding(top = Dimens.ticker_padding_top),
                text = nameText,
                style = FontTheme.B14Bold.value,
                color = colorResource(id = R.color.primary_text)
            )

            val priceText = item.instrument?.lastPrice ?: ""
            Text(
                modifier = Modifier.padding(top = Dimens.price_padding_top),
                text = priceText,
                style = FontTheme.C12Med.value,
                color = colorResource(id = R.color.tertiary_text)
            )

            val percentText = item.instrument?.changePercent ?: ""
            // changeColor is a colour string that parseColor turns into a Color. A null instrument
            // or null colour falls back to the tertiary text colour below.
            val changeTextColor = item.instrument?.changeColor
                ?.let {
                    parseColor(it)
                }

            LtrText(
                percentText,
                FontTheme.C12Med.value,
                changeTextColor ?: colorResource(id = R.color.tertiary_text),
                Modifier.padding(bottom = Dimens.percent_change_padding_bottom)
            )
        }
    }
}

@Composable
private fun LoadingState() {
    // Always five placeholders in a plain Row, not a lazy list. Only the start is padded, so the
    // row can run past the right edge.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.item_padding_start),
        modifier = Modifier
            .padding(
                top = Dimens.list_padding_top,
                start = Dimens.default_padding_start_end
            )
    ) {
        // The count is fixed and does not depend on how many symbols the data will hold.
        repeat(5) { LoadingListItem() }
    }
}

@Composable
private fun LoadingListItem() {
    // Uses the same width, background, corner radius and inner padding as ObveDexItem, so the
    // skeleton cards line up with the real ones that replace them.
    Box(
        modifier = Modifier.width(Dimens.item_width)
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.quaternary_bg),
                    shape = RoundedCornerShape(Dimens.rounded_corners)
                )
                .padding(Dimens.item_inner_padding),
            horizontalAlignment = Alignment.Start
        ) {
            // first row for values
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // This first row stands for the upside text and the star icon, aligned and spread
                // like the real row.
                SkeletonBox(
                    Modifier
                        .width(50.dp)
                        .height(8.dp)
                )
                SkeletonIcon(Modifier.size(20.dp))
            }

            // The fixed spacers and box heights set the skeleton's height by hand. Unlike a real
            // card it has no fillMaxHeight.
            Spacer(modifier = Modifier.height(10.dp))

            // Stands in for the fair value line.
            SkeletonBox(
                Modifier
                    .width(64.dp)
                    .height(8.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The taller 16dp box stands in for the bold ticker line.
            SkeletonBox(
                Modifier
                    .width(50.dp)
                    .height(16.dp)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // price
            SkeletonBox(
                Modifier
                    .width(48.dp)
                    .height(8.dp)
            )

            // Gap between the price and percent placeholders.
            Spacer(modifier = Modifier.height(8.dp))

            // percent change
            SkeletonBox(
                Modifier
                    .width(30.dp)
                    .height(8.dp)
            )

            // Trailing gap at the bottom, in place of the real card's bottom padding on the
            // percent text.
            Spacer(modifier = Modifier.height(9.dp))
        }
    }
}

/**
 * Public, so it can also be used outside ObveDexRoot, where Dimens falls back to the default
 * dimensions. Its content is stacked in this order: close control, pro logo, title, subtitle and
 * call to action.
 */
@Composable
fun LockedState(
    meta: MetaDataHelper,
    onGetPremiumClick: () -> Unit,
    onClosePremiumClick: () -> Unit
) {
    // Padding is applied before the border, so the bordered outline is inset 16dp on each side.
    // The column's height is fixed at row_height, whatever its content needs.
    Column(
        modifier = Modifier
            .padding(
                start = Dimens.default_padding_start_end,
                end = Dimens.default_padding_start_end
            )
            .fillMaxWidth()
            .height(Dimens.row_height)
            .border(
                border = BorderStroke(Dimens.locked_stroke, colorResource(id = R.color.gray_3)),
                shape = RoundedCornerShape(CornerSize(Dimens.locked_radius))
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both children are aligned to the top-end corner. The empty 28dp clickable box takes the
        // close taps, and the 16dp icon is drawn over it, inset 12dp from the top and end, so the
        // icon fills the far corner of the tap area.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            Box(
                modifier = Modifier
                    .size(Dimens.close_size_click)
                    .clickable { onClosePremiumClick() }
            ) {}
            Image(
                painter = painterResource(id = R.drawable.ic_close4),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = Dimens.close_padding,
                        end = Dimens.close_padding
                    )
                    .size(Dimens.close_size)
            )
        }
        // Centred by the column's horizontal alignment.
        Image(
            painter = painterResource(id = R.drawable.ic_pro_logo),
            contentDescription = null
        )
        // Title and subtitle are centred and padded 16dp on each side inside the bordered area, so
        // long terms wrap before reaching the border.
        Text(
            text = meta.getTerm(R.string.bribevo_wl_idea_unlock_undervalued_stocks),
            style = FontTheme.H17Med.value,
            color = colorResource(id = R.color.primary_text),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    top = Dimens.title_padding_top,
                    start = Dimens.default_padding_start_end,
                    end = Dimens.default_padding_start_end
                )
        )
        Text(
            text = meta.getTerm(R.string.bribevo_wl_idea_see_potential_outlook),
            style = FontTheme.B15Reg.value,
            color = colorResource(id = R.color.secondary_text),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    top = Dimens.subtitle_padding_top,
                    start = Dimens.default_padding_start_end,
                    end = Dimens.default_padding_start_end
                )
        )
        // The premium callback is handed straight to ProCta together with the terms source; the
        // padding matches the texts above it.
        ProCta(
            meta,
            onGetPremiumClick,
            Modifier
                .padding(
                    top = Dimens.cta_padding_top,
                    start = Dimens.default_padding_start_end,
                    end = Dimens.default_padding_start_end
                )
        )
    }
}
