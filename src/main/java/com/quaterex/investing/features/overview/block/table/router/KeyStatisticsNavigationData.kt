/*
 * Bundles an instrument id, its overview table rows and an optional settings action into one
 * Parcelable value, with the parceling code generated by @Parcelize.
 */
package com.quaterex.investing.features.overview.block.table.router

import app.keystatistics.model.KeyStatisticSettingsAction
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.quaterex.investing.data.entities.OverviewTableValue

@Parcelize
internal data class KeyStatisticsNavigationData(
    val instrumentId: Long,
    val data: List<OverviewTableValue>,
    val deepLinkAction: KeyStatisticSettingsAction?,
) : Parcelable
