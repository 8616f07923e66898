/*
 * Builds a Compose screen where the user names a watchlist and confirms it. FinalizeWatchlist
 * picks one of two dimension sets by comparing e_2.a().a() with f_2.a_2.a_3.a and hands that set
 * to ProvideDimens. ProvideDimens puts it in LocalAppDimens, and every padding, height and radius
 * below is read back through getDimens. Text state is hoisted: the screen only shows the
 * TextFieldValue it is given, and it passes edits, the clear tap and the done tap to the caller's
 * lambdas.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import app.ui.compose3.AppTypography

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.crypto.currency.R

import fl0.e_2
import fl0.f_2

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

/**
 * Any getDimens call made outside a ProvideDimens block gets the medium set, because that is the
 * default. Being static, a newly provided value recomposes the whole provided content instead of
 * tracking each reader.
 */
private val LocalAppDimens =
    staticCompositionLocalOf<FinalizeWatchlistDimensions> { mediumFinalizeWatchlistDimensions }

// Makes the given dimensions available to the content through LocalAppDimens
@Composable
private fun ProvideDimens(
    dimensions: FinalizeWatchlistDimensions,
    content: @Composable () -> Unit,
) {
    // Because of remember, the set from the first composition is kept. If a later recomposition
    // passes a different dimensions argument, it is ignored until this call leaves the
    // composition.
    val dimensionSet = remember { dimensions }
    // Everything inside content, including nested lambdas such as the text field's decorationBox,
    // resolves getDimens against dimensionSet.
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

/**
 * The caller owns the text. textFieldValueChanged must write the new value back into
 * textFieldState, or typing and clearing have no visible effect. finalizeListClick runs only from
 * the outlined done button.
 */
@Composable
fun FinalizeWatchlist(
    meta: MetaDataHelper,
    textFieldState: TextFieldValue,
    textFieldValueChanged: (TextFieldValue) -> Unit,
    finalizeListClick: () -> Unit,
) {
    // Pick base dimensions per screen size
    val scaleFactor =
        if (e_2.a().a() == f_2.a_2.a_3.a) smallFinalizeWatchlistDimensions else mediumFinalizeWatchlistDimensions
    // The whole tree is wrapped so that each getDimens call below reads scaleFactor. Because of
    // the remember in ProvideDimens, the choice made on the first pass is the one that sticks.
    ProvideDimens(dimensions = scaleFactor) {
    // Root
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(R.color.tertiary_3_bg),
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title
        Text(
            text = meta.b(R.string.wl_onboard_almost_there),
            modifier =
                Modifier.padding(
                    top = getDimens().title_top_padding,
                ),
            color = colorResource(R.color.primary_text),
            style = AppTypography.H20BoldL28.style,
        )

        // Card
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(getDimens().finalize_watchlist_content_height)
                    .padding(
                        start = getDimens().background_column_start_end_padding,
                        top = getDimens().background_column_top_padding,
                        end = getDimens().background_column_start_end_padding,
                    ).clip(
                        shape = RoundedCornerShape(getDimens().name_watchlist_card_corner_radius),
                    ).background(
                        color = colorResource(R.color.quaternary_bg),
                    ),
        ) {
        // The children stack top to bottom in this order: label, divider, text field, hint and
        // done button. All of them sit inside the card Box, whose height is fixed by
        // finalize_watchlist_content_height.
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // Label: Name your watchlist
            Text(
                text = meta.b(R.string.wl_onboard_name_wl),
                modifier =
                    Modifier.padding(
                        start = getDimens().name_watchlist_start_padding,
                        top = getDimens().name_watchlist_top_padding,
                    ),
                color = colorResource(R.color.primary_text),
                style = AppTypography.H17Med.style,
            )

            // hr divider
            Spacer(
                modifier =
                    Modifier
                        .padding(top = getDimens().spacer_top_padding)
                        .height(
                            getDimens().finalize_watchlist_spacer_height,
                        ).fillMaxWidth()
                        .background(
                            color = colorResource(R.color.primary_divider),
                        ),
            )

            // Watchlist name field
            BasicTextField(
                value = textFieldState,
                onValueChange = textFieldValueChanged,
                modifier =
                    fl0.a_2.a(Modifier)
                        .padding(
                            start = getDimens().textfield_start_end_top_padding,
                            top = getDimens().textfield_start_end_top_padding,
                            end = getDimens().textfield_start_end_top_padding,
                        ).fillMaxWidth()
                        .height(
                            getDimens().textfield_height,
                        ).background(
                            color = colorResource(R.color.black_and_white),
                        ),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(R.color.primary_text)),
                textStyle =
                    AppTypography.B14Reg.style.copy(
                        color = colorResource(R.color.primary_text),
                    ),
                decorationBox = { innerTextField ->
                    Row(
                        modifier =
                            Modifier.padding(
                                start = getDimens().textfield_start_end_top_padding,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The Row holds only this Box, so weight(1f) gives it the full row width
                        // minus the start padding. That width is what lets the clear button align
                        // to the far end.
                        Box(modifier = Modifier.weight(1f)) {
                            // Both branches share one Box with innerTextField. When the text is
                            // empty, the placeholder sits under the empty editable area. When the
                            // text is present, the clear button replaces the placeholder, and the
                            // two never appear together.
                            if (textFieldState.text.isEmpty()) {
                                // The placeholder uses the same style and color as the typed text.
                                // It is purely visual and is never placed into textFieldState, so
                                // finalizeListClick still sees an empty value.
                                Text(
                                    text = meta.b(R.string.default_watchlist),
                                    style =
                                        AppTypography.B14Reg.style.copy(
                                            color = colorResource(R.color.primary_text),
                                        ),
                                )
                            } else {
                                // clear button box
                                Box(
                                    modifier =
                                        Modifier
                                            .align(alignment = Alignment.CenterEnd)
                                            .size(
                                                width = getDimens().clear_box_width,
                                                height = getDimens().clear_box_height,
                                            ).background(
                                                color = Color.Transparent,
                                            ).padding(
                                                end = getDimens().clear_box_end_padding,
                                            ),
                                ) {
                                    // The icon is drawn first, and the Button below fills the same
                                    // box on top of it. The Button has a transparent background,
                                    // no elevation and empty content, so the icon shows through
                                    // while the Button takes the taps.
                                    Image(
                                        painter = painterResource(R.drawable.clear_search),
                                        modifier =
                                            Modifier
                                                .fillMaxSize()
                                                .background(color = Color.Transparent),
                                        contentDescription = null,
                                    )
                                    Button(
                                        { textFieldValueChanged(TextFieldValue("")) },
                                        modifier = Modifier.fillMaxSize(),
                                        elevation = null,
                                        colors =
                                            ButtonDefaults.buttonColors(
                                                backgroundColor = Color.Transparent,
                                            ),
                                    ) { }
                                }
                            }
                            // The decoration box has to call innerTextField for the editable text
                            // and cursor to show. It is called last, so it is drawn over the
                            // placeholder and over the clear button's area.
                            innerTextField()
                        }
                    }
                },
            )

            // Edit later text
            Text(
                text = meta.b(R.string.wl_onboard_edit_later),
                modifier =
                    Modifier.padding(
                        start = getDimens().edit_later_start_padding,
                        top = getDimens().edit_later_top_padding,
                    ),
                color = colorResource(R.color.gray_1),
                style = AppTypography.B13Reg.style,
            )

            // Done button
            OutlinedButton(
                onClick = finalizeListClick,
                modifier =
                    Modifier
                        .padding(
                            start = getDimens().button_start_end_top_padding,
                            top = getDimens().button_start_end_top_padding,
                            end = getDimens().button_start_end_top_padding,
                        ).height(
                            getDimens().finalize_watchlist_button_height,
                        ).fillMaxWidth(),
                border = fl0.c_2.a(),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(R.color.cards_orange),
                    ),
            ) {
                // The color is fixed at white rather than taken from a theme resource, so it stays
                // the same in every theme against the cards_orange background.
                Text(
                    text = meta.b(R.string.wl_onboard_done),
                    style = AppTypography.B16Med.style,
                    color = Color.White,
                )
            }
        }
        }
    }
    }
}

/**
 * The set is given only its first two positional dp values, 37 and 217. The medium set uses 48 and
 * 234 in the same positions, and every other field the screen reads comes from the
 * FinalizeWatchlistDimensions type itself.
 */
val smallFinalizeWatchlistDimensions =
    FinalizeWatchlistDimensions(
        37.dp,
        217.dp,
    )

/**
 * This set is also the LocalAppDimens default, so it applies both when the comparison in
 * FinalizeWatchlist fails and when no provider is present.
 */
val mediumFinalizeWatchlistDimensions =
    FinalizeWatchlistDimensions(
        48.dp,
        234.dp,
    )

/**
 * This must be called from composition. It returns whichever set the nearest enclosing
 * ProvideDimens supplied, or the medium set when there is none.
 */
@Composable
private fun getDimens(): FinalizeWatchlistDimensions = LocalAppDimens.current
