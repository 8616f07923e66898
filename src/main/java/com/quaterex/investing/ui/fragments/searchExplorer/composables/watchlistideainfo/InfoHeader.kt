/*
 * Builds the top section of a watchlist-ideas info view as a Compose column. The column has a
 * title row with an info tooltip and a signed, colored percentage, then an optional last-updated
 * row, then an expandable description. All displayed text comes from `data` via `metaData` term
 * lookups. The tooltip variant depends on how many instruments `data.c()` holds.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.ui.fragments.searchExplorer.composables.Info
import com.quaterex.investing.ui.fragments.searchExplorer.composables.LtrText

import app.ui.compose3.AppTypography as InvestingTypography

import ee.j_2

import java.text.SimpleDateFormat
import java.time.Instant

import org.koin.compose.koinInject

import qc.d_2
import qc.g_2
import qc.h_2

/**
 * Token in the shorter tooltip text that is replaced with the list's name.
 */
private const val LIST_NAME_PLACEHOLDER = "%LIST NAME%"

/**
 * Uses a 12-hour clock (`hh`) with an AM/PM marker (`a`).
 */
private const val DATE_FORMAT = "MMM d, yyyy, hh:mm a"

/**
 * Lists with at least this many instruments get the general tooltip; smaller lists get the variant
 * that names the list.
 */
private const val TOOLTIP_MIN_INSTRUMENTS = 30

@Composable
fun InfoHeader(
    data: j_2,
    localizer: h_2,
    metaData: MetaDataHelper,
) {
    val themeManager = koinInject<g_2>()
    // Scaled by 100 before formatting, so a value of 0.053 becomes 5.3.
    val percentage = data.f().b() * 100
    val formattedPercentage = localizer.h(percentage)
    // Zero counts as positive, so it gets the plus sign and the positive color.
    val isPositive = percentage >= 0f
    // Last update time; null when the timestamp can't be parsed
    val newCalendar = try {
        // `Instant.parse` accepts only ISO-8601 instants; any exception here leaves `newCalendar`
        // null and hides the last-updated row.
        Instant.parse(data.g()).toEpochMilli()
    } catch (ex: Exception) {
        null
    }
    // This formatter is created again on every recomposition, using the locale passed as the
    // second argument.
    val sdf = SimpleDateFormat(DATE_FORMAT, d_2.j.d())
    val listNameVal = metaData.getTerm(data.e(), data.name)
    val instrumentSize = data.c().size
    // With 30 instruments the general tooltip is shown; with 29, `wl_ideas_tooltip_option_2` is
    // shown with `%LIST NAME%` replaced by `listNameVal`.
    val toolTip = when {
        instrumentSize >= TOOLTIP_MIN_INSTRUMENTS -> {
            metaData.getTerm(com.crypto.currency.R.string.wl_ideas_tooltip)
        }

        else -> {
            metaData.getTerm(com.crypto.currency.R.string.wl_ideas_tooltip_option_2)
                .replace(LIST_NAME_PLACEHOLDER, listNameVal)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = getDimens().content_padding,
                top = getDimens().header_padding_top,
                end = getDimens().content_padding,
                bottom = getDimens().content_padding,
            ),
    ) {
        Row {
            Info(
                title = metaData.getTerm(com.crypto.currency.R.string.bribevo_wl_idea_watchlist_ideas),
                info = toolTip,
            )
            LtrText(
                text = when (isPositive) {
                    // Only non-negative values get an explicit plus prefix.
                    true -> "+$formattedPercentage%"
                    false -> "$formattedPercentage%"
                },
                style = InvestingTypography.B16Bold.style,
                color = colorResource(
                    id = when (isPositive) {
                        // The color resource id is picked by sign from the Koin-injected
                        // `themeManager`.
                        true -> themeManager.g()
                        false -> themeManager.d()
                    }
                ),
                modifier = Modifier.padding(start = getDimens().upside_padding_start),
            )
        }
        // When the timestamp failed to parse, the whole row is omitted instead of showing an empty
        // date.
        newCalendar?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getDimens().last_updated_padding_top),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = com.crypto.currency.R.drawable.ic_refresh),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = getDimens().item_content_refresh_padding_top,
                            end = getDimens().item_content_refresh_padding_end,
                        ),
                )
                // Formats the epoch milliseconds with `DATE_FORMAT`.
                Text(
                    text = sdf.format(it),
                    style = InvestingTypography.C12Reg.style,
                    color = colorResource(id = com.crypto.currency.R.color.gray_1)
                )
            }
        }
        // The description is looked up through `metaData` with `data.b()` and `data.a()`.
        ExpandableDescription(
            text = metaData.getTerm(data.b(), data.a()),
        )
    }
}
