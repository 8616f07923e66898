/*
 * Draws a one-row header with a back arrow, a two-line title block and an outlined copy button,
 * from one BrineTia value. The composable keeps no state of its own: its texts come from
 * MetaDataHelper lookups, and both taps go straight to the caller's callbacks. Sizes come from
 * getDimens(), and colours and text styles from app resources.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.crypto.currency.R

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import java.util.Locale

import app.edition.LanguageManager

import app.ui.compose3.AppTypography as AppTextStyle

import galroza.BrineTia

/**
 * Token replaced in the subtitle: if the looked-up text contains %NUM% and data.symbols has 3
 * entries, every occurrence becomes "3"; text without the token is shown unchanged.
 */
private const val AMOUNT_SYMBOLS_PLACEHOLDER = "%NUM%"

/**
 * The caller owns all navigation and copying; this function only reports taps, passing the same
 * data object it was given to onCopyWatchlistClicked.
 */
@Composable
fun InfoToolbar(
    data: BrineTia,
    metadata: MetaDataHelper,
    languageManager: LanguageManager,
    onBackClicked: () -> Unit,
    onCopyWatchlistClicked: (BrineTia) -> Unit
) {
    // Fixed height with vertically centred children keeps the arrow, the two text lines and the
    // button on one shared centre line.
    Row(
        modifier = Modifier
            .background(colorResource(R.color.tertiary_bg))
            .fillMaxWidth()
            .height(getDimens().toolbar_height)
            .padding(end = getDimens().toolbar_padding_end),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services give the arrow no spoken label.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = getDimens().toolbar_nav_icon_padding)
                // Mirror the back arrow for right-to-left languages
                .rotate(if (languageManager.isRtl()) 180f else 0f)
                .clickable {
                    // Because clickable comes after padding in the chain, only the icon area
                    // inside the horizontal padding reacts to taps.
                    onBackClicked.invoke()
                }
        )
        // The weight gives this column all width left after the arrow and button, so a long title
        // is cut short instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = getDimens().toolbar_padding_end)
        ) {
            Text(
                text = metadata.getTerm(data.termKey, data.name)!!,
                color = colorResource(R.color.primary_text),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyle.H17Bold.style
            )
            // The symbol count is read at composition, so it shows the list's size as passed in.
            Text(
                text = metadata.getTerm(R.string.amount_symbols).replace(
                    AMOUNT_SYMBOLS_PLACEHOLDER,
                    data.symbols.size.toString()
                ),
                modifier = Modifier.padding(top = getDimens().toolbar_subtitle_top_padding),
                color = colorResource(R.color.secondary_text),
                style = AppTextStyle.B13Reg.style
            )
        }
        // Setting the minimum size to 1.dp overrides the button's default minimum, so its size
        // follows the content padding below.
        OutlinedButton(
            onClick = {
                onCopyWatchlistClicked.invoke(data)
            },
            modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
            contentPadding = PaddingValues(
                horizontal = getDimens().copy_list_start_end_padding,
                vertical = getDimens().copy_list_top_bottom_padding
            ),
            border = BorderStroke(
                getDimens().copy_list_border_height,
                colorResource(R.color.gray_1)
            ),
            shape = RoundedCornerShape(
                CornerSize(getDimens().locked_radius)
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent
            )
        ) {
            // Locale.ROOT keeps the upper-casing the same on every device, instead of following
            // locale-specific rules such as Turkish dotted i.
            Text(
                text = metadata.getTerm(R.string.bribevo_wl_idea_copy_list).uppercase(Locale.ROOT),
                color = colorResource(R.color.blue_bright),
                style = AppTextStyle.C12Reg.style
            )
        }
    }
}
