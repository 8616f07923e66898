/*
 * Draws one watchlist row for an instrument: a wide left column with a currency icon, the symbol,
 * and the exchange and name, and a narrow right cell holding either a star toggle or a progress
 * spinner. InstrumentRow wraps its content in ProvideDimens, so every read of Dimens inside it
 * goes through LocalAppDimens. Star taps send the row index and the instrument to the caller's
 * starClick callback. The caller's WatchlistUpdateState decides whether this row shows the spinner
 * instead of the star.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation

import com.crypto.currency.R
import com.quaterex.investing.data.objects.WatchlistUpdateState

import currency.CurrencyIconProvider

import instrument.Instrument

import org.koin.compose.koinInject

import app.ui.compose3.AppTypography as AppTextStyle

/**
 * Row weights split the width in a 5 : 0.8 ratio, so the text column takes 5/5.8, about 86%, and
 * the star cell about 14%.
 */
private const val ContentWeight = 5f
private const val StarWeight = 0.8f

@Composable
private fun Star(
    index: Int,
    instrument: Instrument,
    starClick: (Int, Instrument) -> Unit,
) {
    // A filled star marks an instrument already in the watchlist and an add star marks one that is
    // not; the tap passes index and instrument through unchanged, and the caller decides what to
    // toggle.
    val starImgRes = if (instrument.isInWatchlist) R.drawable.ic_star_full else R.drawable.ic_star_add
    Image(
        painter = painterResource(id = starImgRes),
        contentDescription = "",
        modifier = Modifier
            .size(size = Dimens.star_size)
            .clickable(enabled = true) { starClick(index, instrument) }
    )
}

@Composable
fun InstrumentRow(
    isPreview: Boolean,
    index: Int,
    instrument: Instrument,
    watchlistState: WatchlistUpdateState,
    starClick: (Int, Instrument) -> Unit,
) {
    // The icon provider is resolved from Koin on each composition of the row rather than passed in
    // as a parameter.
    val currencyIconResourceProvider: CurrencyIconProvider = koinInject()
    // Dimens is read here before the provider is installed, so the value passed in comes from any
    // outer LocalAppDimens, or else from the static default InstrumentRowDimensions().
    ProvideDimens(dimensions = Dimens) {
        Row(
            modifier = Modifier
                .height(height = Dimens.row_height)
                .background(
                    color = if (isPreview) colorResource(id = R.color.primary_bg) else colorResource(id = R.color.tertiary_3_bg)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(ContentWeight)
                    .padding(start = Dimens.start_padding),
                verticalArrangement = Arrangement.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A resource id of 0 means no bundled drawable matches this currency symbol;
                    // in that case the icon is loaded from instrument.imageUrl instead.
                    val flagResId = currencyIconResourceProvider.getDrawableIdByCurrencySymbol(instrument.currencySymbol)
                    val flagSize = Dimens.flag_width_height
                    if (flagResId != 0) {
                        Image(
                            painter = painterResource(id = flagResId),
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = flagSize, height = flagSize)
                                .clip(shape = CircleShape)
                        )
                    } else {
                        // ImageRequest.Builder needs a Context, so the composition's Context is
                        // read only in this fallback branch.
                        val ctx = LocalContext.current
                        val flagUrl = instrument.imageUrl
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(ctx).data(flagUrl).apply {
                                    scale(Scale.FIT)
                                    // The remote image is cropped to a circle by Coil, while the
                                    // local branch clips with CircleShape; both give the same
                                    // round look at flagSize.
                                    transformations(CircleCropTransformation())
                                }.build()
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(width = flagSize, height = flagSize),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    Text(
                        text = instrument.symbol,
                        modifier = Modifier.padding(start = Dimens.title_start_padding),
                        color = colorResource(id = R.color.primary_text),
                        style = AppTextStyle.H17Med.style
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = Dimens.subtitle_top_padding)
                ) {
                    Text(
                        text = instrument.exchangeName,
                        color = colorResource(id = R.color.primary_text),
                        style = AppTextStyle.B13Reg.style
                    )
                    // The name follows the exchange on the same line with a " | " separator and
                    // uses the secondary text colour, for example "NASDAQ | Apple Inc".
                    Text(
                        text = " | ${instrument.name}",
                        color = colorResource(id = R.color.secondary_text),
                        style = AppTextStyle.B13Reg.style
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = StarWeight),
                contentAlignment = Alignment.Center
            ) {
                // A Loading state carries the id of the instrument being updated; only the row
                // whose instrument id matches shows a spinner, and every other row keeps a working
                // star.
                when (watchlistState) {
                    is WatchlistUpdateState.Loading -> {
                        if (instrument.id == watchlistState.id) {
                            // The spinner uses star_size, so swapping it in for the star does not
                            // change the cell layout.
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(size = Dimens.star_size),
                                color = colorResource(id = R.color.cards_orange),
                            )
                        } else {
                            Star(
                                index = index,
                                instrument = instrument,
                                starClick = starClick,
                            )
                        }
                    }

                    else -> {
                        Star(
                            index = index,
                            instrument = instrument,
                            starClick = starClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProvideDimens(
    dimensions: InstrumentRowDimensions,
    content: @Composable () -> Unit
) {
    // remember has no key, so the first dimensions value is kept for as long as this call stays in
    // the composition; a different argument passed later is ignored.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

/**
 * A static local is used, and its default InstrumentRowDimensions() applies wherever no provider
 * is present.
 */
private val LocalAppDimens = staticCompositionLocalOf { InstrumentRowDimensions() }

private val Dimens: InstrumentRowDimensions
    @Composable
    get() = LocalAppDimens.current
